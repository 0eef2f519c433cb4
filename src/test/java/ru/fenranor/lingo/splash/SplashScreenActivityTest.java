package ru.fenranor.lingo.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.model.Consts;
import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * The app start as the launcher makes it, with no server reachable: the login fails and the chain
 * carries on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private LingoApp app;

    @Before
    public void setUp() {
        // A closed local port: nothing tries the real hosts.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        app = (LingoApp) RuntimeEnvironment.getApplication();
    }

    /** Starts the splash as the launcher does and waits until it closes; returns what it started. */
    private Intent startSplash() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashScreenActivity.class);
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();
        waitFor("the splash closes", () -> controller.get().isFinishing());
        // Read before destroy, since the started intent belongs to this activity's shadow.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        controller.destroy();
        return next;
    }

    @Test
    public void firstStartFillsTheDatabaseAndOpensOnboarding() throws Exception {
        // A fresh install: no content yet.
        new ProvidedInitDBSource(app).clearBaseTables().toBlocking().single();

        // Waits up to 30 s for the whole chain: database fill, failed login, then the next screen.
        Intent next = startSplash();

        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The tables were emptied above, so slides here show that the splash filled them.
        assertTrue(DBIO.getInstance()._getSlidesCount() > 0);
        // The images are unpacked to disk as part of the same first start.
        assertTrue(new File(Consts.PATH_TO_IMAGES).list().length > 0);
        // The interface language comes from the locale (en-US here): English, id 2.
        assertEquals(2, app.getSettings().getUILanguageId());
        assertEquals("en", app.getSettings().getUILangCode());
        List<WorkInfo> reminder = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("RemindStarterJobService").get();
        // Exactly one reminder starter is enqueued on the first start, under its unique work name.
        assertEquals(1, reminder.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminder.get(0).getState());
    }
}
