/*
 * Dagger component for LessonStatisticContentFragment, scoped to ViewScope and built on
 * AppComponent. Its modules supply the bindings that the presenter's use case needs, and the
 * fragment's inject method is its only entry point.
 */
package ru.fenranor.lingo.lesson_statistics_content.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticContentFragment
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl

@ViewScope
@Component(modules = [
    LessonStatisticsContentModule::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface LessonStatisticsContentComponent {
    fun inject(fragment: LessonStatisticContentFragment)
}
