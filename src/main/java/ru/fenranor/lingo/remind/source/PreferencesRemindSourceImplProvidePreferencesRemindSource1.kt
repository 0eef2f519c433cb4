/*
 * Keeps reminder settings in preferences: PREF_REMIND_EVERY holds days as bit flags and defaults
 * to 10, while hour and minute default to 20 and 25.
 */
package ru.fenranor.lingo.remind.source

import ru.fenranor.lingo.common.clients.PreferencesClient
import rx.Observable

class PreferencesRemindSourceImplProvidePreferencesRemindSource1 (private val preferencesClient: PreferencesClient) : PreferencesRemindSource {
    override fun getRemindDays() : Observable<Int> = preferencesClient.get("PREF_REMIND_EVERY", 10)

    override fun getRemindHours() : Observable<Int> = preferencesClient.get("PREF_REMIND_HOUR", 20)
    override fun getRemindMinutes() : Observable<Int> = preferencesClient.get("PREF_REMIND_MINUTE", 25)

    /**
     * Reads the mask, then writes it back with the day's bits set or cleared: adding 4 to 10 gives
     * 14, and removing 2 from 10 gives 8.
     */
    override fun addRemindDay(day: Int): Observable<Unit> = getRemindDays().concatMap { preferencesClient.put("PREF_REMIND_EVERY", it or day) }
    override fun removeRemindDay(day: Int): Observable<Unit> = getRemindDays().concatMap { preferencesClient.put("PREF_REMIND_EVERY", it and day.inv()) }

    /**
     * Infix and binds before >, so this is true when any bit of day is set: 10 with day 2 gives 2,
     * so true.
     */
    override fun isRemindDayAdded(day: Int): Observable<Boolean> = getRemindDays().map { it and day > 0 }

    override fun setRemindTime(hours: Int, minutes: Int): Observable<Unit> = preferencesClient.execute (SetRemindTimeExecutable(hours, minutes))

}
