package ru.fenranor.lingo.content_update_job.source

import ru.fenranor.lingo.app.api.models.FullUpdate
import rx.Observable

/**
 * Replaces the content in the database with an update.
 */
interface DBMakeUpdateSource {
    /**
     * The single Unit only signals completion; it carries no data.
     */
    fun update(fullUpdate: FullUpdate): Observable<Unit>
}
