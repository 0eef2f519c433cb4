/*
 * Handles the system's download-complete broadcast for the content download this app tracks. If
 * that download succeeded, it schedules a one-off ContentUpdateJobService job whose extras carry
 * the downloaded file's URI. Each onReceive builds a fresh Dagger component and injects the
 * dispatcher and use case before either is read. For a matching download id, the in-progress flag
 * is cleared whether or not the download succeeded.
 */
package ru.fenranor.lingo.content_download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;

import javax.inject.Inject;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.content_download.injection.ContentDownloadModule;
import ru.fenranor.lingo.content_download.injection.DaggerContentDownloadComponent;
import ru.fenranor.lingo.content_update_job.ContentUpdateJobService;

public class ContentDownloadReceiver extends WakefulBroadcastReceiver  {

    @Inject FirebaseJobDispatcher dispatcher;
    @Inject ContentDownloadUseCase contentDownloadUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to run first because both injected fields are null until inject is called,
        // and a new component is built for every broadcast.
        DaggerContentDownloadComponent.builder()
                .appComponent(((LingoApp) context.getApplicationContext()).getGraph())
                .contentDownloadModule(new ContentDownloadModule(context)).build().inject(this);

        if (
                DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // A missing extra yields 0, which passes the next check only if the stored id is also
            // 0.
            long id = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0);

            // Downloads started by other code trigger the same broadcast; returning here leaves
            // the in-progress flag untouched for them.
            if (id != contentDownloadUseCase.getDownloadId()) {
                return;
            }

            DownloadManager.Query query = new DownloadManager.Query();
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            query.setFilterById(id);
            Cursor c = dm.query(query);
            boolean successful = false;
            // An empty cursor, such as when the download entry no longer exists, leaves successful
            // false, so no job is scheduled.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                successful = DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex);
            }
            c.close();
            if (successful) {
                Uri uri = dm.getUriForDownloadedFile(id);
                Bundle extras = new Bundle();
                extras.putString("CONTENT_UPDATE_FILE_URI_KEY", uri.toString());
                // A fixed tag combined with setReplaceCurrent(true) means a later completed
                // download replaces a still-pending update job instead of adding a second one.
                Job job = dispatcher.newJobBuilder()
                        .setService(ContentUpdateJobService.class) // the JobService that will be called
                        .setTag("ContentUpdateJobService")        // uniquely identifies the job
                        .setExtras(extras)
                        .setRecurring(false)
                        .setLifetime(Lifetime.FOREVER)
                        .setReplaceCurrent(true)
                        .build();

                dispatcher.schedule(job);
            }
            Utils.setDownloadInProgress(false);
        }

    }
}
