/*
 * Robolectric tests of the game hub, GameProfileActivity, started as a guest against the test
 * servers. They cover the connection, user and statistic display, every entry of the actions list,
 * game choice pages that start online and memorize games, premium gating and a purchase, and an
 * email sign-in and logout through the profile. They also check that the hub keeps reconnecting
 * when the game server cannot be reached. setUp prepares the app through Screens.setUp and clears
 * the game user, so each hub connects afresh as a guest. The helpers poll with waitFor. choicePage
 * finds a pager page by class and game type, and nextStartedBy consumes a screen's next started
 * intent and checks its target activity. tearDown winds the hub down and calls
 * StandIns.startForTests again for the next test.
 */
package ru.fenranor.lingo.game_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.click;
import static ru.fenranor.lingo.sign_in.Screens.type;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.app.money.MoneyEngine;
import ru.fenranor.lingo.certificate.CertificateDialog;
import ru.fenranor.lingo.common.clients.GameServerClientImpl;
import ru.fenranor.lingo.common.clients.GameServerResponse;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game_choose.GameChooseFragment;
import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment;
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment;
import ru.fenranor.lingo.game_invite.GameInviteFragment;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialog;
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity;
import ru.fenranor.lingo.game_play.GamePlayActivity;
import ru.fenranor.lingo.game_rating.GameRatingActivity;
import ru.fenranor.lingo.game_tournament.GameTournamentFragment;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesFragment;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.radio_dialog.RadioDialog;
import ru.fenranor.lingo.rate_app_dialog.RateAppDialog;
import ru.fenranor.lingo.sign_in.Screens;
import ru.fenranor.lingo.sign_in.SignInActivity;
import ru.fenranor.lingo.sign_in.source.ProvidedKeySource;
import ru.fenranor.lingo.standin.PlayBilling;
import ru.fenranor.lingo.standin.StandIns;
import ru.fenranor.lingo.user_profile.UserProfileActivity;
import ru.fenranor.lingo.video_dialog.VideoDialog;

/**
 * The hub as the splash opens it, as a guest, against the stand-in servers; a sign-in and a logout
 * from the profile it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GameProfileActivityTest {
    private LingoApp app;
    private ActivityController<GameProfileActivity> controller;
    /**
     * Set by startHub and read by every lookup helper; null until a test starts the hub.
     */
    private GameProfileActivity hub;

    @Before
    public void setUp() throws Exception {
        app = Screens.setUp();
        // Without a game user the hub must obtain one from the server as a guest.
        GameController.getInstance().setUser(null);
    }

    @After
    public void tearDown() throws Exception {
        // Runs pause, stop and destroy in order, and only if the test started the hub.
        if (controller != null) controller.pause().stop().destroy();
        StandIns.startForTests();
    }

    private void startHub() {
        controller = Robolectric.buildActivity(GameProfileActivity.class, new Intent(app, GameProfileActivity.class)).setup();
        hub = controller.get();
    }

    private String text(int id) {
        return ((TextView) hub.findViewById(id)).getText().toString();
    }

    private void waitForUser() throws Exception {
        // The online line gets its "Players online:" prefix only once a statistic is shown, which
        // marks the connection as complete.
        waitFor("the statistic", () -> text(R.id.game_profile_online).startsWith("Players online:"));
    }

    @Test
    public void connectsAndShowsTheUserAndTheStatistic() throws Exception {
        startHub();
        waitForUser();

        assertEquals("Connected", text(R.id.game_profile_connection));
        assertEquals(GameController.getInstance().getUser().user_name, text(R.id.game_profile_name));
        assertEquals("Level 1", text(R.id.game_profile_level));
        assertTrue(text(R.id.game_profile_games_today).startsWith("Games today:"));
        assertEquals("Games", text(R.id.textViewGamesDesc));
        assertEquals("0", text(R.id.textViewGames));
        // The guest keeps the token the server gave it; with no games yet no rating poll.
        String token = GameController.getInstance().getUser().game_token;
        // The guest's token must be the one saved under NO_LOGIN_GAME_TOKEN; getString falls back
        // to "" when nothing was saved.
        assertEquals(token, app.getSharedPreferences("Settings", 0).getString("NO_LOGIN_GAME_TOKEN", ""));
        assertNull(hub.getSupportFragmentManager().findFragmentByTag(RateAppDialog.TAG));

        // An INVITE that came without an ack still asks the user, and later events still arrive.
        GameServerClientImpl client = (GameServerClientImpl) app.getGraph().getGameServerClient();
        // Events are pushed straight into the client's subject as if the server had sent them.
        // This INVITE carries only its payload, with no ack argument.
        client.getGameServerSubject().onNext(new GameServerResponse("INVITE",
                new Object[]{"{\"user_name\":\"Eino\",\"game_token\":\"eino1\"}"}));
        // The STATISTIC sent after that INVITE shows the stream still delivers events.
        client.getGameServerSubject().onNext(new GameServerResponse("STATISTIC",
                new Object[]{"{\"online\":7,\"playing\":2,\"games_today\":5}"}));
        // online 7 and playing 2 are formatted as "Players online: 7, playing: 2".
        waitFor("the statistic", () -> text(R.id.game_profile_online).equals("Players online: 7, playing: 2"));
        assertTrue(hub.getSupportFragmentManager().findFragmentByTag(GameInviteDialog.TAG) != null);
    }

    @Test
    public void eachActionOpensItsScreen() throws Exception {
        startHub();
        RecyclerView actions = hub.findViewById(R.id.game_profile_actions);
        FragmentManager fm = hub.getSupportFragmentManager();
        // Indexed by action position. A Class means the action starts that activity; a String is
        // the tag of the fragment or dialog it shows. There are nine entries, for positions 0 to
        // 8.
        Object[] screens = {GameRatingActivity.class, GameTournamentFragment.TAG, GameChooseFragment.TAG,
                LessonCategoriesFragment.TAG, CertificateDialog.TAG, RadioDialog.TAG, VideoDialog.TAG,
                UserProfileActivity.class, GameInviteFragment.TAG};
        for (int id = 0; id < screens.length; id++) {
            // An effectively final copy of the index for the lambda.
            int position = id;
            // RecyclerView binds only the positions it lays out, so each one is scrolled into view
            // before its holder is looked up.
            actions.scrollToPosition(id);
            waitFor("action " + id, () -> actions.findViewHolderForAdapterPosition(position) != null);
            actions.findViewHolderForAdapterPosition(id).itemView.performClick();
            if (screens[id] instanceof Class) {
                String activity = ((Class<?>) screens[id]).getName();
                waitFor(activity, () -> {
                    // peek checks the target activity without consuming the intent.
                    Intent next = shadowOf(hub).peekNextStartedActivity();
                    return next != null && next.getComponent().getClassName().equals(activity);
                });
                // The intent is consumed here so the next action's check sees only its own intent.
                shadowOf(hub).getNextStartedActivity();
            } else {
                String tag = (String) screens[id];
                waitFor(tag, () -> fm.findFragmentByTag(tag) != null);
                Fragment screen = fm.findFragmentByTag(tag);
                // Dialogs are dismissed; other fragments are popped with back.
                if (screen instanceof DialogFragment) ((DialogFragment) screen).dismiss();
                else hub.onBackPressed();
                // Running the main looper's pending work returns the hub to its own screen before
                // the next action.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Lessons were chosen last of the two stored choices: the statistics show the marks.
        assertEquals("I know", text(R.id.textViewGamesDesc));
    }

    @Test
    public void theGameChoiceStartsOnlineAndMemorizeGames() throws Exception {
        startHub();
        waitForUser();
        GameChooseGamesFragment memorize = openGameChoice(GameChooseGamesFragment.GAME_MEMORIZE_TYPE);
        // The tournament page caches the tournament info where the tournament start reads it.
        waitFor("the tournament info", () -> GameController.getInstance().getTournamentResponse().games_allowed > 0);

        memorize.requireView().findViewById(R.id.game_choose_games_words).performClick();
        // The memorize page's words button starts GameMemorizeActivity with WORDS as CONTENT_ID.
        Intent offline = nextStarted(GameMemorizeActivity.class);
        assertEquals(LearnContent.WORDS, offline.getSerializableExtra("CONTENT_ID"));

        // The game choice is opened again, this time for the online page.
        openGameChoice(GameChooseGamesFragment.GAME_ONLINE_TYPE).requireView()
                .findViewById(R.id.game_choose_games_flashcards).performClick();
        Intent online = nextStarted(GamePlayActivity.class);
        assertEquals(LearnContent.CARDS, online.getSerializableExtra("CONTENT_ID"));
        // The default of true means the extra must be present and false.
        assertFalse(online.getBooleanExtra("TOURNAMENT", true));
        // The choice closes as the game starts.
        assertNull(hub.getSupportFragmentManager().findFragmentByTag(GameChooseFragment.TAG));
    }

    /** Action 2, then the page of the game type once the pager made it. */
    private GameChooseGamesFragment openGameChoice(int type) throws Exception {
        // Action 2 opens the game choice dialog.
        hub.performAction(2);
        return choicePage(GameChooseGamesFragment.class, type);
    }

    /** A page of the open game choice (of the game type, for a games page) once the pager made it. */
    private <T extends Fragment> T choicePage(Class<T> kind, int type) throws Exception {
        // A one-element array lets the polling lambda hand the found page out.
        Fragment[] page = new Fragment[1];
        waitFor("the game choice", () -> {
            Fragment choice = hub.getSupportFragmentManager().findFragmentByTag(GameChooseFragment.TAG);
            // Not yet added, so the wait goes on.
            if (choice == null || !choice.isAdded()) return false;
            for (Fragment f : choice.getChildFragmentManager().getFragments()) {
                // The class must match, and for a games page the type too, and the page must have
                // a view. The last match found wins.
                if (kind.isInstance(f) && (!(f instanceof GameChooseGamesFragment) || ((GameChooseGamesFragment) f).getType() == type)
                        && f.getView() != null) page[0] = f;
            }
            return page[0] != null;
        });
        return kind.cast(page[0]);
    }

    @Test
    public void premiumGamesOpenTheSubscriptionsUntilBought() throws Exception {
        startHub();
        waitForUser();
        // The game stand-in's money config marks phrases and the tournament premium.
        waitFor("the money config", () -> MoneyEngine.getInstance().tournamentPremiumCheck());
        // All three pages come from one open choice. The type argument is ignored for the
        // tournament page.
        View online = openGameChoice(GameChooseGamesFragment.GAME_ONLINE_TYPE).requireView();
        View memorize = choicePage(GameChooseGamesFragment.class, GameChooseGamesFragment.GAME_MEMORIZE_TYPE).requireView();
        View tournament = choicePage(GameChooseTournamentFragment.class, 0).requireView();

        // Each premium entry opens the subscriptions screen instead of a game: phrases online,
        // phrases memorize, and the tournament.
        online.findViewById(R.id.game_choose_games_phrases).performClick();
        Intent subscriptions = nextStarted(PremiumSubscriptionsActivity.class);
        memorize.findViewById(R.id.game_choose_games_phrases).performClick();
        nextStarted(PremiumSubscriptionsActivity.class);
        tournament.findViewById(R.id.game_choose_tournament_content_container).performClick();
        nextStarted(PremiumSubscriptionsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, no game activity may have been started.
        assertNull("no game starts", shadowOf(hub).getNextStartedActivity());

        // Bought by a signed-in user on that screen, the same tap starts the game.
        String rnd = "7";
        // Creates an email account through REST, with the key formed by Utils.md5, and stores its
        // user id. The purchase then belongs to a signed-in user.
        app.getSettings().setUserId(REST.getInstance().getLogin().createEMailUser("hub." + System.nanoTime() + "@example.com", "Hub",
                "secret1", rnd, Utils.md5(rnd + "KEY_SALT_PLACEHOLDER"), "en").toBlocking().single().getResponse().getUser_id());
        // The subscriptions screen is built from the intent the hub started, so it carries the
        // same extras.
        ActivityController<PremiumSubscriptionsActivity> shop = Robolectric.buildActivity(PremiumSubscriptionsActivity.class, subscriptions).setup();
        LinearLayout products = shop.get().findViewById(R.id.premium_subscriptions_container);
        // Three products are expected on the screen.
        waitFor("the products", () -> products.getChildCount() == 3);
        products.getChildAt(0).performClick();
        // The purchase is completed only once the store's purchase flow is open.
        waitFor("the store's purchase flow", PlayBilling::isPurchaseFlowOpen);
        PlayBilling.completePurchase();
        // Waits until Controller records the purchase before the game entry is tapped again.
        waitFor("the purchase", () -> Controller.getInstance().isPurchased());
        shop.pause().stop().destroy();
        online.findViewById(R.id.game_choose_games_phrases).performClick();
        // With the purchase made, the same phrases tap starts the online game with PHRASES.
        assertEquals(LearnContent.PHRASES, nextStarted(GamePlayActivity.class).getSerializableExtra("CONTENT_ID"));
    }

    private Intent nextStarted(Class<?> activity) throws Exception {
        return nextStartedBy(hub, activity);
    }

    private static Intent nextStartedBy(Activity screen, Class<?> activity) throws Exception {
        // Waits for any started intent, then pops it and checks its target class.
        waitFor(activity.getName(), () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void anEmailSignInFromTheProfileAndALogoutChangeThePlayer() throws Exception {
        String email = Screens.email("hub");
        kotlin.Pair<String, String> key = new ProvidedKeySource().getKeys().toBlocking().single();
        // The account exists before the hub starts, so only the sign-in form is exercised.
        app.getGraph().getLoginService()
                .createEMailUser(email, "Kerttu", "kissa123", key.getFirst(), key.getSecond(), "en").toBlocking().single();
        startHub();
        waitForUser();

        UserProfileActivity profile = openProfile();
        // The lock control on the profile starts SignInActivity.
        click(profile.getWindow().getDecorView(), R.id.textViewLock);
        // The sign-in screen is built from the intent the profile started.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, nextStartedBy(profile, SignInActivity.class)).setup().get();
        View form = signIn.getWindow().getDecorView();
        type(form, R.id.sign_in_email, email);
        type(form, R.id.sign_in_password, "kissa123");
        click(form, R.id.sign_in_btn);
        // The hub shows the new account's name once the game server has answered the new USER.
        waitFor("the new player", () -> text(R.id.game_profile_name).equals("Kerttu"));
        // The game stand-in answered the USER of the signed-in account.
        assertEquals((long) Controller.getInstance().user.getId(), GameController.getInstance().getUser().user_id);

        UserProfileActivity again = openProfile();
        waitFor("the profile shows the player", () -> "Kerttu".equals(((TextView) again.findViewById(R.id.user_profile_common_name)).getText().toString()));
        // Logging out from a second profile screen returns the hub to a guest.
        click(again.getWindow().getDecorView(), R.id.user_profile_logout_btn);
        waitFor("a guest", () -> text(R.id.game_profile_name).startsWith("Guest"));
        // The guest's user_id is 0.
        assertEquals(0, GameController.getInstance().getUser().user_id);
    }

    /** The profile as the hub's action 7 opens it. */
    private UserProfileActivity openProfile() throws Exception {
        // Action 7 is the profile, matching position 7 in the action list checked above.
        hub.performAction(7);
        return Robolectric.buildActivity(UserProfileActivity.class, nextStartedBy(hub, UserProfileActivity.class)).setup().get();
    }

    @Test
    public void withTheGameServerStoppedTheHubKeepsReconnecting() throws Exception {
        // Points lingo.server at an address where nothing answers.
        System.setProperty("lingo.server", "http://127.0.0.1:9");
        startHub();
        // The status text counts attempts; the pattern accepts attempts 2 to 9, so at least one
        // retry has failed.
        waitFor("a second failed reconnect attempt",
                () -> text(R.id.game_profile_connection).matches("No connection to the game server \\(attempt [2-9]\\)"));
        assertFalse(hub.isFinishing());
        // Even without a connection, the hub stays open and its actions stay visible.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.game_profile_actions).getVisibility());
    }
}
