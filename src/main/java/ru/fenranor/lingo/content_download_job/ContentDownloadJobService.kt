/*
 * The job dispatcher calls onStartJob, which injects the service, posts OnDownloadUpdateStart and
 * subscribes to the use case's download stream. Each non-negative value from that stream is passed
 * on as OnDownloadUpdateProgress. The subscription is the only shared state: onStopJob and
 * onDestroy cancel it, and a live one makes a new start return at once.
 */
package ru.fenranor.lingo.content_download_job

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.content_download_job.injection.ContentDownloadJobModule
import ru.fenranor.lingo.content_download_job.injection.DaggerContentDownloadJobComponent
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The dispatcher's way of ContentDownloadWorker: starts the images download and reports its
 * progress; ContentDownloadReceiver takes over when DownloadManager has the file.
 */
class ContentDownloadJobService : JobService() {

    @Inject
    lateinit var contentDownloadJobUseCase: ContentDownloadJobUseCase

    /**
     * Null before the first start; active until the stream ends or is cancelled.
     */
    private var downloadSub: Subscription? = null

    override fun onStartJob(job: JobParameters): Boolean {
        // Runs on every start, building a new component and replacing the use case, because the
        // platform creates the service and nothing injects it earlier.
        DaggerContentDownloadJobComponent.builder()
            .appComponent((application as LingoApp).graph)
            .contentDownloadJobModule(ContentDownloadJobModule(this))
            .build()
            .inject(this)

        // A download still running makes this start report no work, leaving the first subscription
        // to finish its own job.
        if (downloadSub?.isUnsubscribed == false) return false

        EventBus.getDefault().post(OnDownloadUpdateStart())
        // The download runs on the io scheduler, while events and jobFinished run on the main
        // thread.
        downloadSub = contentDownloadJobUseCase.downloadImagePack()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ progress ->
                if (progress >= 0) EventBus.getDefault().post(OnDownloadUpdateProgress(progress))
            }, {
                // On error, the job is finished with a request to reschedule; on completion it is
                // finished without one.
                jobFinished(job, true)
            }, {
                jobFinished(job, false)
            })
        // Returning true tells the dispatcher that the work goes on after this method returns and
        // ends with jobFinished.
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        downloadSub?.unsubscribe()
        // Returning true asks the dispatcher to retry the stopped job later.
        return true
    }

    override fun onDestroy() {
        downloadSub?.unsubscribe()
        super.onDestroy()
    }
}
