/*
 * Starts a second player with GameTests.Player and signs in the local user. It then adds
 * GameInviteFragment to a GameHostActivity. Once the list has rows, it lays the RecyclerView out
 * by hand and checks that no row shows the signed-in user's name. It then taps the friend's row,
 * expects the host's invited list to hold just that token, and expects the other button to start a
 * chooser. tearDown calls GameTests.leave for the app after each test.
 */
package ru.fenranor.lingo.game_invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game_play.GameHostActivity;
import ru.fenranor.lingo.game_play.GameTests;

/** Action 8 of the game hub: the players free for a game, from the game stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameInviteFragmentTest {
    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GameTests.leave(app);
    }

    @Test
    public void theOtherFreePlayersAreListedAndOneIsInvited() throws Exception {
        GameTests.Player friend = new GameTests.Player();
        User me = GameTests.signIn(app, 9201);
        GameHostActivity hub = Robolectric.buildActivity(GameHostActivity.class).setup().get();
        hub.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GameInviteFragment.Companion.newInstance(), GameInviteFragment.TAG).commitNow();

        RecyclerView list = hub.findViewById(R.id.game_invite_rv);
        waitFor("the players are listed", () -> list.getAdapter().getItemCount() > 0);
        // Measured and laid out at 480 by 4000 pixels so the rows are bound;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View friendRow = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String name = ((TextView) row.findViewById(R.id.item_game_invite_name)).getText().toString();
            assertNotEquals("not oneself", me.user_name, name);
            if (name.equals(friend.name)) friendRow = row;
        }
        // friendRow is still null, and the click throws, if the friend's name never appeared in
        // the list.
        friendRow.performClick();
        assertEquals(Collections.singletonList(friend.token), hub.invited);

        hub.findViewById(R.id.game_invite_popup_other_btn).performClick();
        // getNextStartedActivity gives the intent the hub started when the other button was
        // tapped.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(hub).getNextStartedActivity().getAction());
        friend.leave();
    }
}
