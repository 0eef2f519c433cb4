/*
 * A WorkManager ListenableWorker that runs the same upload use case and bridges the Rx result into
 * a ListenableFuture through CallbackToFutureAdapter. The use case is injected at the start of
 * startWork, before the future is built. A false result or an error sets a retry result, and
 * stream completion sets success. The subscription is stored in sub but is not cancelled anywhere
 * here.
 */
package ru.fenranor.lingo.upload_job

import android.content.Context
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.upload_job.injection.DaggerUploadJobComponent
import rx.Subscription
import rx.schedulers.Schedulers

class UploadWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    companion object {
        /**
         * Matches the job service's tag, so both log under the same name.
         */
        const val TAG = "UploadJobService"
        const val FILE_PATH_KEY = "FILE_PATH_KEY"
    }

    @Inject
    lateinit var uploadJobUseCase: UploadJobUseCase
    var sub: Subscription? = null

    override fun startWork(): ListenableFuture<Result> {
        DaggerUploadJobComponent.builder()
            .appComponent(LingoApp.getInstance().graph)
            .build()
            .inject(this)

        return CallbackToFutureAdapter.getFuture { completer ->

            val path = workerParams.inputData.getString(FILE_PATH_KEY) ?: ""

            sub = uploadJobUseCase.upload(path)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ uploaded: Boolean ->
                    // success is reported once the stream completes
                    if (!uploaded) {
                        // The stream's completion still follows. Because the completer keeps only
                        // its first value, retry stays as the result.
                        completer.set(Result.retry())
                    }
                }, { e ->
                    Log.e(TAG, "uploadJobUseCase", e)
                    completer.set(Result.retry())
                }, {
                    // This has no effect if a false result already set retry.
                    completer.set(Result.success())
                })

            // The resolver's return value is used only as a debug label for the future.
            sub
        }
    }
}
