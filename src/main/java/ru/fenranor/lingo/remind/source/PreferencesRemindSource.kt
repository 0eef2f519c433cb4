package ru.fenranor.lingo.remind.source

import rx.Observable

/**
 * The reminder settings: the days to remind on (a bitmask of Utils.getDayOfWeek flags) and the
 * time of day.
 */
interface PreferencesRemindSource {
    /**
     * 0 means no day is chosen, which RemindActivity shows as its own text.
     */
    fun getRemindDays(): Observable<Int>

    fun getRemindHours(): Observable<Int>

    fun getRemindMinutes(): Observable<Int>

    fun addRemindDay(day: Int): Observable<Unit>

    fun removeRemindDay(day: Int): Observable<Unit>

    fun isRemindDayAdded(day: Int): Observable<Boolean>

    /**
     * The hour and the minute are set in one call, so they are not stored from two different
     * choices.
     */
    fun setRemindTime(hours: Int, minutes: Int): Observable<Unit>
}
