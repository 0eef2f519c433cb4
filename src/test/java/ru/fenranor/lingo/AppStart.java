/*
 * Robolectric runner that drives the app's launch: start opens SplashScreenActivity twice, polling
 * the main looper until the splash finishes or a minute passes, then reads which activity it
 * started. After each launch, printJobs reads WorkManager's database on a worker thread, and when
 * the splash leads to OnBoardingActivity, passOnboarding clicks through it with waitUntil between
 * steps.
 */
package ru.fenranor.lingo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.facebook.internal.FacebookInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity;
import ru.fenranor.lingo.splash.SplashScreenActivity;

/**
 * The start command (./start): the app in Robolectric, LingoApp and then SplashScreenActivity as
 * the launcher starts it, twice in one app process; between the two, onboarding is passed through
 * its screens as a user does. Prints the screen each start reaches and the jobs waiting in
 * WorkManager, and saves the splash screen as target/start-screen.png. Not a test: the pom leaves
 * it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("lingo.server: " + System.getProperty("lingo.server", "(BuildConfig's hosts)"));
        // Both starts share one app process and its storage, so the second start sees what the
        // first start and onboarding left behind.
        for (int start = 1; start <= 2; start++) {
            // The launcher intent mirrors a home-screen tap; setup takes the activity through
            // create, start, resume and visible.
            ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(
                    SplashScreenActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                            .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class))
                    .setup();
            // Only the first start is drawn, right after setup, before any looper time passes.
            if (start == 1) saveScreen(splash.get().getWindow().getDecorView(), new File("target/start-screen.png"));
            long deadline = System.currentTimeMillis() + 60_000;
            // Each pass advances the main looper by 100 ms of its clock, then sleeps 20 ms of real
            // time so background threads can post results; the 60 s deadline counts real time.
            while (!splash.get().isFinishing() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Takes the next start request the splash issued, so a second read would move on past
            // it.
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            System.out.println("Start " + start + ": " + (next != null ? next.getComponent().getClassName()
                    : splash.get().isFinishing() ? "no screen" : "still on the splash after 60 s"));
            printJobs();
            splash.destroy();
            // Onboarding is passed only when the splash started OnBoardingActivity, so a start
            // that goes elsewhere just moves on.
            if (next != null && next.getComponent().getClassName().equals(OnBoardingActivity.class.getName())) {
                passOnboarding(next);
            }
        }
    }

    /** Onboarding as a user passes it: "start", "skip", the first level, "start". */
    private static void passOnboarding(Intent intent) throws Exception {
        // Android creates the manifest's providers (the Facebook SDK's) before the app; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "ru.fenranor.lingo.FacebookInitProvider");
        ActivityController<OnBoardingActivity> onboarding = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup();
        OnBoardingActivity activity = onboarding.get();
        activity.findViewById(R.id.on_boarding_pager_start_btn).performClick();
        // Each click leads to the next screen only after the looper runs, so every step waits for
        // the view it needs before using it.
        waitUntil(() -> activity.findViewById(R.id.on_boarding_social_auth_skip_btn) != null);
        activity.findViewById(R.id.on_boarding_social_auth_skip_btn).performClick();
        waitUntil(() -> {
            RecyclerView levels = activity.findViewById(R.id.on_boarding_level_rv);
            return levels != null && levels.findViewHolderForAdapterPosition(0) != null;
        });
        View level = ((RecyclerView) activity.findViewById(R.id.on_boarding_level_rv)).findViewHolderForAdapterPosition(0).itemView;
        level.performClick();
        // "Start" does nothing until the pick is stored.
        waitUntil(() -> {
            // The click is repeated on every poll until the activity finishes or the minute runs
            // out.
            if (!activity.isFinishing()) activity.findViewById(R.id.on_boarding_level_start_btn).performClick();
            return activity.isFinishing();
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("  onboarding: start, skip, level \"" + ((TextView) level.findViewById(R.id.item_on_boarding_list_title)).getText()
                + "\", start: " + (next != null ? next.getComponent().getClassName() : "no screen"));
        onboarding.destroy();
    }

    /**
     * Polls like start's loop: checks done, then 100 ms of looper time and a 20 ms sleep; after 60
     * s of real time it returns without saying the condition failed.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void saveScreen(View view, File file) throws Exception {
        // The bitmap takes the view's size after setup, and a zero width or height makes
        // createBitmap throw; PNG is lossless, so the quality 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown: " + file + " (" + view.getWidth() + "x" + view.getHeight() + ")");
    }

    /** The unfinished work, read off the main thread as Room wants, once the enqueue has landed. */
    private static void printJobs() throws Exception {
        WorkDatabase db = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase();
        // One extra thread runs the query, and get blocks until it returns the text.
        String jobs = Executors.newSingleThreadExecutor().submit((Callable<String>) () -> {
            StringBuilder lines = new StringBuilder();
            // Up to 50 tries of 100 ms each, about 5 s, stopping at the first try that finds any
            // unfinished work.
            for (int tries = 0; tries < 50 && lines.length() == 0; tries++) {
                Thread.sleep(100);
                for (String id : db.workSpecDao().getAllUnfinishedWork()) {
                    WorkSpec spec = db.workSpecDao().getWorkSpec(id);
                    // Per job: the names it was enqueued under, the service from its input data,
                    // its state and its initial delay in whole minutes, e.g. 90 000 ms prints as 1
                    // min.
                    lines.append("  job ").append(db.workNameDao().getNamesForWorkSpecId(id))
                            .append(": service ").append(spec.input.getString("com.firebase.jobdispatcher.SERVICE"))
                            .append(", ").append(spec.state)
                            .append(", due in ").append(Duration.ofMillis(spec.initialDelay).toMinutes())
                            .append(" min\n");
                }
            }
            return lines.length() == 0 ? "  no job scheduled\n" : lines.toString();
        }).get();
        System.out.print(jobs);
    }
}
