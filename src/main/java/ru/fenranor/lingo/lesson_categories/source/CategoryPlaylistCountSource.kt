package ru.fenranor.lingo.lesson_categories.source

import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * How many playlists a category holds: in the content tables, and in the fast table listed for
 * an interface language.
 */
interface CategoryPlaylistCountSource {
    fun getPlaylistCount(categoryId: Int, content: LearnContent): Observable<Int>

    /**
     * langId comes before categoryId; swapping the two Ints still compiles.
     */
    fun getFastPlaylistCount(langId: Int, categoryId: Int, content: LearnContent): Observable<Int>
}
