/*
 * Schedules RemindJobService as a recurring daily job that outlives reboots, then finishes at
 * once.
 */
package ru.fenranor.lingo.remind_job

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.Trigger

import javax.inject.Inject

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior
import ru.fenranor.lingo.remind_job.injection.DaggerRemindStarterJobComponent
import ru.fenranor.lingo.remind_job.injection.RemindStarterJobModule

class RemindStarterJobService: JobService() {

    companion object {
        /**
         * Both values are in seconds, as the execution window expects.
         */
        const val DIFF = 30 * 60 //30 минут
        const val PERIOD = 24*60*60 //1 день

        const val TAG = "RemindStarterJobService"
    }

    @Inject
    lateinit var dispatcher: FirebaseJobDispatcher

    @Inject
    lateinit var notificationBehavior: NotificationBehavior

    override fun onStartJob(job: JobParameters): Boolean {
        DaggerRemindStarterJobComponent
            .builder()
            .appComponent((application as LingoApp).graph)
            .remindStarterJobModule(RemindStarterJobModule(this))
            .build()
            .inject(this)

        val myJob = dispatcher.newJobBuilder()
            .setService(RemindJobService::class.java)
            .setTag(RemindJobService.TAG)
            .setRecurring(true)
            .setLifetime(Lifetime.FOREVER)
            .setReplaceCurrent(true)
            .setTrigger(
                Trigger.executionWindow(
                    PERIOD - DIFF,
                    PERIOD
                )
            )
            .build()

        dispatcher.schedule(myJob)

        // Returning false signals that all work finished synchronously, so jobFinished is not
        // needed.
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return true
    }
}
