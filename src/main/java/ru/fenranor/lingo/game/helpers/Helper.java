package ru.fenranor.lingo.game.helpers;

import android.os.Looper;
import android.text.Html;

import java.util.Random;

public class Helper {
    private static final Random random = new Random();

    /** Now, in seconds. */
    public static int timestamp() {
        // Truncated to whole seconds.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String htmlDecode(String s) {
        // Null stays null. Otherwise tags are dropped and entities decoded, so "&amp;" gives "&".
        return s == null ? null : Html.fromHtml(s).toString();
    }

    /** Guards database work against the main thread. */
    public static void throwMeIfMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not run on the main thread");
        }
    }

    /** part of total in percent; 0 for an empty total. */
    public static float percent(long part, long total) {
        // Divides in float, so 1 of 3 gives 33.33 rather than 33.
        return total == 0 ? 0f : part * 100f / total;
    }

    /** A random index below count. */
    public static int getRandom(int count) {
        // count must be positive, or Random throws IllegalArgumentException.
        return random.nextInt(count);
    }

    /**
     * The chance to show the asked item itself in a true/false question, so that with the other
     * choice, a random one of count items, "true" is right half of the time: p + (1 - p) / count
     * = 1/2. With 2 items or fewer a random item alone is right that often.
     */
    public static double getPercentForRandom(int count) {
        // For example, count 4 gives 2 / 6 = 1/3, and 1/3 + (2/3) / 4 = 1/2.
        return count <= 2 ? 0 : (count - 2) / (2.0 * (count - 1));
    }
}
