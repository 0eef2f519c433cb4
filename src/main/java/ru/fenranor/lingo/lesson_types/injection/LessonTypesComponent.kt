/*
 * Declares the lesson types injector: Dagger reads the listed module classes and the AppComponent
 * dependency and builds DaggerLessonTypesComponent from them, whose inject fills a
 * LessonTypesActivity.
 */
package ru.fenranor.lingo.lesson_types.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_types.LessonTypesActivity
import ru.fenranor.lingo.lesson_types.source.GradeSourceImpl
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSourceImpl
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    PlaylistInfoSourceImpl::class,
    GradeSourceImpl::class,
    TestTimestampSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class
], dependencies = [AppComponent::class])
interface LessonTypesComponent {
    /**
     * The only entry point; the component exposes nothing else.
     */
    fun inject(activity: LessonTypesActivity)
}
