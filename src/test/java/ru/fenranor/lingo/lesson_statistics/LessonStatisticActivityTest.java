/*
 * Drives the lesson results screen under Robolectric, with StandIns started in setUp. Each test
 * registers a fresh e-mail user, records a lesson of cards playlist 1 through lesson(), and opens
 * the screen with it through open(), which waits for loading to end. The first test then runs the
 * upload service the screen starts and checks the local pending grades, the player's score, and
 * the server's grades and card marks. The second makes the server unreachable and expects a
 * WorkManager retry. The third follows the Next and Test buttons.
 */
package ru.fenranor.lingo.lesson_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.GradesDao;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.common.clients.GameServerClientImpl;
import ru.fenranor.lingo.common.clients.GameServerResponse;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.AuthUser;
import ru.fenranor.lingo.game.game.GameServer;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game.helpers.Helper;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.lesson_main.model.LessonResult;
import ru.fenranor.lingo.lesson_main.model.Statistic;
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobService;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.StandIns;
import rx.Subscription;
import rx.subjects.PublishSubject;

/** The results screen after a lesson of the first cards playlist, and the upload job it schedules. */
@RunWith(RobolectricTestRunner.class)
public class LessonStatisticActivityTest {
    /**
     * The Robolectric application cast to LingoApp, used for settings, intents and the service and
     * activity shadows.
     */
    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();
    /**
     * Local row of the user registered in setUp; every local save and query in these tests goes
     * through it or its id.
     */
    private Users user;

    @Before
    public void setUp() throws Exception {
        // Started first, before anything in the test touches the database or the network.
        StandIns.startForTests();
        // Blocks until the database init completes, so the playlist read in lesson() finds its
        // slides.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        String rnd = "7";
        // The nanoTime in the address keeps each registration unique across tests and runs; the
        // user id in the server's response is the one the rest of the test works with.
        int id = REST.getInstance().getLogin().createEMailUser("stat." + System.nanoTime() + "@example.com", "Stat",
                "secret1", rnd, Utils.md5(rnd + "KEY_SALT_PLACEHOLDER"), "en").toBlocking().single().getResponse().getUser_id();
        // Stored as the current user id in the app settings, so app code that reads the current
        // user sees the registered one.
        app.getSettings().setUserId(id);
        // Creates or fetches the local user row under the server's id.
        user = DBIO.getInstance().user.getOrAdd(id, "stat@example.com", 24).toBlocking().single();
    }

    /** A lesson of the first cards playlist in which the first `known` cards were marked known. */
    private Statistic lesson(Scenarios scenario, int module, int known) {
        // Reads the slides of cards playlist 1; all of them become the lesson's answers below.
        DBIO.PlaylistData playlist = DBIO.getInstance().slide.list(LearnContent.CARDS, 1, 24, 2).toBlocking().single();
        LessonResult result = new LessonResult();
        for (DBIO.SlideData slide : playlist.slides) {
            slide.scenario = scenario;
            // result.result.size() is the index of the slide about to be added, so the first
            // `known` slides get I_KNOW and the rest NEED_TO_REPEAT; with known 6 of 8 that is six
            // known and two to repeat.
            slide.mark = result.result.size() < known ? Marks.I_KNOW : Marks.NEED_TO_REPEAT;
            // Each mark is also saved locally for the user; these are the card marks the first
            // test later counts on the server.
            DBIO.getInstance().slide.mark(user, slide).toBlocking().single();
            result.result.add(slide);
        }
        int n = playlist.slides.size();
        // The percent is 100 * known / n as a float, so 6 of 8 gives 75, shown as "75%".
        return new Statistic(LearnContent.CARDS, scenario, module, 1, result, n, n, 100f * known / n, 125);
    }

    /**
     * setup() runs create through resume, and the method returns only once the loading bar is
     * GONE, so assertions run after the screen has finished loading.
     */
    private ActivityController<LessonStatisticActivity> open(Statistic statistic) throws Exception {
        ActivityController<LessonStatisticActivity> c = Robolectric.buildActivity(LessonStatisticActivity.class,
                new Intent(app, LessonStatisticActivity.class).putExtra("statistic", statistic)).setup();
        waitFor("in time", () -> c.get().findViewById(R.id.lesson_statistics_bar).getVisibility() == View.GONE);
        return c;
    }

    private static String text(ActivityController<?> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    /** A game player of the game stand-in, as the game hub gets it, in GameController. */
    private static User player() throws Exception {
        // Events arrive on the client's thread, and the queue hands them in order to this test
        // thread.
        BlockingQueue<GameServerResponse> events = new LinkedBlockingQueue<>();
        GameServerClientImpl client = new GameServerClientImpl(new Gson(), new IO.Options(), PublishSubject.create());
        // Every event from the connection goes into the queue until the subscription is ended in
        // finally.
        Subscription subscription = client.connect().subscribe(events::add);
        try {
            // Waits up to 10 seconds for each next event; a longer gap ends the loop and fails
            // with "no USER".
            for (GameServerResponse r; (r = events.poll(10, TimeUnit.SECONDS)) != null; ) {
                // The AUTH event is answered by sending USER with AuthUser(2, 24, 1), and the loop
                // then waits for the USER event.
                if (r.getEvent().equals("AUTH")) client.send(GameServer.Event.USER, new AuthUser(2, 24, 1)).toBlocking().single();
                if (!r.getEvent().equals("USER")) continue;
                ((Ack) r.getArgs()[1]).call(1);
                User user = new Gson().fromJson(r.getArgs()[0].toString(), User.Callback.class).user;
                // The same object is registered with GameController and returned; the first test
                // reads its total_score after the upload job.
                GameController.getInstance().setUser(user);
                return user;
            }
            throw new AssertionError("no USER");
        } finally {
            subscription.unsubscribe();
            client.disconnect().toBlocking().single();
        }
    }

    /**
     * Local grades of this user with Uploaded 0; the tests expect this list to empty after a
     * successful upload and to keep its rows after a failed one.
     */
    private List<Grades> pendingGrades() {
        return DaoController.getInstance().getDaoSession().getGradesDao().queryBuilder()
                .where(GradesDao.Properties._user.eq(user.getId()), GradesDao.Properties.Uploaded.eq(0)).list();
    }

    @Test
    public void afterALessonTheResultsShowAndTheJobUploadsThem() throws Exception {
        // Fetched before the screen opens, so the game controller already holds a player when the
        // results are shown.
        User player = player();
        // With level 1.25, the .25 past the whole level is expected below as 250 on the 1000-step
        // bar.
        player.game_level = 1.25f;
        // a lesson finished earlier whose statistic is still waiting for the upload
        DBIO.getInstance().stat.save(lesson(Scenarios.FLASHCARDS, 0, 2), user).toBlocking().single();

        // Of the 8 cards, 6 are known, which gives 75%, six known and two to repeat.
        ActivityController<LessonStatisticActivity> c = open(lesson(Scenarios.TRUE_FALSE, 0, 6));

        assertEquals("75%", text(c, R.id.lesson_statistic_content_grade));
        assertEquals("6", text(c, R.id.lesson_statistic_content_known));
        assertEquals("2", text(c, R.id.lesson_statistic_content_repeat));
        assertEquals("60", text(c, R.id.lesson_statistic_content_score));
        // The 125 passed in lesson() appears as 02:05, two minutes and five seconds.
        assertEquals("02:05", text(c, R.id.lesson_statistic_time_value));
        // the levels header's bar (out of 1000) is filled a quarter, as the profile's bar (of 100)
        ProgressBar bar = c.get().findViewById(R.id.user_profile_common_progress);
        // Polled rather than read once, because the test does not assume when the bar is filled.
        waitFor("in time", () -> bar.getProgress() == 250);
        assertEquals(1000, bar.getMax());

        // the job comes due at once and is started as the dispatcher starts it
        Intent[] job = new Intent[1];
        // getNextStartedService removes each intent it returns, so the lambda keeps taking intents
        // until it takes the upload service's; any other started service is skipped.
        waitFor("in time", () -> (job[0] = shadowOf(app).getNextStartedService()) != null
                && job[0].getComponent().getClassName().equals(LessonStatisticsJobService.class.getName()));
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and startCommand runs it.
        LessonStatisticsJobService service = Robolectric.buildService(LessonStatisticsJobService.class, job[0])
                .create().startCommand(0, 1).get();
        // stopSelf marks the end of the upload, after which the local and remote state is checked.
        waitFor("in time", () -> shadowOf(service).isStoppedBySelf());
        assertTrue(pendingGrades().isEmpty());

        // the score is sent once, though two lesson statistics were uploaded
        assertEquals(60f, player.total_score, 0f);
        // Only the current lesson's grade of 75 is expected on the server.
        List<Grades> grades = REST.getInstance().getCertificate().get_grades(user.getId().intValue(), 0, 10).toBlocking().single().getData();
        assertEquals(1, grades.size());
        assertEquals(75, grades.get(0).getGrade());
        // the marks of both lessons' cards
        assertEquals(16, REST.getInstance().getLogin().get_sync(user.getId().intValue(), 0, 0, 100).toBlocking().single().getData().size());
        // Ends the activity's lifecycle before the next test.
        c.destroy();
    }

    @Test
    public void withTheServerUnreachableTheJobAsksForARetryAndLosesNothing() throws Exception {
        // Points the server address at a local port on which the test expects nothing to answer,
        // so every request fails.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        // One unuploaded grade is stored first, so the test can show that the failed run leaves it
        // in place.
        DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(), Scenarios.WRITING.getI(),
                0, 1, user.getId(), Helper.timestamp(), 0, 90)).toBlocking().single();

        // The service runs directly from an intent that carries the dispatcher's tag extra and a
        // score of 50 to send.
        Robolectric.buildService(LessonStatisticsJobService.class, new Intent()
                .putExtra("com.firebase.jobdispatcher.TAG", LessonStatisticsJobService.TAG)
                .putExtra(LessonStatisticsJobService.SCORE_SAVE_KEY, 50)).create().startCommand(0, 1);
        WorkManager workManager = WorkManager.getInstance(app);
        // A failed run is expected to show as the unique work under the job's tag going to
        // ENQUEUED, a retry waiting to run.
        waitFor("in time", () -> workManager.getWorkInfosForUniqueWork(LessonStatisticsJobService.TAG).get().stream()
                .anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));

        // The grade saved above is still pending, so the failure dropped nothing.
        assertEquals(1, pendingGrades().size());
        // Cancelled so that the retry does not run during later tests.
        workManager.cancelUniqueWork(LessonStatisticsJobService.TAG);
    }

    @Test
    public void theButtonsStartTheLessonsTheyName() throws Exception {
        // after true/false comes the next scenario of the chain
        ActivityController<LessonStatisticActivity> c = open(lesson(Scenarios.TRUE_FALSE, 0, 8));
        // The Next button starts the next lesson, and getNextStartedActivity takes the intent it
        // sent.
        c.get().findViewById(R.id.tvNext).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(LessonMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Scenarios.SELECT_CARD_4_OTHER_LANG, next.getSerializableExtra("SELECTED_SCENARIO"));
        assertEquals(1, next.getIntExtra("SELECTED_PLAYLIST", 0));

        // after brainstorm module 1 of 2 comes module 2
        ActivityController<LessonStatisticActivity> brainstorm = open(lesson(Scenarios.BRAINSTORM, 1, 8));
        brainstorm.get().findViewById(R.id.tvNext).performClick();
        next = shadowOf(brainstorm.get()).getNextStartedActivity();
        assertEquals(Scenarios.BRAINSTORM, next.getSerializableExtra("SELECTED_SCENARIO"));
        // Module numbers count from 1 here, so module 1 of 2 leads to module 2.
        assertEquals(2, next.getIntExtra("SELECTED_MODULE", 0));

        // a test taken less than a day ago: the dialog tells the time left instead
        DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(), Scenarios.TEST.getI(),
                0, 1, user.getId(), Helper.timestamp() - 3600, 0, 90)).toBlocking().single();
        brainstorm.get().findViewById(R.id.tvTest).performClick();
        waitFor("in time", () -> brainstorm.get().getSupportFragmentManager().findFragmentByTag(LessonRepeatTestDialog.TAG) != null);
        // No lesson activity is started while the dialog is shown.
        assertTrue(shadowOf(brainstorm.get()).getNextStartedActivity() == null);
    }
}
