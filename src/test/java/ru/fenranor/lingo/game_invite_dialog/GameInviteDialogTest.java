/*
 * Drives the invite dialog against the game server. The signed-in user's client collects each
 * INVITE's arguments into a queue, a second Player sends the invitation, and show builds the
 * dialog from those arguments. The first test declines one invitation and accepts a second in the
 * same hub. The second test wraps the server's Ack to record its call, recreates the hub, then
 * accepts from the rebuilt screen. Each test signs in with its own number, and tearDown leaves the
 * game.
 */
package ru.fenranor.lingo.game_invite_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game_play.GameHostActivity;
import ru.fenranor.lingo.game_play.GamePlayActivity;
import ru.fenranor.lingo.game_play.GameTests;

/** An invitation from another player, shown as the game hub shows the INVITE it receives. */
@RunWith(RobolectricTestRunner.class)
public class GameInviteDialogTest {
    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GameTests.leave(app);
    }

    @Test
    public void declineAnswersTheServerAndAcceptStartsTheGame() throws Exception {
        User me = GameTests.signIn(app, 9202);
        BlockingQueue<Object[]> invites = new LinkedBlockingQueue<>();
        // Events may arrive on another thread. The blocking queue lets the test wait up to ten
        // seconds for each INVITE; poll gives null if none comes, and show then fails on it.
        app.getGraph().getGameServerClient().connect()
                .filter(response -> response.getEvent().equals("INVITE"))
                .subscribe(response -> invites.add(response.getArgs()));
        GameTests.Player friend = new GameTests.Player();
        GameHostActivity hub = Robolectric.buildActivity(GameHostActivity.class).setup().get();
        FragmentManager fragments = hub.getSupportFragmentManager();

        // The payload names the invitee by my game_token.
        friend.send("INVITE", "{game_token: '" + me.game_token + "'}");
        show(fragments, invites.poll(10, TimeUnit.SECONDS));
        // The dialog's profile name comes from the inviter's User, so it must be the friend's.
        assertEquals(friend.name, ((TextView) fragments.findFragmentByTag(GameInviteDialog.TAG).requireView()
                .findViewById(R.id.profile_name)).getText().toString());
        fragments.findFragmentByTag(GameInviteDialog.TAG).requireView().findViewById(R.id.game_invite_dialog_decline).performClick();
        // Declining answers through the presenter, not the Ack; the friend's declines queue must
        // receive a token within ten seconds.
        assertEquals("the inviter hears of it", me.game_token, friend.declines.poll(10, TimeUnit.SECONDS));
        waitFor("the dialog closes", () -> fragments.findFragmentByTag(GameInviteDialog.TAG) == null);

        friend.send("INVITE", "{game_token: '" + me.game_token + "'}");
        show(fragments, invites.poll(10, TimeUnit.SECONDS));
        fragments.findFragmentByTag(GameInviteDialog.TAG).requireView().findViewById(R.id.game_invite_dialog_accept).performClick();
        // The dialog removes itself only after the presenter's success callback, so the test waits
        // rather than checking at once.
        waitFor("the dialog closes", () -> fragments.findFragmentByTag(GameInviteDialog.TAG) == null);
        // getNextStartedActivity consumes a recorded start; accepting must have opened
        // GamePlayActivity with the friend's token as accept_token.
        Intent game = shadowOf(hub).getNextStartedActivity();
        assertEquals(GamePlayActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(friend.token, game.getStringExtra("accept_token"));
        friend.leave();
    }

    @Test
    public void acceptAfterARotationStillAnswersTheServer() throws Exception {
        User me = GameTests.signIn(app, 9203);
        BlockingQueue<Object[]> invites = new LinkedBlockingQueue<>();
        app.getGraph().getGameServerClient().connect()
                .filter(response -> response.getEvent().equals("INVITE"))
                .subscribe(response -> invites.add(response.getArgs()));
        GameTests.Player friend = new GameTests.Player();
        ActivityController<GameHostActivity> hub = Robolectric.buildActivity(GameHostActivity.class).setup();
        friend.send("INVITE", "{game_token: '" + me.game_token + "'}");
        Object[] invite = invites.poll(10, TimeUnit.SECONDS);
        BlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        // The wrapper records each call of the Ack and passes it on to the server's own Ack, so
        // the server still gets its answer.
        show(hub.get().getSupportFragmentManager(), new Object[]{invite[0], (Ack) args -> {
            answers.add(args);
            ((Ack) invite[1]).call(args);
        }});

        // Rebuilds the host as a configuration change does: the retained dialog and its ack field
        // live on, while the activity object is new.
        hub.recreate();
        // The fragment manager must be taken again from the new activity, because the old one
        // belongs to the destroyed instance.
        FragmentManager fragments = hub.get().getSupportFragmentManager();
        fragments.findFragmentByTag(GameInviteDialog.TAG).requireView().findViewById(R.id.game_invite_dialog_accept).performClick();
        // Accepting answers through the Ack; a non-null entry shows the wrapped Ack was still
        // reached after the rebuild.
        assertNotNull("the server hears the invitation is taken", answers.poll(10, TimeUnit.SECONDS));
        waitFor("the dialog closes", () -> fragments.findFragmentByTag(GameInviteDialog.TAG) == null);
        assertEquals(friend.token, shadowOf(hub.get()).getNextStartedActivity().getStringExtra("accept_token"));
        friend.leave();
    }

    private void show(FragmentManager fragments, Object[] invite) {
        // args[0] is the inviter as JSON and args[1] the socket's Ack, in the order the INVITE
        // event delivers them.
        User inviter = app.getGraph().getGson().fromJson(invite[0].toString(), User.class);
        GameInviteDialog.Companion.newInstance(inviter, (Ack) invite[1]).show(fragments, GameInviteDialog.TAG);
        // Runs the show transaction now, so the dialog's view exists for the lookups that follow.
        fragments.executePendingTransactions();
    }
}
