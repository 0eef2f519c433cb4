/*
 * Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * here serves and whose server cannot be had: only the members the app calls. Nothing is fetched
 * and the app sets no defaults, so every key reads as the real library's value for a key with
 * neither: "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** A fetch with nothing to bring: done at once. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing fetched, so nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return "";
    }
}
