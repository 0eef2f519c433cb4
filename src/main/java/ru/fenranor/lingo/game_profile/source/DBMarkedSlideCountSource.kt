package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * How many items of the content the user has marked with mark (0 counts the unmarked ones).
 */
interface DBMarkedSlideCountSource {
    /**
     * dictId and userId are Long, so Int ids from elsewhere must be widened before the call.
     */
    fun getSlideCount(content: LearnContent, dictId: Long, mark: Int, userId: Long): Observable<Long>
}
