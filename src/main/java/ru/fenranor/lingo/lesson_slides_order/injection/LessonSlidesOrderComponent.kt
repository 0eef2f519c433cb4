/*
 * Wires LessonSlidesOrderActivity: PreferencesSlidesOrderSourceImpl supplies the order source,
 * whose PreferencesClient must come from AppComponent since the other module binds nothing;
 * presenter and use case are built through their injected constructors.
 */
package ru.fenranor.lingo.lesson_slides_order.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderActivity
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl

@ViewScope
@Component(modules = [LessonSlidesOrderModule::class, PreferencesSlidesOrderSourceImpl::class],
        dependencies = [AppComponent::class])
interface LessonSlidesOrderComponent {
    fun inject(activity: LessonSlidesOrderActivity)
}
