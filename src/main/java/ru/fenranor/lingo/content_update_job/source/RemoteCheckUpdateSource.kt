package ru.fenranor.lingo.content_update_job.source

import ru.fenranor.lingo.app.api.models.UpdateStatus
import rx.Observable

/**
 * Whether the server has content newer than time (seconds).
 */
interface RemoteCheckUpdateSource {
    /**
     * time is in seconds, the same unit PreferencesUpdateTimeSource stores.
     */
    fun checkUpdate(time: Long): Observable<UpdateStatus>
}
