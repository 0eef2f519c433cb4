/*
 * Declares the user settings the app reads and writes; LingoApp.onCreate creates the one
 * SharedPreferencesSettings instance that Controller.getSettings returns, so none exists before
 * the application has started.
 */
package ru.fenranor.lingo;

import android.content.SharedPreferences;

/**
 * The user's settings, as SharedPreferencesSettings stores them.
 */
public interface Settings {

    int getUserId();

    void setUserId(int id);

    int getLevelId(boolean increase);

    int getLevelId();

    int getDictionaryId();

    String getUILangCode();

    /**
     * Takes the platform's SharedPreferences callback type; pass the same listener object to
     * unregisterChangeListener that was registered here.
     */
    void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    int getSocialNetworkId();

    int getUILanguageId();

    long getLastUpdateTime();

    boolean isPurchased();

    void setPurchased(boolean purchased);

    boolean isPolled();

    int getPollDay();

    void setPollDay(int pollDay);

    boolean isUpdated();
}
