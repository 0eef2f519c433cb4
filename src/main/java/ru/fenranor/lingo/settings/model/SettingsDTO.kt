package ru.fenranor.lingo.settings.model

/**
 * What the settings screen shows: the language names, the reminder (weekday bitmask and time)
 * and the user's id.
 */
class SettingsDTO(
        val langName: String,
        val dictName: String,
        val remindDays: Int,
        val remindHours: Int,
        val remindMinutes: Int,
        val userId: Long
)
