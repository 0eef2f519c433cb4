/*
 * Shows RadioDialog on a bare FragmentActivity and checks it against the stations GAME_REST
 * serves. It covers the list's size and first name, the play button's drawable while a station
 * loads, plays and stops, and the message shown when no server answers. show() waits until the
 * dialog has a view. rows() looks up the list from the dialog's current view on every call.
 */
package ru.fenranor.lingo.radio_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.game.game.GAME_REST;
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO;
import ru.fenranor.lingo.standin.StandIns;

/**
 * The hub's "radio" action: the stations of the dictionary language, played by a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioDialogTest {

    @Test
    public void listsTheStationsAndATapPlaysOne() throws Exception {
        StandIns.startForTests();
        // Fetched directly first, so the dialog's count and first name can be compared with what
        // the server returns.
        List<RadioVideoDTO> served = GAME_REST.getInstance().radio(24, -1).toBlocking().single().getData();
        assertFalse(served.isEmpty());
        // Robolectric's MediaPlayer: any stream takes half a second to load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 500));

        RadioDialog dialog = show();
        waitFor("in time", () -> rows(dialog).getChildCount() > 0);
        // The adapter holds every served station, even if fewer rows are laid out.
        assertEquals(served.size(), rows(dialog).getAdapter().getItemCount());
        View row = rows(dialog).getChildAt(0);
        assertEquals(served.get(0).getName(), ((TextView) row.findViewById(R.id.item_radio_title)).getText().toString());
        ImageView button = row.findViewById(R.id.play_button);
        // getCreatedFromResId tells which drawable resource the image was made from: the plain
        // play button before any tap.
        assertEquals(R.drawable.radio_play_button, shadowOf(button.getDrawable()).getCreatedFromResId());

        // Loading, then playing.
        row.findViewById(R.id.play_button_container).performClick();
        // Runs the click's posted work; the player still needs its 500 ms, so the progress
        // indicator is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_progress).getVisibility());
        // waitFor advances the looper in 50 ms steps, past the 500 ms preparation, until the
        // button is shown again.
        waitFor("in time", () -> button.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.radio_play_button_plays, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Once playing, the button switches to its playing drawable and the progress indicator is
        // gone.
        assertEquals(View.GONE, row.findViewById(R.id.play_progress).getVisibility());

        // A tap on the station playing stops it.
        row.findViewById(R.id.play_button_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap puts the plain play drawable back.
        assertEquals(R.drawable.radio_play_button, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoServerItSaysTheListCouldNotBeLoaded() throws Exception {
        // Points the server URL at a loopback address with no server, so the list request fails.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        RadioDialog dialog = show();
        TextView message = dialog.requireView().findViewById(R.id.media_list_message);
        waitFor("in time", () -> message.getVisibility() == View.VISIBLE);
        assertEquals("The list could not be loaded", message.getText().toString());
        // The message replaces the progress bar, which is hidden once loading fails.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.media_list_bar).getVisibility());
    }

    private static RadioDialog show() throws Exception {
        // A plain FragmentActivity is enough to host the dialog through its support
        // FragmentManager.
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RadioDialog dialog = RadioDialog.Companion.newInstance();
        dialog.show(hub.getSupportFragmentManager(), RadioDialog.TAG);
        // show() commits the fragment asynchronously, so the view exists only after the looper has
        // run.
        waitFor("in time", () -> dialog.getView() != null);
        return dialog;
    }

    private static RecyclerView rows(RadioDialog dialog) {
        return dialog.requireView().findViewById(R.id.media_list_rv);
    }

}
