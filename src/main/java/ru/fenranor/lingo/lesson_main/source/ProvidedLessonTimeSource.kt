/*
 * Holds a lesson start time in memory, with reads and writes exposed as Observables. defer reads
 * the value current at subscription time, and fromCallable performs the write only once it is
 * subscribed.
 */
package ru.fenranor.lingo.lesson_main.source

import rx.Observable

class ProvidedLessonTimeSource : LessonTimeSource {

    @Volatile
    private var startTime: Int = 0

    @Synchronized
    private fun setTime(time: Int) {
        startTime = time
    }

    override fun getStartTime(): Observable<Int> {
        return Observable.defer { Observable.just(startTime) }
    }

    override fun setStartTime(time: Int): Observable<Unit> {
        return Observable.fromCallable { setTime(time) }
    }
}
