/*
 * Wraps the database singleton's mark and grade writes in observables, so each write runs only
 * when subscribed and any exception it throws reaches the subscriber as an error.
 */
package ru.fenranor.lingo.splash.source

import rx.Observable

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.api.server.Sync
import ru.fenranor.lingo.app.dao.Grades

class ApplyDBSourceFromProvider : ApplyDBSource {
    override fun applyMarks(userId: Int, data: List<Sync>): Observable<Unit> =
        Observable.fromCallable {
            DBIO.getInstance().applyMarks(userId, data)
        }

    override fun applyGrades(userId: Int, data: List<Grades>): Observable<Unit> =
        Observable.fromCallable {
            DBIO.getInstance().applyGrades(userId, data)
        }
}
