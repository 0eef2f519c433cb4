/*
 * Checks for new content by reading the stored update time and passing it to the remote check,
 * which emits the update status.
 */
package ru.fenranor.lingo.content_update_job.usecase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.fenranor.lingo.app.api.models.UpdateStatus
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSource

import rx.Observable

@ViewScope
class CheckContentUpdateUseCase @Inject constructor(
        private val preferencesUpdateTimeSource: PreferencesUpdateTimeSource,
        private val remoteCheckUpdateSource: RemoteCheckUpdateSource
) {

    /**
     * Timeout and retry cover the whole chain, preference read included: an error or 30 seconds
     * without an item resubscribes from the start, up to three more times.
     */
    fun checkContentUpdate(): Observable<UpdateStatus> =
            preferencesUpdateTimeSource.getUpdateTime()
                    .concatMap(remoteCheckUpdateSource::checkUpdate)
                    .timeout(30, TimeUnit.SECONDS)
                    .retry(3)

}
