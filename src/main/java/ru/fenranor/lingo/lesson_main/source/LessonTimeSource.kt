package ru.fenranor.lingo.lesson_main.source

import rx.Observable

/**
 * When the running lesson started, in epoch seconds.
 */
interface LessonTimeSource {
    /**
     * Seconds as an Int, so a clock in milliseconds must be divided by 1000 first.
     */
    fun getStartTime(): Observable<Int>

    fun setStartTime(time: Int): Observable<Unit>
}
