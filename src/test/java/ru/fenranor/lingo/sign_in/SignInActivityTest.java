/*
 * Signs up, signs in and restores a password through SignUpActivity and SignInActivity against the
 * test servers from Screens.setUp. AuthEvents from the EventBus are counted between setUp and
 * tearDown. The first test uploads a grade and a slide mark as the statistics job would, wipes
 * them locally, and checks that the next sign-in's sync brings them back. The second follows the
 * Facebook and Google buttons to their sign-in screens and hands Google's a result that carries an
 * account. The third checks the server's refusal and notice toasts.
 */
package ru.fenranor.lingo.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.click;
import static ru.fenranor.lingo.sign_in.Screens.type;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.api.server.Sync;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.DaoSession;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.GradesDao;
import ru.fenranor.lingo.app.dao.SlidesMarks;
import ru.fenranor.lingo.app.dao.SlidesMarksDao;
import ru.fenranor.lingo.game.helpers.Helper;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSourceImpl;
import ru.fenranor.lingo.lesson_statistics_job.source.ProvidedRestUploadDataSource;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.sign_in.behaviors.GoogleSignInBehavior;
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent;
import ru.fenranor.lingo.sign_in.source.ProvidedKeySource;
import ru.fenranor.lingo.sign_up.SignUpActivity;

/** Sign-up and sign-in by e-mail and Google against the REST stand-in, and password restore. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private LingoApp app;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<AuthEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AuthEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = Screens.setUp();
        // Registered before any screen opens so no event is missed; tearDown unregisters it so
        // later tests do not collect into this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setup() runs the screen through resume, so its form is ready to type into.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void signUpThenSignInSetTheUserAndPostAuthEvent() throws Exception {
        // A unique address, because the servers keep accounts for the life of the JVM.
        String email = Screens.email("signin");
        SignUpActivity signUp = open(SignUpActivity.class);
        View form = signUp.getWindow().getDecorView();
        type(form, R.id.sign_up_email, email);
        type(form, R.id.sign_up_nick, "Aino");
        type(form, R.id.sign_up_password, "kissa123");
        click(form, R.id.sign_up_btn);
        // The sign-up screen finishes once the account is created and signed in.
        waitFor("sign-up closes", signUp::isFinishing);
        long userId = (long) Controller.getInstance().user.getId();
        assertEquals(email, Controller.getInstance().user.getEmail());
        // The sign-up posts exactly one AuthEvent.
        assertEquals(1, events.size());

        // A test's grade and mark, uploaded as the statistics upload job does; then, as on a new
        // install, no local grades, marks or sync time.
        long dictionary = Controller.getInstance().user.get_dictionary();
        int now = Helper.timestamp();
        ProvidedRestUploadDataSource upload = new ProvidedRestUploadDataSource();
        // A grade of 75 for the dictionary's cards test is validated and uploaded for this user.
        upload.uploadGrades((int) userId, new MutateGradeSourceImpl().provide().validate(Collections.singletonList(new Grades(
                null, dictionary, LearnContent.CARDS.getI(), Scenarios.TEST.getI(), 0, 1, userId, now, 0, 75))).toBlocking().single())
                .toBlocking().single();
        // A slide mark of 3 is wrapped in a Sync, mutated as the job does, and uploaded.
        upload.uploadSync(userId, new MutateSyncSourceImpl().provide().mutate(Collections.singletonList(new Sync(new SlidesMarks(
                null, dictionary, 3, LearnContent.CARDS.getI(), Scenarios.TEST.getI(), 1, now, userId)))).toBlocking().single())
                .toBlocking().single();
        DaoSession db = DaoController.getInstance().getDaoSession();
        db.getGradesDao().deleteAll();
        db.getSlidesMarksDao().deleteAll();
        // Clears this user's stored sync time in the "Settings" preferences, alongside the emptied
        // grade and mark tables.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().remove("SYNC_TIME_" + userId).commit();

        // Signed out, the same account signs in again.
        Controller.getInstance().user = null;
        SignInActivity signIn = open(SignInActivity.class);
        form = signIn.getWindow().getDecorView();
        type(form, R.id.sign_in_email, email);
        type(form, R.id.sign_in_password, "kissa123");
        click(form, R.id.sign_in_btn);
        waitFor("sign-in closes", signIn::isFinishing);
        // The same account comes back with the id from sign-up.
        assertEquals(userId, (long) Controller.getInstance().user.getId());
        // The sign-in adds a second event.
        assertEquals(2, events.size());
        // The sign-in's sync brings both back under the local scenario of the test.
        assertEquals(75, db.getGradesDao().queryBuilder().where(GradesDao.Properties.Scenario.eq(Scenarios.TEST.getI()))
                .unique().getGrade());
        assertEquals(3, db.getSlidesMarksDao().queryBuilder().where(SlidesMarksDao.Properties.Scenario.eq(Scenarios.TEST.getI()))
                .unique().getMark());
    }

    @Test
    public void theSocialButtonsStartTheirSignInAndGooglesAccountSignsUp() throws Exception {
        SignInActivity signIn = open(SignInActivity.class);
        View form = signIn.getWindow().getDecorView();
        // The Facebook button starts the Facebook SDK's own sign-in activity for a result.
        click(form, R.id.sign_in_facebook_btn);
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(signIn).getNextStartedActivityForResult().intent.getComponent().getClassName());

        click(form, R.id.sign_in_google_btn);
        // Google's sign-in starts asynchronously, so the test waits until a start-for-result is
        // recorded.
        waitFor("Google's sign-in", () -> shadowOf(signIn).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(GoogleSignInBehavior.REQUEST_CODE, google.requestCode);
        // Google's sign-in screen of play-services-auth, declared in the app's manifest.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.getPackageManager().resolveActivity(google.intent, 0).activityInfo.name);
        // Google's sign-in screen answers with the account, as its result intent carries it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g" + System.nanoTime()
                + "\",\"email\":\"eero@gmail.com\",\"displayName\":\"Eero\",\"expirationTime\":\"0\","
                + "\"obfuscatedIdentifier\":\"eero\",\"grantedScopes\":[]}");
        // The result intent carries the account and a success status under the keys Google's
        // sign-in reads.
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor("sign-in closes", signIn::isFinishing);
        assertEquals("eero@gmail.com", Controller.getInstance().user.getEmail());
        // Signing in with Google posts a single AuthEvent.
        assertEquals(1, events.size());
    }

    @Test
    public void unknownUserAndRestoreShowTheServersAnswer() throws Exception {
        SignInActivity signIn = open(SignInActivity.class);
        View form = signIn.getWindow().getDecorView();
        type(form, R.id.sign_in_email, "nobody" + System.nanoTime() + "@lingo.fi");
        type(form, R.id.sign_in_password, "kissa123");
        click(form, R.id.sign_in_btn);
        // The server refuses an unknown e-mail, and the toast shows its message.
        waitFor("the refusal", () -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        click(form, R.id.sign_in_restore_btn);
        waitFor("the refusal", () -> "No account has this e-mail".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal neither closes the screen nor posts an event.
        assertFalse(signIn.isFinishing());
        assertTrue(events.isEmpty());

        String email = Screens.email("restore");
        // A key pair of the form sign-up uses, so the account can be created without the form.
        kotlin.Pair<String, String> key = new ProvidedKeySource().getKeys().toBlocking().single();
        // The account is created directly through the login service, bypassing the screens.
        app.getGraph().getLoginService()
                .createEMailUser(email, "Eero", "kissa123", key.getFirst(), key.getSecond(), "en").toBlocking().single();
        type(form, R.id.sign_in_email, email);
        // A restore needs only the e-mail; this time the server answers with a notice.
        click(form, R.id.sign_in_restore_btn);
        waitFor("the notice", () -> ("A new password has been sent to " + email).equals(ShadowToast.getTextOfLatestToast()));
    }
}
