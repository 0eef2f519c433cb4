package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * The content (cards, words or phrases) the lesson categories show.
 */
interface LessonCategoriesContentSource {
    fun getContent(): Observable<LearnContent>

    /**
     * The Unit emitted only signals that the call is done; it carries no value.
     */
    fun setContent(content: LearnContent): Observable<Unit>
}
