// Bare declaration until issue 10 puts remind_job/RemindJobService.kt in the build.
package ru.fenranor.lingo.remind_job;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class RemindJobService extends JobService {
    public static final String TAG = "RemindJobService";

    @Override
    public boolean onStartJob(JobParameters job) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
