package ru.fenranor.lingo.rate_app_dialog.source

import rx.Observable

/**
 * Whether the app should still ask the user to rate it.
 */
interface RateAppPollNeededSource {
    fun isNeeded(): Observable<Boolean>

    /**
     * RateAppDialog passes false after a rating or a refusal.
     */
    fun setNeeded(needed: Boolean): Observable<Unit>
}
