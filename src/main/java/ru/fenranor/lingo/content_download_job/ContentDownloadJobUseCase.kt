/*
 * Starts a content pack download when an update is available and none is in progress, then reports
 * its progress as percentages. The update check is zipped with the stored updating state. Only
 * state 1 with a positive status marks the state as downloading, enqueues the download and saves
 * its id. The saved id is read back and polled once per second for total and current progress. Any
 * error in that chain resets the state to 1, clears the stored id and emits -1. That is also the
 * single value emitted when no download starts.
 */
package ru.fenranor.lingo.content_download_job

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_download_job.source.DownloadContentSource
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSource
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase
import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class ContentDownloadJobUseCase @Inject constructor(
    private val checkContentUpdateUseCase: CheckContentUpdateUseCase,
    private val downloadContentSource: DownloadContentSource,
    private val downloadProgressSource: DownloadProgressSource,
    private val preferencesDownloadIdSource: PreferencesDownloadIdSource,
    private val preferencesUpdatingStateSource: PreferencesUpdatingStateSource
) {
    /**
     * Emits -1 when nothing is downloaded, otherwise percentages below 100, and then completes.
     */
    fun downloadImagePack(): Observable<Int> {
        return checkContentUpdateUseCase.checkContentUpdate()
            .zipWith(preferencesUpdatingStateSource.updatingState) { status, updatingState -> status.status to updatingState }
            .concatMap { (status, updatingState) ->
                // 1 - update available, 2 - downloading
                if (status > 0 && updatingState == 1) {
                    // The state is marked as downloading before the download is enqueued, so a
                    // later call that reads state 2 emits -1 instead of starting a second
                    // download.
                    preferencesUpdatingStateSource.setUpdatingState(2)
                        .concatMap { downloadContentSource.downloadContent() }
                        .concatMap { downloadId ->
                            if (downloadId == null || downloadId != -1L) {
                                preferencesDownloadIdSource.setDownloadId(downloadId)
                            } else Observable.just(Unit)
                        }
                        .observeOn(Schedulers.io())
                        .concatMap { preferencesDownloadIdSource.downloadId }
                        .concatMap { downloadId ->
                            Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                                .concatMap {
                                    // Each tick pairs one total and one current reading and turns
                                    // them into a percentage: current 512 of total 2048 gives 25.
                                    // Values outside 0..100 are dropped. The stream completes on
                                    // the first reading of 100 without emitting it, so subscribers
                                    // see completion rather than 100.
                                    Observable.zip(
                                        downloadProgressSource.getTotalProgress(downloadId),
                                        downloadProgressSource.getCurrentProgress(downloadId)
                                    ) { total, current ->
                                        total to current
                                    }
                                }
                                .onBackpressureDrop()
                                .map { (total, current) ->
                                    ((current.toFloat() * 100) / total.toFloat()).toInt()
                                }
                                .filter { it in 0..100 }
                                .takeWhile { it < 100 }
                        }.onErrorResumeNext(
                            preferencesUpdatingStateSource.setUpdatingState(1)
                                .flatMap { preferencesDownloadIdSource.setDownloadId(0) }
                                .map { -1 }
                        )
                } else Observable.just(-1)
            }
    }
}
