package ru.fenranor.lingo.lesson_main.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Languages
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * The slides a lesson shows. A negative playlist id names one of the built-in lists (Utils.getTheme).
 */
interface DBSlidesSource {
    fun getSlidesCount(content: LearnContent, dictLanguage: Languages): Observable<Int>

    /**
     * Only the sign of playlistId picks between stored and built-in lists.
     */
    fun getPlaylistData(content: LearnContent, playlistId: Long, dictId: Int, uiLangId: Int): Observable<DBIO.PlaylistData>
}
