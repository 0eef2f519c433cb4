/*
 * A WorkManager worker that runs the content pack download and reports the outcome. startWork
 * first injects its use cases through a Dagger component built on the app graph. It then
 * subscribes to the download stream inside a CallbackToFutureAdapter future. Progress goes to the
 * EventBus on the main thread, and an error fails the work. Completion asks DownloadManager for
 * the stored download's status and succeeds with the downloaded file's URI only if that download
 * finished successfully. onStopped unsubscribes the stream.
 */
package ru.fenranor.lingo.content_download_job

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.content_download.ContentDownloadUseCase
import ru.fenranor.lingo.content_download_job.injection.ContentDownloadJobModule
import ru.fenranor.lingo.content_download_job.injection.DaggerContentDownloadJobComponent
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ContentDownloadWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {
    @Inject
    lateinit var contentDownloadJobUseCase: ContentDownloadJobUseCase

    @Inject
    lateinit var contentDownloadUseCase: ContentDownloadUseCase
    private var downloadSub: Subscription? = null
    override fun startWork(): ListenableFuture<Result?> {
        // Injection must run before the lateinit use cases are read below.
        DaggerContentDownloadJobComponent.builder()
            .appComponent(LingoApp.getInstance().graph)
            .contentDownloadJobModule(ContentDownloadJobModule(appContext))
            .build().inject(this)
        // The future completes only through the completer calls below. The start event is posted
        // when the subscription begins, and negative progress values are never posted.
        return CallbackToFutureAdapter.getFuture { completer ->
            downloadSub = contentDownloadJobUseCase.downloadImagePack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { EventBus.getDefault().post(OnDownloadUpdateStart()) }
                .subscribe({ progress ->
                    if (progress >= 0) EventBus.getDefault().post(OnDownloadUpdateProgress(progress))
                }, {
                    completer.set(Result.failure())
                }) {
                    // Completion also follows a lone -1 emission, so the result is decided by
                    // querying DownloadManager rather than by the last progress value.
                    val downloadQuery: DownloadManager.Query = DownloadManager.Query()
                    val downloadManager =
                        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The id is read from contentDownloadUseCase rather than taken from the
                    // stream.
                    val downloadId: Long = contentDownloadUseCase.downloadId
                    downloadQuery.setFilterById(downloadId)
                    val cursor: Cursor = downloadManager.query(downloadQuery)
                    // No row for the id means failure, and a row whose status is anything but
                    // successful also fails.
                    if (cursor.moveToFirst()) {
                        val statusIndex =
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(statusIndex)) {
                            // The file URI is passed as work output under
                            // CONTENT_UPDATE_FILE_URI_KEY.
                            val data = workDataOf(
                                "CONTENT_UPDATE_FILE_URI_KEY" to downloadManager.getUriForDownloadedFile(
                                    downloadId
                                ).toString()
                            )
                            completer.set(Result.success(data))
                        } else {
                            completer.set(Result.failure())
                        }
                    } else {
                        completer.set(Result.failure())
                    }
                    // The cursor is closed after the result has been set in every branch.
                    cursor.close()
                }
            // CallbackToFutureAdapter uses the returned subscription only as a label in the
            // future's description.
            return@getFuture downloadSub
        }
    }

    override fun onStopped() {
        // Unsubscribing stops the once-per-second progress polling, and the completer is left
        // unset.
        downloadSub?.unsubscribe()
    }

    companion object {
        const val TAG = "ContentDownloadJobService"
    }
}
