package ru.fenranor.lingo.content_update_job.source

import ru.fenranor.lingo.app.api.JsonDataBase
import rx.Observable

/**
 * The server's newest words table.
 */
interface RemoteGetWordsSource {
    /**
     * Takes no time argument, so it returns the whole table rather than changes.
     */
    fun getJson(): Observable<JsonDataBase.WordsJson>
}
