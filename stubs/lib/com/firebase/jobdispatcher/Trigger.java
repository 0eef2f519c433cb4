/*
 * Stand-in for FirebaseJobDispatcher's Trigger: the window, in seconds from now, in which a job
 * runs (see FirebaseJobDispatcher).
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    static final Trigger NOW = new Trigger(0, 30);

    final int windowStart;
    final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * Unlike the library, this accepts a negative start or an end before the start.
     */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }
}
