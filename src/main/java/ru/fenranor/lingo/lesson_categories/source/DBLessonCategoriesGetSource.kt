package ru.fenranor.lingo.lesson_categories.source

import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

/**
 * The categories of a content with the user's progress and test grade in each.
 */
interface DBLessonCategoriesGetSource {
    /**
     * Progress and grades depend on the user passed, so each user gets their own list.
     */
    fun getCategories(user: Users, content: LearnContent): Observable<List<GroupInfo>>
}
