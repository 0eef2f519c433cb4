/*
 * Dagger component for the lesson screen, one per ViewScope. It takes shared objects from
 * AppComponent and the rest from the listed modules: slides, users, languages, preferences, lesson
 * time, slide order and type counts.
 */
package ru.fenranor.lingo.lesson_main.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_main.LessonMainActivity
import ru.fenranor.lingo.lesson_main.source.DBSlidesSourceImpl
import ru.fenranor.lingo.lesson_main.source.LessonTimeSourceImpl
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    LessonMainModule::class,
    DBSlidesSourceImpl::class,
    DBUserSourceImpl::class,
    LessonTimeSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesSlidesOrderSourceImpl::class,
    DBLanguagesSourceImpl::class,
    LessonTypesCountSourceImpl::class
], dependencies = [AppComponent::class])
interface LessonMainComponent {
    /**
     * Called from the activity's inject override. A binding that the activity's members need but
     * that is absent from these modules and AppComponent fails the Dagger build.
     */
    fun inject(activity: LessonMainActivity)
}
