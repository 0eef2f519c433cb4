package ru.fenranor.lingo.lesson_types.source

import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

/**
 * When (seconds) a user's grade of a playlist's scenario was saved; 0 when never.
 */
interface TestTimestampSource {
    fun getTimestamp(langId: Long, userId: Long, content: LearnContent, playlistId: Long, scenario: Scenarios): Observable<Int>
}
