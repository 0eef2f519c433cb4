/*
 * A PreferencesExecutable that puts the hour and minute under two int keys; it only fills the
 * editor, so nothing persists until the caller applies it.
 */
package ru.fenranor.lingo.remind.source

import android.content.SharedPreferences
import ru.fenranor.lingo.common.clients.PreferencesExecutable

/**
 * Stores the reminder's hour and minute in one write.
 */
class SetRemindTimeExecutable(private val hours: Int, private val minutes: Int) : PreferencesExecutable {
    override fun execute(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putInt("PREF_REMIND_HOUR", hours)
            .putInt("PREF_REMIND_MINUTE", minutes)
}
