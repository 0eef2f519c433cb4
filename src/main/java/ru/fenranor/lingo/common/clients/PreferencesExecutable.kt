package ru.fenranor.lingo.common.clients

import android.content.SharedPreferences

/**
 * Several edits that PreferencesClient.execute commits in one write.
 */
interface PreferencesExecutable {
    /**
     * Return the editor passed in with the edits added; execute does the single write.
     */
    fun execute(editor: SharedPreferences.Editor): SharedPreferences.Editor
}
