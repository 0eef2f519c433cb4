/*
 * Stand-in for FirebaseJobDispatcher (com.firebase.jobdispatcher), which no registry serves: own
 * code with only the members this app calls. A job is scheduled as WorkManager work, unique by the
 * job's tag; when it comes due, JobDispatcherWorker starts the job's service (see JobService).
 */
package com.firebase.jobdispatcher;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Returns nothing, unlike the library, whose schedule returns a result code.
     */
    public void schedule(Job job) {
        WorkManager workManager = WorkManager.getInstance(driver.context);
        Data data = JobDispatcherWorker.inputData(job);
        if (job.recurring) {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(JobDispatcherWorker.class,
                    job.trigger.windowEnd, TimeUnit.SECONDS)
                    .setInitialDelay(job.trigger.windowStart, TimeUnit.SECONDS)
                    .setInputData(data)
                    .build();
            workManager.enqueueUniquePeriodicWork(job.tag, job.replaceCurrent
                    ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP, request);
        } else {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(JobDispatcherWorker.class)
                    .setInitialDelay(job.trigger.windowStart, TimeUnit.SECONDS)
                    .setInputData(data)
                    .build();
            workManager.enqueueUniqueWork(job.tag, job.replaceCurrent
                    ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP, request);
        }
    }
}
