/*
 * Opens SettingsActivity after Screens.setUp and checks each row's target. For most rows that is
 * the started screen and its REQUEST_CODE; it also checks the deleted-words extras, the store and
 * policy links, and the reset confirmation. One test picks another interface language through
 * SelectLanguageActivity and sees the settings row change after a resume. Another raises
 * checkLanguage's dialog for matching interface and dictionary languages and follows its neutral
 * button to settings.
 */
package ru.fenranor.lingo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.click;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.common.UtilsKt;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.remind.RemindActivity;
import ru.fenranor.lingo.select_language.SelectLanguageActivity;
import ru.fenranor.lingo.sign_in.Screens;

/** The settings screen as CheckLanguageDialog opens it, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The address the privacy-policy row opens; rowsOpenWhatTheyName registers a browser for
     * exactly this URI.
     */
    private static final String POLICY = "https://www.policy-site.example/policy.php";
    private LingoApp app;

    @Before
    public void setUp() throws Exception {
        app = Screens.setUp();
    }

    private ActivityController<SettingsActivity> open() {
        return Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup();
    }

    private static String value(View root, int row) {
        // Each row is a ViewGroup whose second child is the value text.
        return ((TextView) ((ViewGroup) root.findViewById(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void rowsOpenWhatTheyName() {
        // A browser for the privacy policy.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "Browser";
        // Without a resolvable activity for this VIEW intent the link would have nowhere to go, so
        // a fake browser is registered first.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(POLICY)), browser);
        SettingsActivity settings = open().get();
        View root = settings.getWindow().getDecorView();
        // Each entry holds the row's view id, the expected screen and its expected REQUEST_CODE.
        // An expected 0 also matches an intent without the extra, since 0 is getIntExtra's
        // default.
        Object[][] rows = {
                {R.id.your_language, SelectLanguageActivity.class, 1},
                {R.id.your_dictionary, SelectLanguageActivity.class, 2},
                {R.id.reminder, RemindActivity.class, -1},
                {R.id.settings_premium, PremiumSubscriptionsActivity.class, 0},
                {R.id.deleted, LessonMainActivity.class, 0}};
        for (Object[] row : rows) {
            click(root, (int) row[0]);
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertEquals(row[2], started.getIntExtra("REQUEST_CODE", 0));
        }
        // Clicked again because the loop already used up the first intent for this row.
        click(root, R.id.deleted);
        Intent deleted = shadowOf(settings).getNextStartedActivity();
        // The deleted-words screen opens with playlist -2 and theme "deleted".
        assertEquals(-2, deleted.getIntExtra("SELECTED_PLAYLIST", 0));
        assertEquals("deleted", deleted.getStringExtra("THEME"));
        click(root, R.id.feedback);
        // Feedback opens the app's page in the store through a market URI.
        assertEquals("market://details?id=ru.fenranor.lingo", shadowOf(settings).getNextStartedActivity().getDataString());
        click(root, R.id.settings_privacy_policy);
        assertEquals(POLICY, shadowOf(settings).getNextStartedActivity().getDataString());
        click(root, R.id.reset_app);
        // Reset does not start anything at once; it shows a confirmation dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(settings.getString(R.string.reset_app_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anotherInterfaceLanguageShowsInSettings() throws Exception {
        ActivityController<SettingsActivity> settings = open();
        View root = settings.get().getWindow().getDecorView();
        TextView userId = root.findViewById(R.id.settings_user_id);
        // The user id text is filled in once the screen has loaded its data.
        waitFor("the settings", () -> userId.getText().length() > 0);
        // The language must differ from Russian first, so the later change can be seen.
        assertNotEquals("Русский", value(root, R.id.your_language));

        click(root, R.id.your_language);
        SelectLanguageActivity select = Robolectric.buildActivity(SelectLanguageActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        RecyclerView rv = select.findViewById(R.id.select_language_rv);
        // Position 2 holds the Russian entry; the wait lasts until its view holder is bound.
        waitFor("the languages", () -> rv.findViewHolderForAdapterPosition(2) != null);
        View russian = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Russian", ((TextView) russian.findViewById(R.id.item_select_language_title)).getText().toString());
        russian.performClick();
        // The screen finishes once the pick is stored.
        waitFor("the pick is stored", select::isFinishing);

        // Pausing and resuming makes the settings screen show the stored language again.
        settings.pause().resume();
        waitFor("the new language", () -> "Русский".equals(value(root, R.id.your_language)));
    }

    @Test
    public void theSameLanguagesDialogLeadsToSettings() {
        // Learning Finnish (24) with a Finnish interface: nothing can be taught.
        app.getGraph().getPreferencesClient().put("PREF_UI_LANGUAGE_ID", 24).toBlocking().single();
        SelectLanguageActivity host = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // checkLanguage returns false for a pair that cannot be taught and raises a dialog.
        assertFalse(UtilsKt.checkLanguage(host, LearnContent.WORDS));
        // The dialog is shown through the main looper, so it is idled before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.langs_are_the_same), shadowOf(dialog).getMessage().toString());
        // The neutral button leads to SettingsActivity.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
