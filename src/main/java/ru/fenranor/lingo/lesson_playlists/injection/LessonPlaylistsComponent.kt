/*
 * Dagger component for the playlists screen. It joins LessonPlaylistsModule with source modules
 * from this package and from the splash, sign_in and content_update_job packages, takes further
 * bindings from AppComponent, and fills a LessonPlaylistsActivity through inject.
 */
package ru.fenranor.lingo.lesson_playlists.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsActivity
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSourceImpl
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    LessonPlaylistsModule::class,
    CategoryNameSourceImpl::class,
    PlaylistsSourceImpl::class,
    PreferencesUpdateTimeSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class
], dependencies = [AppComponent::class])
/**
 * ViewScope on the component lets it keep one instance of each ViewScope binding.
 * LessonPlaylistsModule needs a Context, so the builder must be handed a module instance.
 */
interface LessonPlaylistsComponent {
    fun inject(activity: LessonPlaylistsActivity)
}
