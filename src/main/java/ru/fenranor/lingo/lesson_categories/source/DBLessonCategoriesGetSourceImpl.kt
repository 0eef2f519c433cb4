/*
 * Dagger module that binds DBLessonCategoriesGetSource once per ViewScope component. The bound
 * object passes each request to the slide accessor of the DBIO singleton.
 */
package ru.fenranor.lingo.lesson_categories.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

@Module
class DBLessonCategoriesGetSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBLessonCategoriesGetSource = object : DBLessonCategoriesGetSource {
        // Nothing is cached here: each call forwards to DBIO with the given user and content.
        override fun getCategories(user: Users, content: LearnContent): Observable<List<GroupInfo>> =
            DBIO.getInstance().slide.getCategoryList(user, content)
    }
}
