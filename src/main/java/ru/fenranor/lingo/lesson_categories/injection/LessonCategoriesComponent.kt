/*
 * Dagger component that injects LessonCategoriesFragment. LessonCategoriesModule provides its
 * adapter, and each listed Impl class serves as a module providing one source.
 * CategoryPlaylistCountSourceImpl, for instance, binds CategoryPlaylistCountSource. Anything these
 * modules need that none of them provides must come from what AppComponent exposes, such as the
 * DBClient the count source takes.
 */
package ru.fenranor.lingo.lesson_categories.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl
import ru.fenranor.lingo.lesson_categories.LessonCategoriesFragment
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSourceImpl
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

/**
 * Provisions marked ViewScope are made once per component instance. Building a new component, as
 * for a new fragment, gives new ones.
 */
@ViewScope
@Component(modules = [
    LessonCategoriesModule::class,
    CategoryPlaylistCountSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    DBLessonCategoriesGetSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    LessonCategoriesContentSourceImpl::class
], dependencies = [AppComponent::class])
interface LessonCategoriesComponent {
    fun inject(fragment: LessonCategoriesFragment)
}
