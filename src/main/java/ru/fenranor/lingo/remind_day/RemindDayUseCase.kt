/*
 * Builds the list of reminder-day rows by pairing each day title with its position, then asking
 * the preferences source whether that position is currently saved as a reminder day. Adding and
 * removing a day convert the position through Utils.getDayOfWeek, the same conversion used for the
 * lookup.
 */
package ru.fenranor.lingo.remind_day

import javax.inject.Inject

import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSource
import ru.fenranor.lingo.remind_day.model.RemindDaysDTO
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSource

import rx.Observable

@ViewScope
class RemindDayUseCase @Inject constructor(
    private val preferencesRemindSource: PreferencesRemindSource,
    private val remindDayTitlesSource: RemindDayTitlesSource
) {
    fun getRemindDays():Observable<List<RemindDaysDTO>> =
        remindDayTitlesSource
            .getTitles()
            .concatMap {
                // Pairs each title with its index in the array, so the first title gets 0 and the
                // next gets 1. An empty array emits nothing, and getRemindDays then yields an
                // empty list.
                Observable.zip(Observable.from(it), Observable.range(0, it.size)) { t, u ->
                    Pair(t, u)
                }
            }
            .concatMap { data ->
                preferencesRemindSource
                    .isRemindDayAdded(Utils.getDayOfWeek(data.second))
                    .map {
                        RemindDaysDTO(data.first, data.second, it)
                    }
            }
            .toList()

    /**
     * Here `day` is the row position held in RemindDaysDTO.day, not a calendar constant.
     */
    fun addRemindDay(day:Int):Observable<Unit> =
        preferencesRemindSource.addRemindDay(Utils.getDayOfWeek(day))

    fun removeRemindDay(day:Int):Observable<Unit> =
        preferencesRemindSource.removeRemindDay(Utils.getDayOfWeek(day))
}
