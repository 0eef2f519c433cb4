/*
 * Dagger module supplying CategoryNameSource, whose getName hands language, category and content
 * to the slide store on DBIO.getInstance() and returns that translation stream unchanged.
 */
package ru.fenranor.lingo.lesson_playlists.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

@Module
class CategoryNameSourceImpl {

    @Provides
    @ViewScope
    fun provideCategoryNameSource(): CategoryNameSource = object : CategoryNameSource {
        // No scheduler is set here, so callers choose the threads.
        override fun getName(langId: Int, category: Int, content: LearnContent): Observable<String> =
            DBIO.getInstance().slide.getCategoryTranslation(langId, category, content)
    }
}
