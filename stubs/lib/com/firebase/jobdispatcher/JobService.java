/*
 * Stand-in for FirebaseJobDispatcher's JobService (see FirebaseJobDispatcher): an Android service,
 * declared in the manifest, that JobDispatcherWorker starts when its job comes due. A job that
 * asks to be rescheduled is scheduled again after RETRY_DELAY seconds.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final int RETRY_DELAY = 30;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String tag = extras.getString(EXTRA_TAG);
        extras.remove(EXTRA_TAG);
        if (!onStartJob(new JobParameters(tag, extras))) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (needsReschedule) {
            new FirebaseJobDispatcher(new GooglePlayDriver(this)).schedule(new Job.Builder()
                    .setService(getClass())
                    .setTag(job.getTag())
                    .setReplaceCurrent(true)
                    .setTrigger(Trigger.executionWindow(RETRY_DELAY, RETRY_DELAY * 2))
                    .setExtras(job.getExtras())
                    .build());
        }
        stopSelf();
    }

    /**
     * Returns no binder here, unlike the library's JobService, which hands its jobs in through a
     * bound binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
