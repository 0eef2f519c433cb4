/*
 * Robolectric tests of UserProfileActivity on freshly seeded content, with the server urls on a
 * closed port. The first test stores two local grades and marks three cards known for one user,
 * and gives GameController a user at level 3.25. It then checks the statistics texts and the
 * header's progress bar once they load. The second test stores a signed-in state (user id,
 * purchase, social network, no-login game token), taps logout, and checks each part is reset when
 * the screen finishes.
 */
package ru.fenranor.lingo.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game.helpers.Helper;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/** The profile screen as the game hub opens it, on the seed data; no server is reachable. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private LingoApp app;

    @Before
    public void setUp() {
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        app = (LingoApp) RuntimeEnvironment.getApplication();
        // Blocks until the seed content is written; the first test reads a cards playlist from it.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
    }

    /**
     * Reads a TextView's text by view id from the built activity.
     */
    private static String text(ActivityController<?> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheStatisticsSavedForTheUser() throws Exception {
        app.getSettings().setUserId(7001);
        // getOrAdd gives the Users row that slide.mark needs below, creating it if missing.
        Users user = DBIO.getInstance().user.getOrAdd(7001, "p7001@test.example", 24).toBlocking().single();
        // a lesson graded 80 and a test graded 100 of the first cards playlist, three cards known
        for (Object[] g : new Object[][]{{Scenarios.TRUE_FALSE, 80}, {Scenarios.TEST, 100}}) {
            DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(), ((Scenarios) g[0]).getI(),
                    0, 1, 7001, Helper.timestamp(), 0, (Integer) g[1])).toBlocking().single();
        }
        DBIO.PlaylistData playlist = DBIO.getInstance().slide.list(LearnContent.CARDS, 1, 24, 2).toBlocking().single();
        // Only the first three slides are marked I_KNOW; each mark is saved before the next.
        for (int i = 0; i < 3; i++) {
            playlist.slides.get(i).mark = Marks.I_KNOW;
            DBIO.getInstance().slide.mark(user, playlist.slides.get(i)).toBlocking().single();
        }
        User gameUser = new User();
        gameUser.user_id = 7001;
        // The bar reads 25: 3.25 is 0.25 past level 3, and 0.25 of the bar's 100 is 25.
        gameUser.game_level = 3.25f;
        // Set before the screen is built, so the header reads this level.
        GameController.getInstance().setUser(gameUser);

        ActivityController<UserProfileActivity> c = Robolectric.buildActivity(UserProfileActivity.class).setup();
        ProgressBar bar = c.get().findViewById(R.id.user_profile_common_progress);
        // The statistics load asynchronously. Waiting for both the text and the bar keeps the
        // asserts from reading the empty first layout.
        waitFor("in time", () -> text(c, R.id.user_profile_lessons).length() > 0 && bar.getProgress() > 0);

        // One TRUE_FALSE grade and one TEST grade were saved, so each of these counts is 1.
        assertEquals("1", text(c, R.id.user_profile_lessons));
        assertEquals("1", text(c, R.id.user_profile_tests));
        assertEquals("30", text(c, R.id.user_profile_points));
        // 8 cards in the playlist, graded in two scenarios
        assertEquals("3 / 16", text(c, R.id.user_profile_known));
        assertEquals("A", text(c, R.id.user_profile_grade));
        // the header's bar (out of 100) is filled a quarter for a quarter of the way to level 4
        assertEquals(25, bar.getProgress());
        assertEquals(100, bar.getMax());
        c.destroy();
    }

    @Test
    public void logoutLeavesTheAppSignedOut() throws Exception {
        PreferencesClient preferences = app.getGraph().getPreferencesClient();
        app.getSettings().setUserId(7002);
        app.getSettings().setPurchased(true);
        new PreferencesSocialNetworkSourceImpl().providePreferencesSocialNetworkSource(preferences)
                .setSocialNetworkId(1).toBlocking().single();
        // All four of these stored values are checked for a reset after logout.
        new PreferencesNoLoginGameTokenSourceImpl().provide(preferences).setToken("t7002").toBlocking().single();

        ActivityController<UserProfileActivity> c = Robolectric.buildActivity(UserProfileActivity.class).setup();
        c.get().findViewById(R.id.user_profile_logout_btn).performClick();
        // The logout click ends by finishing the screen, so the resets are read only after that.
        waitFor("in time", () -> c.get().isFinishing());

        assertEquals(-1, app.getSettings().getUserId());
        // The user id is checked in two places: the settings and the Controller's auth.
        assertEquals(-1, Controller.getInstance().auth.getUserId());
        assertFalse(app.getSettings().isPurchased());
        assertEquals(-1, (int) new PreferencesSocialNetworkSourceImpl().providePreferencesSocialNetworkSource(preferences)
                .getSocialNetworkId().toBlocking().single());
        assertEquals("", new PreferencesNoLoginGameTokenSourceImpl().provide(preferences).getToken().toBlocking().single());
        c.destroy();
    }
}
