/*
 * Stand-in for FirebaseJobDispatcher's Lifetime constants (see FirebaseJobDispatcher).
 */
package com.firebase.jobdispatcher;

public final class Lifetime {

    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
