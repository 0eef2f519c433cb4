package ru.fenranor.lingo.content_update_job.source

import rx.Observable

/**
 * The time of the content update last installed (-1: none since the assets were loaded).
 */
interface PreferencesUpdateTimeSource {
    fun getUpdateTime(): Observable<Long>

    fun setUpdateTime(time: Long): Observable<Unit>
}
