package ru.fenranor.lingo.lesson_statistics.source

import ru.fenranor.lingo.app.api.server.Sync
import rx.Observable

/**
 * Puts slide marks in the server's form before an upload.
 */
interface MutateSyncSource {
    /**
     * Emits the converted list. The interface leaves open whether the given list is changed too.
     */
    fun mutate(syncs: List<Sync>): Observable<List<Sync>>
}
