/*
 * Supplies a playlist screen with its category title and its list of playlists. Each method starts
 * from a stored value, either the UI language id or the database user, and passes it through
 * concatMap into a source query.
 */
package ru.fenranor.lingo.lesson_playlists

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource
import ru.fenranor.lingo.lesson_playlists.model.PlaylistsDTO
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSource
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

@ViewScope
class LessonPlaylistsUseCase @Inject constructor(
        private val getDBUserUseCase: GetDBUserUseCase,
        private val preferencesUILanguageSource: PreferencesUILanguageSource,
        private val categoryNameSource: CategoryNameSource,
        private val playlistsSource: PlaylistsSource,
        private val preferencesUpdateTimeSource: PreferencesUpdateTimeSource) {

    /**
     * One name lookup runs for each emitted language id, and each lookup finishes before the next
     * begins.
     */
    fun getCategoryName(category: Int, content: LearnContent): Observable<String> =
            preferencesUILanguageSource.languageId
                    .concatMap { categoryNameSource.getName(it, category, content) }

    fun getPlayLists(category: Int, content: LearnContent): Observable<PlaylistsDTO> =
            getDBUserUseCase.getUser()
                    .concatMap { playlistsSource.getPlaylists(it, category, content) }
                    .concatMap {
                        // An empty or null list stores -1 as the update time and emits an empty
                        // PlaylistsDTO. Otherwise the list is paired with the current UI language
                        // id.
                        if (it.isNullOrEmpty())
                            preferencesUpdateTimeSource.setUpdateTime(-1L).map { PlaylistsDTO() }
                        else
                            preferencesUILanguageSource.languageId.map { langId -> PlaylistsDTO(it, langId) }
                    }
}
