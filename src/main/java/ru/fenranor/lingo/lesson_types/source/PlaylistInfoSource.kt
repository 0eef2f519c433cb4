package ru.fenranor.lingo.lesson_types.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * A playlist with its items, named in the dictionary and interface languages.
 */
interface PlaylistInfoSource {
    /**
     * dictId picks the dictionary language and uiLangId the interface language for the names.
     */
    fun getPlayListInfo(content: LearnContent, playlistId: Long, dictId: Int, uiLangId: Int): Observable<DBIO.PlaylistData>
}
