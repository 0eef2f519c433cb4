package ru.fenranor.lingo.lesson_main.source

import rx.Observable

/**
 * How many graded lesson types a dictionary has, and how many of them a user has passed.
 */
interface LessonTypesCountSource {
    fun getTypesCount(dictId: Long): Observable<Int>

    /**
     * Read against getTypesCount for the same dictId.
     */
    fun getGradedTypesCount(userId: Long, dictId: Long): Observable<Int>
}
