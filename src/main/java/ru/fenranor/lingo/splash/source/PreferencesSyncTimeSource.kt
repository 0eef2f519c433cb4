package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * When each user's marks and grades were last synced with the server, in seconds.
 */
interface PreferencesSyncTimeSource {
    fun getUserSyncTime(userId: Long): Observable<Int>

    /**
     * Time is an Int of seconds; a millisecond count would overflow Int.
     */
    fun setUserSyncTime(userId: Long, time: Int): Observable<Unit>
}
