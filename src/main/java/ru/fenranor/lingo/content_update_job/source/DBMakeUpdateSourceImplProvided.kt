/*
 * Defers the blocking full database update until subscription, then emits one Unit; an exception
 * from the update reaches subscribers as an error.
 */
package ru.fenranor.lingo.content_update_job.source

import ru.fenranor.lingo.app.api.PrepareDatabase
import ru.fenranor.lingo.app.api.models.FullUpdate

import rx.Observable

class DBMakeUpdateSourceImplProvided : DBMakeUpdateSource {

    override fun update(fullUpdate: FullUpdate): Observable<Unit> = Observable.fromCallable {
        PrepareDatabase.makeFullUpdate(fullUpdate)
        Unit
    }

}
