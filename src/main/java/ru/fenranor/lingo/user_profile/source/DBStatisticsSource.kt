package ru.fenranor.lingo.user_profile.source

import rx.Observable

/**
 * Grade counts of the profile statistics, for a user and dictionary from a time (seconds) on.
 */
interface DBStatisticsSource {
    /**
     * All three take the same arguments, so their results cover one user, dictionary and period.
     */
    fun getLessons(userId: Long, dictId: Long, timestamp: Int): Observable<Long>

    fun getTests(userId: Long, dictId: Long, timestamp: Int): Observable<Long>

    fun getAverageGrade(userId: Long, dictId: Long, timestamp: Int): Observable<Int>
}
