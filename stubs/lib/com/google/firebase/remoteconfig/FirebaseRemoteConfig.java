/*
 * Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * here serves and whose server cannot be had: only the members the app calls. The values that
 * server would hold are the file remote_config.properties beside this class (a key and its string
 * value a line): fetch() reads it, activate() makes what was fetched the values read. A key with
 * no value reads as the real library's value for a key with neither a value nor a default: "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private Properties fetched;
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Brings the server's values; they are read only once activated. */
    public Task<Void> fetch() {
        // Read anew on every call here; the library keeps fetched values until its minimum fetch
        // interval passes.
        Properties values = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; false when nothing new was fetched. */
    public Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
