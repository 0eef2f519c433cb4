/*
 * Robolectric tests for LessonCategoriesFragment inside Host, the activity that implements its
 * Listener. Each test starts from the seeded database and a new user learning language 24, with
 * interface language 2 and the user id written to the "Settings" preferences before the fragment
 * is shown. The grid's contents are compared with DBIO's own category list, then the tests cover
 * opening the playlists screen, tile pictures, and the update offer for a playlist the lists lack.
 */
package ru.fenranor.lingo.lesson_categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.Playlists;
import ru.fenranor.lingo.app.dao.PlaylistsDao;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.content_update_job.OnInstallUpdateCompleted;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsActivity;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * The lessons grid as the hub shows it: the fragment in an activity that is its Listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonCategoriesFragmentTest {

    /** What the hub must be for the fragment: an activity implementing its Listener. */
    public static class Host extends FragmentActivity implements LessonCategoriesFragment.Listener {
        /**
         * Counts refreshLessonCategoriesStats calls, which the first test expects at least once
         * per content chosen.
         */
        int refreshes;

        @Override
        public void refreshLessonCategoriesStats() {
            refreshes++;
        }
    }

    /**
     * Static, so it keeps counting across tests in one run (1400, 1401 and so on) and no two tests
     * share a user id.
     */
    private static int nextUserId = 1400;
    private Users user;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // The seed data must be in place before the user is added to it.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        long id = nextUserId++;
        // commit() writes synchronously, so the values are stored before the fragment starts.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_UI_LANGUAGE_ID", 2).putInt("PREF_USER_ID", (int) id).commit();
        user = DBIO.getInstance().user.getOrAdd(id, id + "@test.example", 24).toBlocking().single();
    }

    private Host show() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow runs the transaction before returning, so callers can look up the grid at
        // once.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LessonCategoriesFragment.Companion.newInstance(), LessonCategoriesFragment.TAG)
                .commitNow();
        return host;
    }

    private static GridView grid(Host host) {
        return host.findViewById(R.id.playlists7);
    }

    /** Waits until the grid shows the categories DBIO computes for the content. */
    private void assertShows(Host host, LearnContent content) throws Exception {
        // The expected list is fetched first; the wait needs both the count and the first name to
        // match, so a grid still showing the previous content does not pass just for having the
        // same size.
        List<GroupInfo> expected = DBIO.getInstance().slide.getCategoryList(user, content).toBlocking().single();
        ListAdapter adapter = grid(host).getAdapter();
        waitFor("in time", () -> adapter.getCount() == expected.size()
                && ((GroupInfo) adapter.getItem(0)).name.equals(expected.get(0).name));
        for (int i = 0; i < expected.size(); i++) {
            GroupInfo shown = (GroupInfo) adapter.getItem(i);
            assertEquals(expected.get(i).name, shown.name);
            assertEquals(expected.get(i).progress, shown.progress);
        }
    }

    @Test
    public void showsEachContentWithProgressAndOpensPlaylists() throws Exception {
        // Marks every card of playlist 1 as I_KNOW, then rebuilds the statistics so category
        // progress reflects the marks.
        for (DBIO.SlideData slide : DBIO.getInstance().slide.list(LearnContent.CARDS, 1, 24, 2).toBlocking().single().slides) {
            slide.setContent(LearnContent.CARDS);
            slide.setScenario(Scenarios.TRUE_FALSE);
            slide.mark = Marks.I_KNOW;
            DBIO.getInstance().slide.mark(user, slide).toBlocking().single();
        }
        DBIO.getInstance().stat.updateUserStatistic(user).toBlocking().single();

        Host host = show();
        assertShows(host, LearnContent.CARDS);
        assertEquals(7, ((GroupInfo) grid(host).getAdapter().getItem(0)).progress);
        host.findViewById(R.id.rbWords7).performClick();
        assertShows(host, LearnContent.WORDS);
        host.findViewById(R.id.rbPhrases7).performClick();
        assertShows(host, LearnContent.PHRASES);
        // The hub refreshes its statistics for each content chosen.
        assertTrue(host.refreshes >= 3);

        // Lets layout finish so the grid has child views to click.
        shadowOf(Looper.getMainLooper()).idle();
        grid(host).getChildAt(1).performClick();
        waitFor("in time", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent playlists = shadowOf(host).getNextStartedActivity();
        assertEquals(LessonPlaylistsActivity.class.getName(), playlists.getComponent().getClassName());
        // The playlists screen gets the content chosen last, PHRASES, and the tapped category's id
        // rather than its position.
        assertEquals(LearnContent.PHRASES, playlists.getSerializableExtra("SELECTED_CONTENT"));
        GroupInfo second = (GroupInfo) grid(host).getAdapter().getItem(1);
        assertEquals(second.id, playlists.getIntExtra("SELECTED_CATEGORY", -1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tilesShowThePicturesUnpackedOnFirstRun() throws Exception {
        // NATIVE graphics mode decodes the PNG into real pixels, which the colour check below
        // reads.
        assertTrue(Utils.unpackZipFromAssets(RuntimeEnvironment.getApplication()));
        Host host = show();
        // Waits for tiles first, then separately until the first tile's picture is a bitmap.
        waitFor("in time", () -> grid(host).getChildCount() > 0);
        ImageView picture = grid(host).getChildAt(0).findViewById(R.id.item_category_image);
        waitFor("the picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        // cc1.png, the red picture of Animals.
        assertEquals(0xFFE56767, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(32, 32));
    }

    @Test
    public void categoryWithOtherPlaylistsOffersTheUpdateUntilOneIsInstalled() throws Exception {
        PlaylistsDao playlists = DaoController.getInstance().getDaoSession().getPlaylistsDao();
        // A playlist the lists for the interface language do not hold yet.
        playlists.insert(new Playlists(999, 1, "cp9.png", "free"));
        Host host = show();
        try {
            ListAdapter adapter = grid(host).getAdapter();
            // With the extra playlist the grid has three tiles, and only the first is flagged for
            // an update.
            waitFor("in time", () -> adapter.getCount() == 3);
            assertTrue(((GroupInfo) adapter.getItem(0)).needsUpdate);
            assertFalse(((GroupInfo) adapter.getItem(1)).needsUpdate);

            shadowOf(Looper.getMainLooper()).idle();
            // A tap on the flagged tile must open the update dialog in the fragment's child
            // manager and start no activity.
            grid(host).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LessonCategoriesFragment fragment = (LessonCategoriesFragment)
                    host.getSupportFragmentManager().findFragmentByTag(LessonCategoriesFragment.TAG);
            assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("UpdateDialogFragment"));
            assertEquals(null, shadowOf(host).peekNextStartedActivity());
        } finally {
            // The extra row is deleted even when an assert fails, so it cannot carry into other
            // tests.
            playlists.deleteByKey(999L);
        }
        // The event makes the fragment recompute its tiles; with the playlist gone, the first tile
        // loses its flag.
        EventBus.getDefault().post(new OnInstallUpdateCompleted());
        // The adapter is read again here instead of reusing the one from the try block.
        ListAdapter adapter = grid(host).getAdapter();
        waitFor("in time", () -> !((GroupInfo) adapter.getItem(0)).needsUpdate);
    }
}
