/*
 * Two Robolectric tests of the avatar upload path. The first signs up a fresh user on the server
 * that StandIns.startForTests() starts, serves a red PNG under a content uri, and picks it on
 * UserProfileActivity through the chooser. It then waits for a new UploadWorker run to succeed and
 * checks both the stored local file and the avatar the server returns. The second points the
 * server urls at a closed port and checks that a failed upload is retried, both as WorkManager
 * work and through UploadJobService. WorkManager keeps work across tests, so each test only looks
 * at work it caused.
 */
package ru.fenranor.lingo.upload_avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.standin.StandIns;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl;
import ru.fenranor.lingo.upload_job.UploadJobService;
import ru.fenranor.lingo.upload_job.UploadWorker;
import ru.fenranor.lingo.user_profile.UserProfileActivity;

/** A new avatar picked on the profile screen, stored, and uploaded by the upload work. */
@RunWith(RobolectricTestRunner.class)
public class UploadFragmentTest {
    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();

    /**
     * Blocks on the sign-up call and returns the new user's id. The address carries
     * System.nanoTime(), so every call signs up a distinct address.
     */
    private int signUp() {
        String rnd = "7";
        return REST.getInstance().getLogin().createEMailUser("ava." + System.nanoTime() + "@example.com", "Ava",
                "secret1", rnd, Utils.md5(rnd + "KEY_SALT_PLACEHOLDER"), "en").toBlocking().single().getResponse().getUser_id();
    }

    /** The upload works (WorkManager keeps them for the whole run). */
    private List<WorkInfo> uploads() throws Exception {
        // WorkManager tags each request with its worker's class name by default. This therefore
        // finds every UploadWorker run, whichever code enqueued it.
        return WorkManager.getInstance(app).getWorkInfosByTag(UploadWorker.class.getName()).get();
    }

    /** In native graphics, as the start command runs the app: the picture is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheGalleryBecomesTheUsersAvatar() throws Exception {
        // The base URL the server answers on, used below to fetch the uploaded avatar.
        String origin = StandIns.startForTests();
        int id = signUp();
        // Set before the screen is built; the avatar is later fetched under this same id.
        app.getSettings().setUserId(id);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the gallery answers: the content uri of a picture
        Uri picture = Uri.parse("content://media/external/images/media/" + id);
        // A 40×30 red bitmap, encoded once as PNG; the quality argument has no effect on PNG.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The supplier makes a fresh stream from the same bytes on each read, so the picture can
        // be opened more than once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));

        // Snapshot of the earlier runs, so a success left over from another test cannot end the
        // wait below.
        List<WorkInfo> before = uploads();
        ActivityController<UserProfileActivity> c = Robolectric.buildActivity(UserProfileActivity.class).setup();
        c.get().findViewById(R.id.user_profile_common_avatar).performClick();
        // Runs what the click posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Answers the chooser as a gallery would: RESULT_OK with the picture's uri as the data.
        shadowOf(c.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        // Passes only for a run missing from the snapshot that has reached SUCCEEDED.
        waitFor("in time", () -> uploads().stream().anyMatch(w -> !before.contains(w) && w.getState() == WorkInfo.State.SUCCEEDED));
        String name = new PreferencesAvatarLocalNameSourceImpl().provide(app.getGraph().getPreferencesClient())
                .getName().toBlocking().single();
        assertTrue(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).isFile());
        HttpURLConnection avatar = (HttpURLConnection) new URL(origin + "/app/files/userpics/" + id).openConnection();
        assertEquals(200, avatar.getResponseCode());
        assertEquals("image/png", avatar.getContentType());
        try (InputStream in = avatar.getInputStream()) {
            // The first four bytes of any PNG are its fixed signature. The check shows a PNG came
            // back, not that it is the exact picture.
            byte[] header = new byte[4];
            assertEquals(4, in.read(header));
            assertArrayEquals(Arrays.copyOf(png.toByteArray(), 4), header);
        }
        // Destroyed after the checks, so the screen stays alive while the upload runs.
        c.destroy();
    }

    @Test
    public void anUploadThatCannotReachTheServerIsTriedAgain() throws Exception {
        // Nothing listens on port 9, so every request fails to connect.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        app.getSettings().setUserId(7003);
        // A real path for the work's input.
        File file = File.createTempFile("avatar", ".png");

        // the upload work asks WorkManager to retry it
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest upload = new OneTimeWorkRequest.Builder(UploadWorker.class)
                .setInputData(new Data.Builder().putString("FILE_PATH_KEY", file.getPath()).build()).build();
        workManager.enqueue(upload);
        // One attempt done while the state is back to ENQUEUED means the worker ran once and asked
        // for a retry, since a failed or succeeded run would leave another state.
        waitFor("in time", () -> {
            WorkInfo info = workManager.getWorkInfoById(upload.getId()).get();
            return info.getRunAttemptCount() == 1 && info.getState() == WorkInfo.State.ENQUEUED;
        });

        // its dispatcher form asks the dispatcher to schedule it again
        Robolectric.buildService(UploadJobService.class, new Intent()
                .putExtra("com.firebase.jobdispatcher.TAG", UploadJobService.TAG)
                .putExtra(UploadJobService.FILE_PATH_KEY, file.getPath())).create().startCommand(0, 1);
        // The service is started with the extras JobDispatcherWorker would give it. The dispatcher
        // enqueues each job as unique work named by its tag, so a non-empty list under
        // UploadJobService.TAG shows the job was scheduled again.
        waitFor("in time", () -> !workManager.getWorkInfosForUniqueWork(UploadJobService.TAG).get().isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork(UploadJobService.TAG).get().get(0).getState());
        // Both are cancelled because WorkManager keeps work for the whole run; otherwise they
        // would keep retrying during later tests.
        workManager.cancelWorkById(upload.getId());
        workManager.cancelUniqueWork(UploadJobService.TAG);
    }
}
