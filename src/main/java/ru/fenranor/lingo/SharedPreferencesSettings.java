/*
 * Reads and writes the app's user, level, dictionary, language, purchase and poll settings in a
 * private SharedPreferences file named "Settings", behind the Settings interface. Each getter
 * supplies its own fallback when a key is absent, and each setter writes a single key.
 */
package ru.fenranor.lingo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings store based on android SharedPreferences.
 */
public class SharedPreferencesSettings implements Settings {

    /**
     * Default reminder time of 20:25, exposed as constants; this class itself stores no reminder
     * time.
     */
    public static final int DEF_REMIND_HOUR = 20;
    public static final int DEF_REMIND_MINUTE = 25;

    private final SharedPreferences preferences;

    public SharedPreferencesSettings(Context context) {
        preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    @Override
    public int getUserId() {
        // -1 means no user id has been saved yet.
        return preferences.getInt("PREF_USER_ID", -1);
    }

    @Override
    public void setUserId(int id) {
        // commit() writes synchronously on the calling thread, unlike the apply() used by the
        // other setters here.
        preferences.edit().putInt("PREF_USER_ID", id).commit();
    }

    @Override
    public int getLevelId(boolean increase) {
        // The two branches use different fallbacks: with nothing stored, increase gives 0 + 1 = 1
        // while the plain call gives 4; with 2 stored they give 3 and 2.
        return increase ? preferences.getInt("PREF_LEVEL_ID", 0) + 1 : preferences.getInt("PREF_LEVEL_ID", 4);
    }

    @Override
    public int getLevelId() {
        return getLevelId(false);
    }

    @Override
    public int getDictionaryId() {
        return preferences.getInt("PREF_DICTIONARY_ID", BuildConfig.DEF_DICTIONARY_ID);
    }

    @Override
    public String getUILangCode() {
        return preferences.getString("PREF_LANGUAGE", "");
    }

    @Override
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds listeners only weakly, so the caller must keep its own reference
        // for callbacks to keep arriving.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public int getSocialNetworkId() {
        return preferences.getInt("PREF_SOCIAL_NETWORK_ID", -1);
    }

    @Override
    public int getUILanguageId() {
        return preferences.getInt("PREF_UI_LANGUAGE_ID", -1);
    }

    @Override
    public long getLastUpdateTime() {
        return preferences.getLong("LAST_UPDATE_7n16", -1);
    }

    @Override
    public boolean isPurchased() {
        return preferences.getBoolean("IS_PURCHASED", false);
    }

    @Override
    public void setPurchased(boolean purchased) {
        preferences.edit().putBoolean("IS_PURCHASED", purchased).apply();
    }

    @Override
    public boolean isPolled() {
        return preferences.getBoolean("POLL_STATUS", false);
    }

    @Override
    public int getPollDay() {
        return preferences.getInt("POLL_DAY", 7);
    }

    @Override
    public void setPollDay(int pollDay) {
        preferences.edit().putInt("POLL_DAY", pollDay).apply();
    }

    @Override
    public boolean isUpdated() {
        return preferences.getBoolean("IS_UPDATED", false);
    }

}
