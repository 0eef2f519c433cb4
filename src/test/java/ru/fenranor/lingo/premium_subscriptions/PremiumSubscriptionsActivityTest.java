/*
 * Drives the premium subscriptions screen under Robolectric against the test servers started by
 * StandIns. It checks the listed products, what a tap does for a guest, a signed-in user and a
 * premium user, and where a completed purchase shows up. Each test starts unpurchased, because
 * setUp seeds the preferences and database and clears the local purchased flag. The outcome is
 * read from four places: the Controller flag, the server's premium check, the paid playlist's
 * lock, and the unique acknowledge work in WorkManager. The first test listens on EventBus only
 * around the purchase, and the last runs PremiumAcknowledgeWorker directly with a token the store
 * refuses.
 */
package ru.fenranor.lingo.premium_subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.app.money.MoneyEngine;
import ru.fenranor.lingo.auth_dialog.AuthDialog;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeWorker;
import ru.fenranor.lingo.premium_remote_job.eventbus.PurchaseEvent;
import ru.fenranor.lingo.sign_in.SignInActivity;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.PlayBilling;
import ru.fenranor.lingo.standin.StandIns;

/**
 * The subscriptions screen as the app opens it, with the billing stand-in (no purchases) and the
 * REST stand-in; a purchase happens only through the test's own PlayBilling.completePurchase().
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumSubscriptionsActivityTest {
    private LingoApp app;
    /**
     * Counted by onEvent only while this instance is registered on the default EventBus, so a
     * purchase has to raise it to exactly 1.
     */
    private int purchaseEvents;

    @Before
    public void setUp() throws Exception {
        // Started before the preferences and database are touched, so the whole setup runs with
        // the test servers in place.
        StandIns.startForTests();
        app = (LingoApp) RuntimeEnvironment.getApplication();
        // toBlocking().single() waits until the interface-language preference is stored before the
        // database is seeded.
        app.getGraph().getPreferencesClient().put("PREF_UI_LANGUAGE_ID", 2).toBlocking().single();
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        // Controller is a singleton that outlives a single test, and the guest/premium test sets
        // the flag to true, so it is cleared here before each test.
        Controller.getInstance().setPurchased(false);
    }

    /** A new account on the REST stand-in, signed in on the device. */
    private int signIn() {
        // nanoTime makes the e-mail and the key values unique per call, so no run reuses an
        // existing account on the servers.
        String rnd = String.valueOf(System.nanoTime());
        // The fourth and fifth arguments take the same positions as the key pair from
        // ProvidedKeySource in SignInActivityTest: the random text and an MD5 of it joined with a
        // constant.
        int id = REST.Companion.getInstance().getLogin().createEMailUser("premium" + rnd + "@test.example",
                "Tester", "secret1", rnd, Utils.md5(rnd + "KEY_SALT_PLACEHOLDER"), "en")
                .toBlocking().single().getResponse().getUser_id();
        // Storing the new id in settings is what the screen reads as signed in; the guest test
        // stores -1 here instead.
        app.getSettings().setUserId(id);
        return id;
    }

    /** The screen with its three products listed. */
    private ActivityController<PremiumSubscriptionsActivity> open() throws Exception {
        // setup() runs the activity through create, start and resume.
        ActivityController<PremiumSubscriptionsActivity> screen =
                Robolectric.buildActivity(PremiumSubscriptionsActivity.class).setup();
        LinearLayout rows = screen.get().findViewById(R.id.premium_subscriptions_container);
        // The product rows arrive asynchronously; waitFor keeps idling the main looper until all
        // three are added or 30 s pass.
        waitFor("in time", () -> rows.getChildCount() == 3);
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private boolean serverSaysPremium(int userId) {
        // Only the user id is passed, with nulls and 0L for the other arguments; an is_premium of
        // 1 counts as premium.
        return REST.Companion.getInstance().getPremium().checkPurchase(userId, null, 0L, null, null)
                .toBlocking().single().is_premium() == 1;
    }

    /** The paid card playlist of the seed (category 3), as the playlists screen gets it. */
    private boolean paidPlaylistLocked(int userId) {
        Users user = new Users((long) userId, 24, "");
        List<GroupInfo> playlists = DBIO.getInstance().slide.getPlayLists(user, 3, LearnContent.CARDS)
                .toBlocking().single();
        GroupInfo paid = null;
        // Keeps the last playlist whose content is "paid"; the assertNotNull that follows fails
        // the test if the seed has none.
        for (GroupInfo p : playlists) if ("paid".equals(p.content)) paid = p;
        assertNotNull(paid);
        // As this test uses it, true means the playlist is still locked: true before the purchase,
        // false after it.
        return MoneyEngine.getInstance().premiumCheck(paid);
    }

    private List<WorkInfo> acknowledgeWork() throws Exception {
        // get() blocks on the future; the list holds every entry kept under the unique name, which
        // is why the purchase check reads the last one.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("premium-acknowledge-work").get();
    }

    @Subscribe
    public void onEvent(PurchaseEvent event) {
        purchaseEvents++;
    }

    @Test
    public void aPurchaseIsAcknowledgedAndUnlocksThePaidPlaylists() throws Exception {
        int userId = signIn();
        ActivityController<PremiumSubscriptionsActivity> screen = open();
        LinearLayout rows = screen.get().findViewById(R.id.premium_subscriptions_container);
        // 1, 6 and 3 months, as the use case asks for them; 30-day months for the daily price.
        assertEquals("1 month", text(rows.getChildAt(0), R.id.item_premium_subscription_duration));
        assertEquals("4.99 USD", text(rows.getChildAt(0), R.id.item_premium_subscription_price));
        // With 30-day months, 4.99 / 30 = 0.1663…, shown rounded as 0.17.
        assertEquals("0.17 USD a day", text(rows.getChildAt(0), R.id.item_premium_subscription_price_daily));
        assertEquals("6 months", text(rows.getChildAt(1), R.id.item_premium_subscription_duration));
        assertEquals("19.99 USD", text(rows.getChildAt(1), R.id.item_premium_subscription_price));
        assertEquals("3 months", text(rows.getChildAt(2), R.id.item_premium_subscription_duration));
        assertEquals("11.99 USD", text(rows.getChildAt(2), R.id.item_premium_subscription_price));

        // Taps the 1-month row, which should open the store's purchase flow and nothing else.
        rows.getChildAt(0).performClick();
        waitFor("in time", PlayBilling::isPurchaseFlowOpen);
        // The store's purchase flow is open but nobody paid: everything stays locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(Controller.getInstance().isPurchased());
        assertFalse(serverSaysPremium(userId));
        assertTrue(paidPlaylistLocked(userId));
        // No acknowledge work is enqueued without a purchase.
        assertTrue(acknowledgeWork().isEmpty());

        // Registering only now keeps purchaseEvents at 0 before the purchase; the finally block
        // takes this instance off the default bus even if a wait fails.
        EventBus.getDefault().register(this);
        try {
            PlayBilling.completePurchase();
            // The screen finishes once the purchase completes.
            waitFor("in time", () -> screen.get().isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            // The purchase stream sets the local flag (not only the worker).
            assertTrue(Controller.getInstance().isPurchased());
            // The last entry of the unique work must reach SUCCEEDED, meaning the worker ran
            // through.
            waitFor("in time", () -> acknowledgeWork().get(acknowledgeWork().size() - 1).getState() == WorkInfo.State.SUCCEEDED);
            waitFor("in time", () -> purchaseEvents == 1);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The server reports premium only after the acknowledgement succeeded.
        assertTrue(serverSaysPremium(userId));
        assertFalse(paidPlaylistLocked(userId));
        screen.destroy();
    }

    @Test
    public void aTapAsksAGuestToSignInAndTellsAPremiumUserSo() throws Exception {
        // A user id of -1 makes the screen treat the device as having a guest.
        app.getSettings().setUserId(-1);
        ActivityController<PremiumSubscriptionsActivity> screen = open();
        ((LinearLayout) screen.get().findViewById(R.id.premium_subscriptions_container)).getChildAt(1).performClick();
        waitFor("in time", () -> screen.get().getSupportFragmentManager().findFragmentByTag("AuthDialog") instanceof AuthDialog);
        // Calls the dialog's OK handler directly, which should start SignInActivity.
        screen.get().onAuthDialogOk();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // The store's flow was never opened for the guest.
        assertFalse(PlayBilling.isPurchaseFlowOpen());
        screen.destroy();

        signIn();
        // With the local flag set, a tap finishes the screen with a toast instead of opening the
        // store.
        Controller.getInstance().setPurchased(true);
        ActivityController<PremiumSubscriptionsActivity> premium = open();
        ((LinearLayout) premium.get().findViewById(R.id.premium_subscriptions_container)).getChildAt(0).performClick();
        waitFor("in time", () -> premium.get().isFinishing());
        assertEquals("Your account is already a premium one", ShadowToast.getTextOfLatestToast());
        assertFalse(PlayBilling.isPurchaseFlowOpen());
        premium.destroy();
    }

    @Test
    public void theWorkerRetriesWhenTheStoreRefusesTheAcknowledgement() throws Exception {
        int userId = signIn();
        // The store refuses the token "not-bought", so the worker asks for a retry.
        WorkRequest request = new OneTimeWorkRequest.Builder(PremiumAcknowledgeWorker.class)
                .setInputData(new androidx.work.Data.Builder()
                        .putString(PremiumAcknowledgeWorker.PURCHASE_TOKEN_KEY, "not-bought")
                        .putString(PremiumAcknowledgeWorker.PURCHASE_PRODUCT_ID_KEY, "lingo.subscription2.1month")
                        .putString(PremiumAcknowledgeWorker.PURCHASE_CURRENCY_KEY, "USD")
                        .build())
                .setBackoffCriteria(androidx.work.BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                .build();
        WorkManager workManager = WorkManager.getInstance(app);
        // getResult().get() waits until the enqueue is stored before polling its state.
        workManager.enqueue(request).getResult().get();
        // Back to waiting for its next try.
        waitFor("in time", () -> workManager.getWorkInfoById(request.getId()).get().getRunAttemptCount() == 1
                && workManager.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.ENQUEUED);
        // A refused acknowledgement sets neither the server's premium state nor the local flag.
        assertFalse(serverSaysPremium(userId));
        assertFalse(Controller.getInstance().isPurchased());
        // Cancelled so the pending retry cannot run during later tests.
        workManager.cancelWorkById(request.getId()).getResult().get();
    }
}
