package ru.fenranor.lingo.lesson_types.source

import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

/**
 * When (Unix seconds) the user last got a grade in a lesson of a playlist; 0 for never.
 */
interface TestTimestampSource {
    /**
     * The stamp is an Int of seconds. Check for 0, meaning never graded, before treating it as a
     * time.
     */
    fun getTimestamp(langId: Long, userId: Long, content: LearnContent, playlistId: Long, scenario: Scenarios): Observable<Int>
}
