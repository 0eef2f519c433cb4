package ru.fenranor.lingo.remind_day.model

/**
 * One weekday row: its title, its position (0 = Monday, as Utils.getDayOfWeek numbers them) and
 * whether it is a reminder day.
 */
class RemindDaysDTO(val title: String, val day: Int, val checked: Boolean)
