/*
 * Opens LessonPlaylistsActivity on the seeded database with a fresh unpaid user per test, then
 * checks the rows it shows and what tapping them starts. The list fills asynchronously, so every
 * check first waits until the RecyclerView has bound the rows it reads. The last test also covers
 * an empty category, which offers the content update, and a launch without SELECTED_CONTENT, which
 * finishes at once.
 */
package ru.fenranor.lingo.lesson_playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.lesson_types.LessonTypesActivity;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.premium_remote_job.eventbus.PurchaseEvent;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * The playlists of a category, opened as the categories grid opens them, for a user who has not
 * paid: the last playlist of the seed content is the paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonPlaylistsActivityTest {
    /**
     * Static, so each setUp takes a new id and every test starts with a user of its own.
     */
    private static int nextUserId = 1450;
    private SharedPreferences settings;
    private Users user;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Blocks until the seed content is in the database, before any screen is opened.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        long id = nextUserId++;
        settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // commit writes synchronously, so the activity sees the user id, UI language and unpaid
        // state when it starts.
        settings.edit().putInt("PREF_UI_LANGUAGE_ID", 2).putInt("PREF_USER_ID", (int) id)
                .putBoolean("IS_PURCHASED", false).commit();
        // Blocks until the user row for this id is returned; its id goes into the grade the first
        // test saves.
        user = DBIO.getInstance().user.getOrAdd(id, id + "@test.example", 24).toBlocking().single();
    }

    private static ActivityController<LessonPlaylistsActivity> open(LearnContent content, int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonPlaylistsActivity.class)
                .putExtra("SELECTED_CONTENT", content)
                .putExtra("SELECTED_CATEGORY", category);
        // setup takes the activity through create, start and resume, so loading has begun when it
        // returns.
        return Robolectric.buildActivity(LessonPlaylistsActivity.class, intent).setup();
    }

    private static View row(LessonPlaylistsActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.lesson_playlists_rv);
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so callers wait
        // for the row before calling this.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsPlaylistsAndOpensTypesOrPremium() throws Exception {
        // Saves a CARDS TEST grade for this user before the screen opens, so it is in the data the
        // list loads.
        DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(),
                Scenarios.TEST.getI(), 0, 5, user.getId(), 0, 0, 93)).toBlocking().single();
        LessonPlaylistsActivity activity = open(LearnContent.CARDS, 3).get();
        RecyclerView rv = activity.findViewById(R.id.lesson_playlists_rv);
        // Category 3 of the seed has two playlists; the wait also needs the second row bound
        // before any row is read.
        waitFor("in time", () -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);

        assertEquals("Home", activity.categoryName.getText().toString());
        assertEquals("Rooms and furniture", ((TextView) row(activity, 0).findViewById(R.id.category)).getText().toString());
        assertEquals("0%", ((TextView) row(activity, 0).findViewById(R.id.progress)).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.imageViewGrade).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.imageViewLock).getVisibility());
        // Only the second, paid row is locked for an unpaid user.
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.imageViewLock).getVisibility());

        row(activity, 0).performClick();
        // Each getNextStartedActivity call consumes a recorded start, so the check below sees a
        // different one.
        Intent types = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonTypesActivity.class.getName(), types.getComponent().getClassName());
        assertEquals(LearnContent.CARDS, types.getSerializableExtra("SELECTED_CONTENT"));
        // The first row's playlist arrives as SELECTED_PLAYLIST; the -1 default would show up if
        // the extra were missing.
        assertEquals(5, types.getIntExtra("SELECTED_PLAYLIST", -1));

        row(activity, 1).performClick();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        // A locked row leads to the subscription screen instead of the lesson types.
        assertEquals(PremiumSubscriptionsActivity.class.getName(), premium.getComponent().getClassName());
    }

    @Test
    public void purchaseReloadsTheListUnlocked() throws Exception {
        LessonPlaylistsActivity activity = open(LearnContent.CARDS, 3).get();
        RecyclerView rv = activity.findViewById(R.id.lesson_playlists_rv);
        waitFor("in time", () -> rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.imageViewLock).getVisibility());

        // The flag is committed before the event is posted, so the reload the event brings reads
        // the user as paid.
        settings.edit().putBoolean("IS_PURCHASED", true).commit();
        EventBus.getDefault().post(new PurchaseEvent());
        // The row is read again only once it is bound, since the list may be briefly empty while
        // it is replaced.
        waitFor("in time", () -> rv.findViewHolderForAdapterPosition(1) != null
                && row(activity, 1).findViewById(R.id.imageViewLock).getVisibility() == View.GONE);
    }

    @Test
    public void emptyCategoryOffersTheUpdateAndMissingExtrasClose() throws Exception {
        // A stored time that the empty category must reset to -1, as checked below.
        settings.edit().putLong("LAST_UPDATE_7n16", 1234L).commit();
        // WORDS category 42 has no playlists in the seed, so the screen must offer the update
        // dialog.
        LessonPlaylistsActivity activity = open(LearnContent.WORDS, 42).get();
        waitFor("in time", () -> activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        // The screen stays under the dialog, which would close with it.
        assertFalse(activity.isFinishing());
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment"))
                .getDialog().isShowing());
        // The next content check asks for everything again.
        assertEquals(-1L, settings.getLong("LAST_UPDATE_7n16", 0));

        // Only SELECTED_CATEGORY is given; without SELECTED_CONTENT the activity finishes as soon
        // as it is set up.
        Intent noContent = new Intent(RuntimeEnvironment.getApplication(), LessonPlaylistsActivity.class)
                .putExtra("SELECTED_CATEGORY", 1);
        assertTrue(Robolectric.buildActivity(LessonPlaylistsActivity.class, noContent).setup().get().isFinishing());
    }
}
