package ru.fenranor.lingo.rate_app_dialog.source

import rx.Observable

/**
 * Whether the rate-app poll should still be offered.
 */
interface RateAppPollNeededSource {

    fun isNeeded(): Observable<Boolean>

    fun setNeeded(needed: Boolean): Observable<Unit>
}
