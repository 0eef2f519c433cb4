package ru.fenranor.lingo.remind.model

/**
 * The reminder: its days (a bitmask of Utils.getDayOfWeek flags) and time of day.
 */
class RemindDTO(val days: Int, val hours: Int, val minutes: Int)
