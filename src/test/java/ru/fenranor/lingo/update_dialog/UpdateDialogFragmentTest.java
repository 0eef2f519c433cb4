/*
 * Runs the content update end to end, with the StandIns server offering an update. answerDialog
 * shows UpdateDialogFragment on a bare activity and presses a button. hostDownloads completes or
 * fails the one download the app enqueued. The result is read from the database, the images
 * folder, the saved settings, the sticky OnInstallUpdateCompleted event and the unique
 * ContentDownloadJobService work. The last test starts the two job services by hand instead of
 * through the dialog.
 */
package ru.fenranor.lingo.update_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.content_download_job.ContentDownloadJobService;
import ru.fenranor.lingo.content_update_job.ContentUpdateJobService;
import ru.fenranor.lingo.content_update_job.OnInstallUpdateCompleted;
import ru.fenranor.lingo.model.Consts;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.StandIns;

/**
 * The content update from the dialog's "yes" to the new content in the database, with the REST
 * stand-in offering its update. Robolectric's DownloadManager only records requests, so the test
 * plays the system's part of a download (hostDownloads).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {
    /** The stand-in's update time (seconds). */
    private static final long UPDATE_TIME = 1735689600L;

    private LingoApp app;
    private DownloadManager downloadManager;

    @Before
    public void setUp() throws Exception {
        StandIns.startForTests();
        app = (LingoApp) RuntimeEnvironment.getApplication();
        // The UI language is stored and the seed loaded before each test, both blocking.
        app.getGraph().getPreferencesClient().put("PREF_UI_LANGUAGE_ID", 2).toBlocking().single();
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        // Clearing this static flag starts each test with no download marked in progress.
        Utils.setDownloadInProgress(false);
        // Sticky events outlive a test on the default bus; without this, a completion event from
        // an earlier test would end the waits for OnInstallUpdateCompleted at once.
        EventBus.getDefault().removeAllStickyEvents();
        downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /** The new card playlist of the update, if the database has it (category 1). */
    private GroupInfo reviewPlaylist() {
        // Reads category 1's CARDS playlists for a user object built here; the loop returns the
        // first one named Review, or null when the update has not been installed.
        List<GroupInfo> playlists = DBIO.getInstance().slide.getPlayLists(new Users(1L, 24, ""), 1, LearnContent.CARDS)
                .toBlocking().single();
        for (GroupInfo p : playlists) if ("Review".equals(p.name)) return p;
        return null;
    }

    /**
     * The system's part of the download the app enqueued: fetch its address into its destination,
     * report it done (or failed) in DownloadManager and broadcast that it completed.
     */
    private void hostDownloads(boolean succeeds) throws Exception {
        // Robolectric numbers downloads from 0.
        waitFor("in time", () -> shadowOf(downloadManager).getRequestCount() == 1 && prefs().contains("CONTENT_DOWNLOAD_ID"));
        // The app stores its download's id under CONTENT_DOWNLOAD_ID; the wait above makes sure
        // the key is there, so the -1 default is not what gets read.
        long id = prefs().getLong("CONTENT_DOWNLOAD_ID", -1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloadManager).getRequest(id));
        // The one request must ask for images.zip on the server named by the lingo.server
        // property.
        assertEquals(System.getProperty("lingo.server") + "/packs/images.zip", request.getUri().toString());
        if (succeeds) {
            File file = new File(request.getDestination().getPath());
            // The test fetches the file itself from that server and writes it where the app asked
            // DownloadManager to put it.
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                FileUtils.copyInputStreamToFile(in, file);
            }
            // Sizes and status are set as a finished download reports them when the app queries
            // DownloadManager.
            request.setTotalSize(file.length());
            request.setBytesSoFar(file.length());
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // The app reads the result through the content resolver; each read opens a fresh
            // stream on the copied file.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(downloadManager.getUriForDownloadedFile(id), () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so a missing file is rethrown
                    // unchecked.
                    throw new UncheckedIOException(e);
                }
            });
        } else {
            // A failed download gets only its status, with no file or stream behind it.
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        // The completion broadcast goes out in both cases, as the system sends it for failed
        // downloads too.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    /** Shows the dialog as the lists do and answers it. */
    private void answerDialog(int button) {
        // Any AppCompatActivity can host the dialog here.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialogFragment.Companion.newInstance().show(host.getSupportFragmentManager(), "UpdateDialogFragment");
        // Idling runs the pending show, so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((UpdateDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("UpdateDialogFragment")).getDialog();
        // Makes sure it is the update question before answering it.
        assertEquals(app.getString(R.string.update_available_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // Idles again so the work posted by the button's handler runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<WorkInfo> updateWork() throws Exception {
        // get blocks on the future; the list holds every WorkInfo under that unique name.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("ContentDownloadJobService").get();
    }

    @Test
    public void yesDownloadsAndInstallsTheUpdate() throws Exception {
        File pictures = new File(Consts.PATH_TO_IMAGES);
        // The images folder is removed first, so the file checked at the end can only come from
        // this install.
        FileUtils.deleteDirectory(pictures);
        // The seed has no Review playlist; only the update brings it.
        assertEquals(null, reviewPlaylist());

        answerDialog(DialogInterface.BUTTON_POSITIVE);
        hostDownloads(true);
        // A sticky event stays posted, so the wait succeeds even if the event came before the wait
        // began.
        waitFor("in time", () -> EventBus.getDefault().getStickyEvent(OnInstallUpdateCompleted.class) != null);

        GroupInfo review = reviewPlaylist();
        assertNotNull(review);
        // The picture's name is built from the new playlist's id: an id of 7 gives cp7.sext.
        assertTrue(new File(pictures, "cp" + review.id + ".sext").exists());
        assertEquals(UPDATE_TIME, app.getSettings().getLastUpdateTime());
        assertTrue(app.getSettings().isUpdated());
        // The unique download work must end successfully too, not just the install.
        waitFor("in time", () -> updateWork().stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
    }

    @Test
    public void withNoUpdateOfferedNothingChanges() throws Exception {
        // Storing the server's own update time as the last update leaves nothing newer to fetch.
        app.getGraph().getPreferencesClient().put("LAST_UPDATE_7n16", UPDATE_TIME).toBlocking().single();

        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // Waits for the work to end in any state before checking that nothing changed.
        waitFor("in time", () -> updateWork().stream().allMatch(w -> w.getState().isFinished()));

        assertEquals(0, shadowOf(downloadManager).getRequestCount());
        assertEquals(null, reviewPlaylist());
        assertEquals(UPDATE_TIME, app.getSettings().getLastUpdateTime());
    }

    @Test
    public void aFailedDownloadLeavesTheDatabaseAsItWas() throws Exception {
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        hostDownloads(false);
        // Advances the main looper three seconds, so whatever the app posted after the failure
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(null, reviewPlaylist());
        // With no install, the stored time still reads -1 and the updated flag stays off.
        assertEquals(-1, app.getSettings().getLastUpdateTime());
        assertFalse(app.getSettings().isUpdated());
        // No follow-up service was started, so the update job never ran.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The polling of the failed download ends, and the work with it.
        waitFor("in time", () -> updateWork().stream().allMatch(w -> w.getState() == WorkInfo.State.FAILED));
    }

    /** The dispatcher's way: the download job, then the receiver schedules the update job. */
    @Test
    public void theDownloadJobAndTheReceiverInstallTheUpdate() throws Exception {
        // The download job is created and started by hand with an empty intent, with no dialog
        // involved.
        Robolectric.buildService(ContentDownloadJobService.class, new Intent()).create().startCommand(0, 1);
        hostDownloads(true);
        // peek leaves the started service recorded, so the next line can still take it.
        waitFor("in time", () -> shadowOf(app).peekNextStartedService() != null);
        Intent job = shadowOf(app).getNextStartedService();
        // The completion broadcast must have led to ContentUpdateJobService being started.
        assertEquals(ContentUpdateJobService.class.getName(), job.getComponent().getClassName());
        // The same intent is handed to a service built by hand, which installs the update.
        Robolectric.buildService(ContentUpdateJobService.class, job).create().startCommand(0, 1);
        waitFor("in time", () -> EventBus.getDefault().getStickyEvent(OnInstallUpdateCompleted.class) != null);

        assertNotNull(reviewPlaylist());
        assertEquals(UPDATE_TIME, app.getSettings().getLastUpdateTime());
    }
}
