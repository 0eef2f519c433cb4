/*
 * Runs a content update as a WorkManager job. It injects its use case, reads a file URI from the
 * input data and applies it through ContentUpdateUseCase, turning the Rx result into the
 * ListenableFuture WorkManager waits on. Progress goes out on the default EventBus: a start event
 * on subscribe, then either a sticky completion or an error event. The subscription is kept so
 * that onStopped can cancel it.
 */
package ru.fenranor.lingo.content_update_job

import android.content.Context
import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.content_update_job.injection.ContentUpdateModule
import ru.fenranor.lingo.content_update_job.injection.DaggerContentUpdateComponent
import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ContentUpdateWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {
    companion object {
        const val TAG = "ContentUpdateWorker"

        /**
         * Input-data key whose value must be a Uri string; without it the work fails at once.
         */
        const val CONTENT_UPDATE_FILE_URI_KEY = "CONTENT_UPDATE_FILE_URI_KEY"
    }

    @Inject
    lateinit var contentUpdateUseCase: ContentUpdateUseCase

    private var applySub: Subscription? = null

    override fun startWork(): ListenableFuture<Result> {
        // Injection must run before contentUpdateUseCase is read below, since the lateinit field
        // is unset until then.
        DaggerContentUpdateComponent.builder()
            .appComponent(LingoApp.instance.graph)
            .contentUpdateModule(ContentUpdateModule(appContext))
            .build()
            .inject(this)

        val userUpdateFileString: String? = workerParams.inputData.getString(CONTENT_UPDATE_FILE_URI_KEY)

        return CallbackToFutureAdapter.getFuture { completer ->
            if (userUpdateFileString == null) {
                completer.set(Result.failure())
                return@getFuture null
            }
            val uri = Uri.parse(userUpdateFileString)
            applySub = contentUpdateUseCase.updateContent(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    EventBus.getDefault().post(OnInstallUpdateStart())
                }
                .subscribe({
                    if (it.unpackImagesResult) {
                        // Sticky, so a subscriber that registers after the job ends still receives
                        // the completion.
                        EventBus.getDefault().postSticky(OnInstallUpdateCompleted())
                    } else {
                        EventBus.getDefault().post(OnInstallUpdateError())
                    }

                    // The work succeeds even when unpacking images failed; only a thrown error
                    // yields failure.
                    completer.set(Result.success())
                }, {
                    EventBus.getDefault().post(OnInstallUpdateError())

                    completer.set(Result.failure())
                })

            // CallbackToFutureAdapter uses this return value as a label in the future's toString.
            applySub
        }
    }

    override fun onStopped() {
        applySub?.unsubscribe()
    }
}
