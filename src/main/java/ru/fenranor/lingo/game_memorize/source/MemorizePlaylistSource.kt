package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.model.LearnContent

import rx.Observable

/**
 * The items a memorize game asks: the user's items to repeat of the content.
 */
interface MemorizePlaylistSource {

    /**
     * dictId is Long here, while MemorizeScore.Request keeps dictId as Int.
     */
    fun getPlaylist(user: Users, content: LearnContent, dictId: Long, uiId: Long): Observable<DBIO.PlaylistData>
}
