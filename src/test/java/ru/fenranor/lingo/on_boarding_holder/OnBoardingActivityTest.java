/*
 * Runs the onboarding screens under Robolectric after Screens.setUp(): a user signs up by e-mail
 * and later signs in, a Google account signs up, and skipping sign-in then picking a level leads
 * to the game profile. Each step is driven by clicks on the view of the fragment currently in the
 * content container, read through top(), which first lets the main looper run so pending fragment
 * changes are applied. The last test also starts the splash as the launcher does, before and after
 * onboarding, and checks where it leads and which action the preferences hold for the chosen
 * level.
 */
package ru.fenranor.lingo.on_boarding_holder;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.game_profile.GameProfileActivity;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelFragment;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl;
import ru.fenranor.lingo.sign_in.Screens;
import ru.fenranor.lingo.sign_in.behaviors.GoogleSignInBehavior;
import ru.fenranor.lingo.splash.SplashScreenActivity;

/** Onboarding as a first start reaches it: the welcome pages, the way in, the level. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    /**
     * Returned by Screens.setUp() and used for intents and the preferences client.
     */
    private LingoApp app;

    @Before
    public void setUp() throws Exception {
        app = Screens.setUp();
    }

    /** Starts the splash as the launcher does and returns the screen it opened. */
    private Intent startSplash() throws Exception {
        // The MAIN/LAUNCHER intent mirrors a start from the home screen.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreenActivity.class))
                .setup();
        // The splash finishes once it has chosen the next screen, and the intent it started is
        // what callers check.
        waitFor("the splash closes", () -> splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    /** Onboarding as the splash opens it. */
    private OnBoardingActivity open() {
        return Robolectric.buildActivity(OnBoardingActivity.class, new Intent(app, OnBoardingActivity.class)).setup().get();
    }

    private static Fragment top(OnBoardingActivity activity) {
        // Fragment transactions are committed on the main looper, so it is idled before the
        // lookup; without this, the previous step's fragment could still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.on_boarding_content);
    }

    private static View screen(OnBoardingActivity activity) {
        // requireView throws IllegalStateException if the fragment has no view yet.
        return top(activity).requireView();
    }

    @Test
    public void emailSignUpThenSignIn() throws Exception {
        // A fresh address from Screens.email, so each run signs up a new account.
        String email = Screens.email("onboarding");
        OnBoardingActivity first = open();
        click(screen(first), R.id.on_boarding_pager_start_btn);
        click(screen(first), R.id.on_boarding_social_auth_email_btn);
        View form = screen(first);
        type(form, R.id.on_boarding_email_sign_up_email, email);
        type(form, R.id.on_boarding_email_sign_up_nick, "Aino");
        type(form, R.id.on_boarding_email_sign_up_password, "kissa123");
        click(form, R.id.on_boarding_email_sign_up_btn);
        // The level step appearing marks a finished sign-up, and the user the Controller then
        // holds is the one checked.
        waitFor("the level step", () -> top(first) instanceof OnBoardingLevelFragment);
        // Kept to show that the later sign-in returns the same account.
        long userId = Controller.getInstance().user.getId();
        assertEquals(email, Controller.getInstance().user.getEmail());

        // A second onboarding, as on a later start, for the sign-in path.
        OnBoardingActivity later = open();
        click(screen(later), R.id.on_boarding_pager_have_account_btn);
        click(screen(later), R.id.on_boarding_social_auth_email_btn);
        View signIn = screen(later);
        // Not an address: refused on the spot, no request is made.
        type(signIn, R.id.on_boarding_email_sign_in_email, "aino@lingo");
        click(signIn, R.id.on_boarding_email_sign_in_btn);
        assertEquals(later.getString(R.string.email_invalid),
                ((EditText) signIn.findViewById(R.id.on_boarding_email_sign_in_email)).getError().toString());
        assertEquals(View.GONE, signIn.findViewById(R.id.on_boarding_email_sign_in_bar).getVisibility());

        type(signIn, R.id.on_boarding_email_sign_in_email, email);
        // A wrong password, so the server's refusal toast is expected.
        type(signIn, R.id.on_boarding_email_sign_in_password, "koira123");
        click(signIn, R.id.on_boarding_email_sign_in_btn);
        waitFor("the server's refusal", () -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that the user checked below can only come from this sign-in, not from the
        // earlier sign-up.
        Controller.getInstance().user = null;
        type(signIn, R.id.on_boarding_email_sign_in_password, "kissa123");
        click(signIn, R.id.on_boarding_email_sign_in_btn);
        waitFor("the level step", () -> top(later) instanceof OnBoardingLevelFragment);
        assertEquals(userId, (long) Controller.getInstance().user.getId());
    }

    @Test
    public void aGoogleAccountSignsUp() throws Exception {
        OnBoardingActivity activity = open();
        click(screen(activity), R.id.on_boarding_pager_start_btn);
        // Google's sign-in screen answers with the account, as its result intent carries it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g" + System.nanoTime()
                + "\",\"email\":\"aino@gmail.com\",\"displayName\":\"Aino\",\"expirationTime\":\"0\","
                + "\"obfuscatedIdentifier\":\"aino\",\"grantedScopes\":[]}");
        // The result goes straight to the activity under the behavior's own request code.
        activity.onActivityResult(GoogleSignInBehavior.REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor("the level step", () -> top(activity) instanceof OnBoardingLevelFragment);
        assertEquals("aino@gmail.com", Controller.getInstance().user.getEmail());
    }

    /** Skips the way in, picks the level at the position and starts: the game profile opens. */
    private void skipAndPick(OnBoardingActivity activity, int position) throws Exception {
        // Start, then skip sign-in, which leads straight to the level list.
        click(screen(activity), R.id.on_boarding_pager_start_btn);
        click(screen(activity), R.id.on_boarding_social_auth_skip_btn);
        View levels = screen(activity);
        // Start does nothing until a level is picked.
        click(levels, R.id.on_boarding_level_start_btn);
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView rv = levels.findViewById(R.id.on_boarding_level_rv);
        // RecyclerView lays out rows later, and the holder at the position is null until then.
        waitFor("the levels", () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A row counts as picked once its check image was created from the selected drawable.
        waitFor("the pick is marked", () -> shadowOf(((ImageView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_on_boarding_list_selected)).getDrawable()).getCreatedFromResId()
                == R.drawable.on_boarding_dictionary_selected);
        click(levels, R.id.on_boarding_level_start_btn);
        // The activity finishes after starting the game profile, so finishing is the signal to
        // read the next intent.
        waitFor("the game profile opens", activity::isFinishing);
        assertEquals(GameProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipAndALevelLeadToTheGameProfileFromNowOn() throws Exception {
        Intent next = startSplash();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // Onboarding is built from the splash's own intent, as the system would start it.
        skipAndPick(Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get(), 0);

        PreferencesClient preferences = app.getGraph().getPreferencesClient();
        // The remote config leads the first level to the lessons (3)...
        assertEquals(3, (int) new PreferencesActionSelectSourceImpl().provide(preferences).getSelectedItem().toBlocking().single());
        // The passed flag is what the following splash start relies on to go to the game profile
        // instead of onboarding.
        assertTrue(new OnBoardingPassedSourceImpl().provide(preferences).getPassed().toBlocking().single());
        assertEquals(GameProfileActivity.class.getName(), startSplash().getComponent().getClassName());

        // ...and an upper one to the game (2).
        skipAndPick(open(), 4);
        assertEquals(2, (int) new PreferencesActionSelectSourceImpl().provide(preferences).getSelectedItem().toBlocking().single());
    }
}
