/*
 * Runs the daily reminder check. On each start it injects its dependencies, converts today into a
 * Monday-based index and asks RemindJobUseCase whether that day is enabled. If it is, it posts a
 * notification. Finishing the stream tells the dispatcher the job is done, and an error asks for a
 * retry.
 */
package ru.fenranor.lingo.remind_job

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

import java.util.Calendar

import javax.inject.Inject

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior
import ru.fenranor.lingo.remind_job.injection.DaggerRemindJobComponent

import rx.Observer
import rx.Subscription
import rx.schedulers.Schedulers

class RemindJobService : JobService() {

    companion object {
        const val TAG = "RemindJobService"
    }

    @Inject
    lateinit var remindJobUseCase: RemindJobUseCase

    @Inject
    lateinit var notificationBehavior: NotificationBehavior

    var sub:Subscription? = null

    override fun onStartJob(job: JobParameters): Boolean {
        // Injection must happen before the fields are used, because onStartJob is the first place
        // they are needed.
        DaggerRemindJobComponent
            .builder()
            .appComponent((application as LingoApp).graph)
            .build()
            .inject(this)

        // Monday-based day index: Monday = 0 ... Sunday = 6
        val day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        sub = remindJobUseCase
            .isDayAdded(day)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Boolean>{
                override fun onNext(t: Boolean) {
                    if (t) notificationBehavior.createNotification(this@RemindJobService)
                }

                // Passing true asks the dispatcher to reschedule this run.
                override fun onError(e: Throwable) {
                    jobFinished(job, true)
                }

                override fun onCompleted() {
                    jobFinished(job, false)
                }
            })
        // Returning true tells the dispatcher the work continues asynchronously until jobFinished
        // is called.
        return true
    }

    /**
     * Cancels the check in flight, and returning true asks for the job to be retried.
     */
    override fun onStopJob(job: JobParameters): Boolean {
        sub?.unsubscribe()
        return true
    }

    override fun onDestroy() {
        sub?.unsubscribe()
    }
}
