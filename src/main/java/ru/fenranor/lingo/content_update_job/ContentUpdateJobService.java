/*
 * Runs a content update as a background job. On start it builds its dependency graph from the
 * application, reads a file URI from the job extras, and applies the update through the use case
 * on an IO thread. It reports start, completion or error over the default EventBus on the main
 * thread. The single subscription field blocks overlapping runs and is cancelled when the job
 * stops or the service is destroyed.
 */
package ru.fenranor.lingo.content_update_job;

import android.net.Uri;
import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.content_update_job.injection.ContentUpdateModule;
import ru.fenranor.lingo.content_update_job.injection.DaggerContentUpdateComponent;
import ru.fenranor.lingo.content_update_job.model.ContentUpdateDTO;
import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentUpdateJobService extends JobService {
    public static final String TAG = "ContentUpdateJobService";
    public static final String CONTENT_UPDATE_FILE_URI_KEY = "CONTENT_UPDATE_FILE_URI_KEY";

    @Inject
    ContentUpdateUseCase contentUpdateUseCase;

    private Subscription applySub;

    @Override
    public boolean onStartJob(JobParameters job) {
        // Injection runs on every start, so contentUpdateUseCase is set again before each use.
        DaggerContentUpdateComponent
                .builder()
                .appComponent(((LingoApp) getApplication()).getGraph())
                .contentUpdateModule(new ContentUpdateModule(this))
                .build()
                .inject(this);
        Bundle extras = job.getExtras();
        String contentFileUri = extras.getString(CONTENT_UPDATE_FILE_URI_KEY);
        if (contentFileUri != null) {
            Uri fileUri = Uri.parse(contentFileUri);

            // While an earlier apply is still subscribed, the job returns false at once and no
            // second update starts.
            if (applySub != null && !applySub.isUnsubscribed()) {
                return false;
            }
            EventBus.getDefault().post(new OnInstallUpdateStart());
            applySub = (contentUpdateUseCase.updateContent(fileUri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (ContentUpdateDTO contentUpdateDTO) -> {
                                // Completion is posted sticky, so subscribers that register later
                                // still receive it; error events are not sticky.
                                if (contentUpdateDTO.getUnpackImagesResult()) {
                                    EventBus.getDefault().postSticky(new OnInstallUpdateCompleted());
                                } else {
                                    EventBus.getDefault().post(new OnInstallUpdateError());
                                }
                                // A result, even a failed image unpack, ends the job without
                                // asking for a reschedule.
                                jobFinished(job, false);
                            },
                            throwable -> {
                                EventBus.getDefault().post(new OnInstallUpdateError());
                                // Passing true asks the dispatcher to reschedule after an
                                // exception.
                                jobFinished(job, true);
                            }
                    );
            // Returning true tells the dispatcher the work goes on asynchronously until
            // jobFinished is called.
            return true;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        if (applySub != null) {
            applySub.unsubscribe();
        }
        // Returning true asks the dispatcher to retry the interrupted job.
        return true;
    }

    @Override
    public void onDestroy() {
        if (applySub != null) {
            applySub.unsubscribe();
        }
        super.onDestroy();
    }
}
