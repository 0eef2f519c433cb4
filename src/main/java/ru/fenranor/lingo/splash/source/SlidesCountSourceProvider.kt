/*
 * Exposes the slide count from the DBIO singleton as an Observable; fromCallable defers the query
 * until subscription.
 */
package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.app.api.DBIO
import rx.Observable

class SlidesCountSourceProvider : SlidesCountSource {
    override fun getSlidesCount(): Observable<Long> = Observable.fromCallable {
        DBIO.getInstance()._getSlidesCount()
    }

}
