package ru.fenranor.lingo.remind_day.source

import rx.Observable

/**
 * The weekday titles, Monday first.
 */
interface RemindDayTitlesSource {
    /**
     * Index matches RemindDaysDTO.day, so index 0 is Monday.
     */
    fun getTitles(): Observable<Array<String>>
}
