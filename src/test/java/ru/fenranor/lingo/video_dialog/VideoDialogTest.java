/*
 * A Robolectric test of the video list dialog and the full-screen player. It first fetches the
 * list for language 24 straight from GAME_REST to learn what the server serves. It then shows
 * VideoDialog in a bare FragmentActivity and compares the rows with that list. Tapping the first
 * row must start ExoPlayerActivity with the video's link. The test then drives that activity's
 * lifecycle: the player is released on stop but not on pause, and rebuilt on restart with its
 * paused state kept.
 */
package ru.fenranor.lingo.video_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.game.game.GAME_REST;
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO;
import ru.fenranor.lingo.standin.StandIns;
import ru.fenranor.lingo.video_content.ExoPlayerActivity;

/**
 * The hub's "tv" action: the videos of the dictionary language, and one played full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogTest {

    @Test
    public void listsTheVideosAndPlaysTheOneTapped() throws Exception {
        StandIns.startForTests();
        // What the stand-in serves for Finnish (24) with no interface language chosen yet.
        List<RadioVideoDTO> served = GAME_REST.getInstance().video(24, -1).toBlocking().single().getData();
        // The row checks below prove nothing on an empty list.
        assertFalse(served.isEmpty());

        // A bare FragmentActivity is enough as host: the dialog only needs its fragment manager.
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDialog dialog = VideoDialog.Companion.newInstance();
        dialog.show(hub.getSupportFragmentManager(), VideoDialog.TAG);
        // The null check comes first because rows() calls requireView(), which throws before the
        // view exists.
        waitFor("in time", () -> dialog.getView() != null && rows(dialog).getChildCount() > 0);
        RecyclerView rows = rows(dialog);
        assertEquals(served.size(), rows.getAdapter().getItemCount());
        // Only the laid-out children are compared, which can be fewer than the adapter's items.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.item_video_title);
            assertEquals(served.get(i).getName(), title.getText().toString());
        }

        rows.getChildAt(0).performClick();
        // The dialog starts the player from its host, so the host's shadow records the intent.
        Intent play = shadowOf(hub).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        String link = served.get(0).getLink();
        assertEquals(link, play.getStringExtra(ExoPlayerActivity.VIDEO_SOURCE));

        // The player is built when the screen shows, playing the link at once.
        ActivityController<ExoPlayerActivity> screen = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup();
        PlayerView view = screen.get().findViewById(R.id.player_view);
        SimpleExoPlayer player = view.getPlayer();
        // The cast fails unless the player was given an HLS source.
        assertEquals(link, ((HlsMediaSource) player.getMediaSource()).getUri().toString());
        assertTrue(player.getPlayWhenReady());

        // Paused by the user, then hidden: the player is kept through onPause, released in onStop.
        player.setPlayWhenReady(false);
        screen.pause();
        assertFalse(player.isReleased());
        screen.stop();
        assertTrue(player.isReleased());

        // Shown again: a new player, still paused.
        screen.restart().start().resume();
        // The same PlayerView is kept across the restart and now holds the rebuilt player.
        SimpleExoPlayer next = view.getPlayer();
        assertNotSame(player, next);
        // The user's pause carries over to the new player.
        assertFalse(next.getPlayWhenReady());
        assertEquals(link, ((HlsMediaSource) next.getMediaSource()).getUri().toString());
        screen.pause().stop().destroy();
        // The full teardown releases the second player as well.
        assertTrue(next.isReleased());
    }

    private static RecyclerView rows(VideoDialog dialog) {
        return dialog.requireView().findViewById(R.id.media_list_rv);
    }

}
