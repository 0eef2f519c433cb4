package ru.fenranor.lingo.content_update_job.source

import ru.fenranor.lingo.app.api.JsonDataBase
import rx.Observable

/**
 * The server's newest playlists table.
 */
interface RemoteGetPlaylistsSource {
    /**
     * Takes no time argument, so it returns the whole table rather than changes.
     */
    fun getJson(): Observable<JsonDataBase.PlaylistsJson>
}
