package ru.fenranor.lingo.rate_app_dialog.source

import rx.Observable

/**
 * When (milliseconds) the rate-app dialog was first shown, 0 when never.
 */
interface RateAppPollShownTimeSource {
    /**
     * Emits 0 until setShownTime has stored a time, so callers can read 0 as never shown.
     */
    fun getShownTime(): Observable<Long>

    fun setShownTime(time: Long): Observable<Unit>
}
