/*
 * Stand-in for FirebaseJobDispatcher's GooglePlayDriver: here it only carries the Context that
 * the dispatcher schedules with (see FirebaseJobDispatcher).
 */
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {

    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }
}
