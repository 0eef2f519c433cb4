package ru.fenranor.lingo.rate_app_dialog.source

import rx.Observable

/**
 * When the rate-app poll was last shown, in milliseconds; 0 when never.
 */
interface RateAppPollShownTimeSource {

    fun getShownTime(): Observable<Long>

    fun setShownTime(time: Long): Observable<Unit>
}
