/*
 * Runs a Firebase JobDispatcher job that uploads the file whose path is in the job extras,
 * injecting the use case through Dagger on each start. The upload runs on the io scheduler. A
 * false result or an error finishes the job with a reschedule request, and completion finishes it
 * without one. The subscription is kept so that onStopJob and onDestroy can cancel a running
 * upload.
 */
package ru.fenranor.lingo.upload_job

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import javax.inject.Inject
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.upload_job.injection.DaggerUploadJobComponent
import rx.Observer
import rx.Subscription
import rx.schedulers.Schedulers

class UploadJobService : JobService() {

    companion object {
        const val TAG = "UploadJobService"
        const val FILE_PATH_KEY = "FILE_PATH_KEY"
    }

    @Inject lateinit var uploadJobUseCase: UploadJobUseCase
    var sub: Subscription? = null

    override fun onStartJob(job: JobParameters): Boolean {
        DaggerUploadJobComponent.builder()
                .appComponent((applicationContext as LingoApp).graph)
                .build()
                .inject(this)

        // The safe call makes a missing extras bundle behave like a missing key.
        val path = job.extras?.getString(FILE_PATH_KEY)

        if (path == null) {
            jobFinished(job, false)
            // Returning false tells the dispatcher that no work is still pending.
            return false
        }

        sub = uploadJobUseCase.upload(path)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Boolean> {
                    override fun onNext(uploaded: Boolean) {
                        jobFinished(job, !uploaded)
                    }

                    override fun onError(e: Throwable) {
                        jobFinished(job, true)
                    }

                    override fun onCompleted() {
                        jobFinished(job, false)
                    }

                })
        // True means the work goes on in the background, and jobFinished is called later from the
        // observer.
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        sub?.unsubscribe()
        // True asks the dispatcher to reschedule a job that was stopped mid-upload.
        return true
    }

    override fun onDestroy() {
        sub?.unsubscribe()
    }
}
