/*
 * Robolectric tests that play the memorize game with the card content from countdown to end
 * screen, then check the score in three places. The score is checked on the end screen, in the
 * queue of pending MemorizeScore requests, and in the day rating read from GAME_REST. The play
 * helper answers every card through onSlideAnswered and returns the end fragment's view once the
 * memorize result is visible. Each test first signs in its own user id through GameTests.signIn.
 * tearDown destroys the activity and disconnects the app's game socket so a later test's game
 * cannot pair with it.
 */
package ru.fenranor.lingo.game_memorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.GAME_REST;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game_memorize.model.MemorizeScore;
import ru.fenranor.lingo.game_play.GameTests;
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.standin.StandIns;

/**
 * The memorize game over the seed data, started as StartOfflineGameBehavior starts it. With no
 * items marked to repeat it asks four cards, each in the three scenarios of the sequence.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMemorizeActivityTest {
    /**
     * 4 cards × 3 scenarios = 12 answers. This sets the loop count, the "0 / 12" progress text and
     * the expected scores at 10 points a card (120 when all are right).
     */
    private static final int CARDS = 4 * 3;

    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();
    /**
     * Set by start; every test here calls start, so tearDown destroys it without a null check.
     */
    private ActivityController<GameMemorizeActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
        GameTests.leave(app);
    }

    private GameMemorizeActivity start() {
        // aWrongAnswerLosesAndItsScoreWaitsForTheServer plays twice, so the first activity is
        // destroyed before a second is built.
        if (controller != null) controller.destroy();
        // setup() runs create, start and resume; the CONTENT_ID extra selects the card content.
        controller = Robolectric.buildActivity(GameMemorizeActivity.class,
                new Intent(app, GameMemorizeActivity.class).putExtra("CONTENT_ID", LearnContent.CARDS)).setup();
        return controller.get();
    }

    /** Plays a game from its countdown to the end screen, answering card wrongAt with a mistake. */
    private View play(int wrongAt) throws Exception {
        GameMemorizeActivity activity = start();
        FragmentManager fragments = activity.getSupportFragmentManager();
        TextView timer = activity.findViewById(R.id.game_memorize_timer);
        // Answers are sent only after the timer has shown "1" and the slide fragment exists, so no
        // answer reaches the activity before its first card.
        waitFor("the countdown", () -> timer.getText().toString().equals("1"));
        waitFor("the first card", () -> fragments.findFragmentByTag(GameMemorizeActivity.SLIDE_TAG) != null);
        assertEquals("0 / " + CARDS, ((TextView) activity.findViewById(R.id.game_memorize_progress)).getText().toString());
        for (int i = 0; i < CARDS; i++) {
            // The shown slide is read afresh on each pass as the head of the activity's slide
            // list. A wrongAt of -1 never matches, so every answer is I_KNOW.
            activity.onSlideAnswered(GameTests.shownSlide(activity), i == wrongAt ? Marks.NEED_TO_REPEAT : Marks.I_KNOW);
        }
        // The view must exist as well as the fragment before the lookups below can use it.
        waitFor("the end screen", () -> fragments.findFragmentByTag(GamePlayEndFragment.TAG) != null
                && fragments.findFragmentByTag(GamePlayEndFragment.TAG).getView() != null);
        View end = fragments.findFragmentByTag(GamePlayEndFragment.TAG).requireView();
        // The score fields are read only once the memorize result container is visible.
        waitFor("the result", () -> end.findViewById(R.id.game_play_end_memorize_container).getVisibility() == View.VISIBLE);
        return end;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The points the game stand-in has for the player today. */
    private static int pointsToday(User user) {
        // Scans the day list of the rating for the entry with this player's game_token and takes
        // its match_score. It returns 0 when the player is absent, as before any score has
        // arrived.
        for (User u : GAME_REST.getInstance().rating(user.game_token, 24, 0, 1000).toBlocking().single().getData().day) {
            if (user.game_token.equals(u.game_token)) return u.match_score;
        }
        return 0;
    }

    @Test
    public void allRightWinsTenPointsACardAndTheScoreReachesTheServer() throws Exception {
        User me = GameTests.signIn(app, 9301);
        View end = play(-1);

        assertEquals(View.VISIBLE, end.findViewById(R.id.textViewWin).getVisibility());
        // 12 right answers × 10 = "120".
        assertEquals(String.valueOf(10 * CARDS), text(end, R.id.game_play_end_memorize_score));
        assertEquals("100%", text(end, R.id.game_play_end_memorize_percent));
        // An empty queue means no score was left waiting to be resent.
        assertTrue(MemorizeScore.Request.restoreAll().isEmpty());
        assertEquals(10 * CARDS, pointsToday(me));
    }

    @Test
    public void aWrongAnswerLosesAndItsScoreWaitsForTheServer() throws Exception {
        User me = GameTests.signIn(app, 9302);
        // the game REST API is out of reach for the first game
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        // wrongAt 0 makes the first card the mistake.
        View end = play(0);

        assertEquals(View.VISIBLE, end.findViewById(R.id.textViewLose).getVisibility());
        // 11 right answers × 10 = "110".
        assertEquals(String.valueOf(10 * (CARDS - 1)), text(end, R.id.game_play_end_memorize_score));
        // Integer division: 11 × 100 / 12 = 91, so "91%".
        assertEquals((CARDS - 1) * 100 / CARDS + "%", text(end, R.id.game_play_end_memorize_percent));
        // The upload failed, so its request stays queued.
        assertEquals(1, MemorizeScore.Request.restoreAll().size());

        // back again: the next game sends both scores
        StandIns.startForTests();
        // This game is all right, and its upload also flushes the queued score. The queue ends
        // empty and the day total is 110 + 120 = 230.
        play(-1);
        assertTrue(MemorizeScore.Request.restoreAll().isEmpty());
        assertEquals(10 * (CARDS - 1) + 10 * CARDS, pointsToday(me));
    }

    @Test
    public void withoutAGameUserTheGameDoesNotStart() throws Exception {
        GameTests.signIn(app, 9303);
        // With the game user cleared, the activity is expected to refuse the game.
        GameController.getInstance().setUser(null);
        GameMemorizeActivity activity = start();

        // The screen must finish by itself and leave the game_no_connection toast.
        waitFor("the screen closes", activity::isFinishing);
        assertEquals(app.getString(R.string.game_no_connection), ShadowToast.getTextOfLatestToast());
    }
}
