package ru.fenranor.lingo.content_update_job.source

import rx.Observable

/**
 * The server time (seconds) of the content on the device; -1 for the content of the assets.
 */
interface PreferencesUpdateTimeSource {
    /**
     * Emits -1 until setUpdateTime has stored a time.
     */
    fun getUpdateTime(): Observable<Long>

    fun setUpdateTime(time: Long): Observable<Unit>
}
