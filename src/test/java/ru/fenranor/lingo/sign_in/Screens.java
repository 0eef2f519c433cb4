package ru.fenranor.lingo.sign_in;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.StandIns;

/** What the tests of the screens and jobs share. */
public final class Screens {
    private Screens() {
    }

    /**
     * The stand-in servers, the database from the assets, and what Android does before the app
     * starts and Robolectric does not: creating the manifest's providers (the Facebook SDK's).
     */
    public static LingoApp setUp() throws Exception {
        StandIns.startForTests();
        // The authority is the name under which this provider is declared in the manifest.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "ru.fenranor.lingo.FacebookInitProvider");
        LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();
        // Blocks until the database is filled from the assets, so each test starts with content.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        return app;
    }

    /**
     * Runs the main looper (and so the Rx results posted to it) until done, at most 30 s; asks
     * done once a round, so it may take what it finds (a started service).
     */
    public static void waitFor(String what, Callable<Boolean> done) throws Exception {
        // A deadline on the wall clock, not the looper's. done is asked before each round, so a
        // condition that is already true costs nothing.
        long deadline = System.currentTimeMillis() + 30_000;
        boolean ok;
        while (!(ok = done.call()) && System.currentTimeMillis() < deadline) {
            // Moving the looper clock 50 ms a round brings delayed posts due; the sleep gives
            // background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(what, ok);
    }

    /** An address no other test uses; the stand-ins live as long as the test JVM. */
    public static String email(String tag) {
        // nanoTime makes each address unique within the JVM.
        return tag + System.nanoTime() + "@lingo.fi";
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The click's posted work runs before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
