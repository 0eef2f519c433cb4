package ru.fenranor.lingo.content_update_job.source

import rx.Observable

/**
 * The time (seconds) of the newest content in the database, -1 when none was recorded.
 */
interface PreferencesUpdateTimeSource {
    fun getUpdateTime(): Observable<Long>

    fun setUpdateTime(time: Long): Observable<Unit>
}
