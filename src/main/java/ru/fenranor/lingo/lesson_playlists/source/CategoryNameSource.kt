package ru.fenranor.lingo.lesson_playlists.source

import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * A category's name in a language.
 */
interface CategoryNameSource {
    /**
     * Emits the name of the category in the language given by langId.
     */
    fun getName(langId: Int, category: Int, content: LearnContent): Observable<String>
}
