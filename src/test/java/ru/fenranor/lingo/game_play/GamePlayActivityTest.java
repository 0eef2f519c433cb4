/*
 * Robolectric tests of the online game activity against the test game server. They cover a full
 * game, cancelling through the reset question, cancelling before READY arrives, and a friend
 * declining an invitation. start builds the activity with the extras of an online card game for
 * playlist 1, and adds invite_token only for an invited game. The tests follow the server's phases
 * through fragment tags: the versus fragment for READY and its timer, SLIDE_TAG for GAME, and the
 * end fragment for FINISH. tearDown destroys whatever controller is still held and disconnects the
 * app's game socket.
 */
package ru.fenranor.lingo.game_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.PlaylistsStatistics;
import ru.fenranor.lingo.app.dao.PlaylistsStatisticsDao;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.AuthUser;
import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game_play_cancel.GameCancelDialogFragment;
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment;
import ru.fenranor.lingo.game_versus.GameVersusFragment;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.LearnContent;

/** The online game against the game stand-in, started as StartOnlineGameBehavior starts it. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {
    private LingoApp app;
    /**
     * cancellingBeforeReadyClosesTheScreenAndNoGameComes destroys the activity itself and sets
     * this to null, so tearDown checks it first.
     */
    private ActivityController<GamePlayActivity> controller;

    @Before
    public void setUp() {
        app = (LingoApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
        GameTests.leave(app);
    }

    private GamePlayActivity start(String inviteToken) {
        Intent intent = new Intent(app, GamePlayActivity.class)
                .putExtra("TOURNAMENT", false)
                .putExtra("CONTENT_ID", LearnContent.CARDS)
                .putExtra("PLAYLIST_ID", 1);
        // Without this extra the activity is started for a random opponent rather than an invited
        // friend.
        if (inviteToken != null) intent.putExtra("invite_token", inviteToken);
        controller = Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aWholeGameShowsTheResultAndRecordsItForThePlaylist() throws Exception {
        User me = GameTests.signIn(app, 9101);
        GamePlayActivity activity = start(null);
        FragmentManager fragments = activity.getSupportFragmentManager();

        waitFor("READY shows the players", () -> fragments.findFragmentByTag(GameVersusFragment.TAG) != null);
        View versus = fragments.findFragmentByTag(GameVersusFragment.TAG).requireView();
        // The versus timer counting down to "1" comes before the first slide.
        waitFor("TIMER counts down", () -> text(versus, R.id.game_versus_timer).equals("1"));
        waitFor("GAME shows the first slide", () -> fragments.findFragmentByTag(GamePlayActivity.SLIDE_TAG) != null);

        // eight cards, each answered right at once; the bot answers too
        for (int i = 0; i < 8; i++) {
            // Each pass answers whatever slide is first in the activity's list, eight times in
            // all.
            activity.onSlideAnswered(GameTests.shownSlide(activity), Marks.I_KNOW);
        }
        // The player's own progress is checked right after the eighth answer; the rival's is
        // checked only once FINISH has come.
        assertEquals("You: 8 / 8", ((TextView) activity.findViewById(R.id.game_play_progress_0)).getText().toString());
        waitFor("FINISH shows the result", () -> fragments.findFragmentByTag(GamePlayEndFragment.TAG) != null
                && fragments.findFragmentByTag(GamePlayEndFragment.TAG).getView() != null);
        // The result is read only after the win label has become visible on the end view.
        waitFor("the result is read", () -> fragments.findFragmentByTag(GamePlayEndFragment.TAG).requireView()
                .findViewById(R.id.textViewWin).getVisibility() == View.VISIBLE);

        // The opponent also reached 8 / 8.
        assertEquals("Rival: 8 / 8", ((TextView) activity.findViewById(R.id.game_play_progress_1)).getText().toString());
        View end = fragments.findFragmentByTag(GamePlayEndFragment.TAG).requireView();
        // 8 cards × 10 points = "80", and 8 of 8 right gives "100%".
        assertEquals("80", text(end, R.id.game_play_end_game_score_0));
        assertEquals("100%", text(end, R.id.game_play_end_game_percent_0));
        // The first user of the stored result is the signed-in player, and playlist 1 matches the
        // PLAYLIST_ID extra.
        Game result = GameController.getInstance().getGameResult();
        assertEquals(me.game_token, result.users.get(0).game_token);
        assertEquals(1L, result.playlist);
        // answered all right and first: won, and the playlist says so
        PlaylistsStatistics status = DaoController.getInstance().getDaoSession().getPlaylistsStatisticsDao().queryBuilder()
                .where(PlaylistsStatisticsDao.Properties._user.eq(9101), PlaylistsStatisticsDao.Properties._playlist.eq(1),
                        PlaylistsStatisticsDao.Properties._language.eq(24)).unique();
        // unique() needs exactly one statistics row for user 9101 and playlist 1. Its game status
        // is 1.
        assertEquals(1, (int) status.getGameStatus());
    }

    /** Back, and "Yes" to the reset question. */
    private static void cancel(GamePlayActivity activity) throws Exception {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Back asks the question through GameCancelDialogFragment instead of closing the screen.
        activity.onBackPressed();
        waitFor("the reset question", () -> fragments.findFragmentByTag(GameCancelDialogFragment.TAG) != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(GameCancelDialogFragment.TAG)).getDialog();
        // The positive button is the "Yes" that confirms the reset.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void cancellingResetsTheGameAndCountsItLost() throws Exception {
        User me = GameTests.signIn(app, 9102);
        GamePlayActivity activity = start(null);
        FragmentManager fragments = activity.getSupportFragmentManager();
        waitFor("READY shows the players", () -> fragments.findFragmentByTag(GameVersusFragment.TAG) != null);

        cancel(activity);
        // The activity finishes only when the server's RESET arrives, not on the button press
        // itself.
        waitFor("RESET from the server ends the game", activity::isFinishing);
        // what the hub shows when it connects again
        assertEquals(1, GameTests.user(app, new AuthUser(me.game_token, 2, 24, 1)).loose);
    }

    @Test
    public void cancellingBeforeReadyClosesTheScreenAndNoGameComes() throws Exception {
        GameTests.signIn(app, 9104);
        // READY waits the server's 3 s
        GameController.getInstance().getConfig().put("game_start_timeout", 3);
        // Socket callbacks add events on another thread while the test later reads the list, hence
        // a copy-on-write list.
        List<String> events = new CopyOnWriteArrayList<>();
        // A second subscriber on the app's client records the name of every event it hears,
        // including RESET and any READY.
        Subscription heard = app.getGraph().getGameServerClient().connect().subscribe(response -> events.add(response.getEvent()));
        // Taken before the activity starts: the moment READY would be due after the 3 s timeout.
        long due = System.currentTimeMillis() + 3000;
        GamePlayActivity activity = start(null);
        // a moment, as a user takes: the screen listens once the connection check answers
        Thread.sleep(300);
        cancel(activity);

        waitFor("RESET from the server closes the screen", activity::isFinishing);
        // The activity is wound down here and the field cleared, so tearDown does not destroy it
        // again.
        controller.pause().stop().destroy();
        controller = null;
        // past the time READY was due, and a bot's pairing after it
        Thread.sleep(Math.max(0, due + 1000 - System.currentTimeMillis()));
        // Unsubscribing before the asserts freezes the event list.
        heard.unsubscribe();
        assertTrue(events.contains("RESET"));
        assertFalse(events.contains("READY"));
    }

    @Test
    public void aDeclinedInvitationEndsTheWait() throws Exception {
        // The friend connects through its own socket and already holds a game token.
        GameTests.Player friend = new GameTests.Player();
        User me = GameTests.signIn(app, 9103);
        GamePlayActivity activity = start(friend.token);

        // Waits up to 10 s for the INVITE the app sends because of invite_token; poll returns null
        // on timeout.
        Object[] invite = friend.invites.poll(10, TimeUnit.SECONDS);
        assertNotNull("the friend is invited", invite);
        // The invitation's first argument names the inviting player's token.
        assertTrue(invite[0].toString().contains(me.game_token));
        // The friend declines, naming the inviter's token.
        friend.send("DECLINE_INVITE", "{game_token: '" + me.game_token + "'}");

        waitFor("DECLINE_INVITE ends the wait", activity::isFinishing);
        // The activity closes with the game_invite_declined toast.
        assertEquals(app.getString(R.string.game_invite_declined), ShadowToast.getTextOfLatestToast());
        // Disconnects the friend so its socket does not outlive the test.
        friend.leave();
    }
}
