/*
 * Dagger component for the choice screen, scoped to ViewScope and fed by AppComponent. The
 * fragment's inject override builds it.
 */
package ru.fenranor.lingo.lesson_content.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_content.LessonContentFragment

@ViewScope
@Component(modules = [LessonContentModule::class], dependencies = [AppComponent::class])
interface LessonContentComponent {
    fun inject(fragment: LessonContentFragment)
}
