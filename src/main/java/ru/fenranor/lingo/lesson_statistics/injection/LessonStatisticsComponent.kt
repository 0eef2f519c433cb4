/*
 * Injects LessonStatisticActivity, mixing source modules from this screen with ones from lesson
 * types, sign-in and splash, plus AppComponent. Every binding an injected constructor reaches must
 * come from one of them, or Dagger rejects the graph; ViewScope makes scoped bindings one per
 * component instance.
 */
package ru.fenranor.lingo.lesson_statistics.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_statistics.LessonStatisticActivity
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    LessonStatisticsModule::class,
    DBGradeSourceImpl::class,
    DBStatSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    TestTimestampSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class
], dependencies = [AppComponent::class])
interface LessonStatisticsComponent {
    fun inject(activity: LessonStatisticActivity)
}
