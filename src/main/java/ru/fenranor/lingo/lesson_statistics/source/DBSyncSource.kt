package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.server.Sync
import rx.Observable

/**
 * The user's slide marks changed since a time (seconds), as the server takes them.
 */
interface DBSyncSource {
    /**
     * since counts seconds as an Int, so a millisecond clock value must be divided by 1000 first.
     */
    fun getSyncs(userId: Long, since: Int): Observable<List<Sync>>
}
