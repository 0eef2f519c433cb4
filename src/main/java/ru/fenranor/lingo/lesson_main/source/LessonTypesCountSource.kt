package ru.fenranor.lingo.lesson_main.source

import rx.Observable

/**
 * How many lesson types a dictionary's playlists hold, and how many of them a user has graded A
 * or better.
 */
interface LessonTypesCountSource {
    fun getTypesCount(dictId: Long): Observable<Int>

    fun getGradedTypesCount(userId: Long, dictId: Long): Observable<Int>
}
