/*
 * Robolectric tests run ShowRateAppUseCase and the rating dialog against two preference-backed
 * sources built on the app's own PreferencesClient, so the use case, the dialog and the asserts
 * all share one stored state. In the first test the order of calls is the point: each answer
 * depends on the games the user has played and on the shown time the call before left.
 */
package ru.fenranor.lingo.game_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game_profile.usecase.ShowRateAppUseCase;
import ru.fenranor.lingo.rate_app_dialog.RateAppDialog;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSource;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSource;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * When the hub asks for a rating: after 15 games, once, and once more five days later; the
 * dialog's refusal ends the poll.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowRateAppUseCaseTest {
    /**
     * Taken from the app's graph, so these are the preferences the dialog writes to when the
     * second test presses its button.
     */
    private final PreferencesClient preferences =
            ((LingoApp) RuntimeEnvironment.getApplication()).getGraph().getPreferencesClient();
    private final RateAppPollShownTimeSource shownTime = new RateAppPollShownTimeSourceImpl().provide(preferences);
    private final RateAppPollNeededSource needed = new RateAppPollNeededSourceImpl().provide(preferences);
    private final ShowRateAppUseCase useCase =
            new ShowRateAppUseCase(shownTime, needed, new GameUserSourceImpl().provide());

    /** The sources hop to the main thread, so the main looper runs while waiting. */
    private static <T> T await(Observable<T> observable) {
        // Only the first emitted value is kept; if none comes within 10 seconds, get(0) on the
        // empty list throws IndexOutOfBoundsException and fails the test.
        List<T> result = new ArrayList<>();
        observable.subscribeOn(Schedulers.io()).subscribe(result::add);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.isEmpty() && System.currentTimeMillis() < deadline) {
            // Runs what the sources posted to the main looper; without it nothing would be emitted
            // and the loop would run to its deadline.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return result.get(0);
    }

    @Test
    public void asksAfterFifteenGamesThenOnceMoreFiveDaysLater() {
        User user = new User();
        // 10 wins and 4 losses make 14 games, one short of 15, so the first ask is false.
        user.wins = 10;
        user.loose = 4;
        GameController.getInstance().setUser(user);
        assertFalse(await(useCase.showRateAppDialog()));
        // The use case still sees this object, so 5 losses make 15 games and the next ask is true;
        // asking again at once is false.
        user.loose = 5;
        assertTrue(await(useCase.showRateAppDialog()));
        assertFalse(await(useCase.showRateAppDialog()));
        // Moves the recorded shown time back by the delay plus 1 ms, as if that much time had
        // passed, which allows one more true.
        await(shownTime.setShownTime(System.currentTimeMillis() - ShowRateAppUseCase.RATE_APP_DIALOG_DELAY - 1));
        assertTrue(await(useCase.showRateAppDialog()));
        assertFalse(await(useCase.showRateAppDialog()));
    }

    @Test
    public void refusingTheDialogEndsThePoll() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RateAppDialog.Companion.newInstance().show(activity.getSupportFragmentManager(), RateAppDialog.TAG);
        // Lets the fragment transaction run and the dialog be built before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the click's handling finish before the needed flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, await(needed.isNeeded()));
    }
}
