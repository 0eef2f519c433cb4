/*
 * Loads the lesson categories for the stored learn content and the current user, and marks each
 * category that needs an update. The content-source holds the selected content:
 * getCategories(content) writes it, then reuses the no-argument getCategories, which reads it
 * back. Every category goes through two playlist counts, a fast language-scoped one and a full
 * one, and if they differ the category is flagged.
 */
package ru.fenranor.lingo.lesson_categories

import javax.inject.Inject
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSource
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class LessonCategoriesUseCase @Inject
constructor(private val getDBUserUseCase: GetDBUserUseCase,
            private val preferencesUILanguageSource: PreferencesUILanguageSource,
            private val dbLessonCategoriesGetSource: DBLessonCategoriesGetSource,
            private val lessonCategoriesContentSource: LessonCategoriesContentSource,
            private val categoryPlaylistCountSource: CategoryPlaylistCountSource) {

    fun getCategories(): Observable<List<GroupInfo>> {
        // Zips the stored content with the user and passes them on as a Pair, with first being the
        // content and second the user.
        return Observable.zip(lessonCategoriesContentSource.getContent(), getDBUserUseCase.getUser() ) { learnContent, user ->
            Pair(learnContent, user)
        }.concatMap { result ->
            dbLessonCategoriesGetSource.getCategories(result.second, result.first)
                    .concatMap {
                        // Turns the category list into single items, so each category is checked
                        // on its own. concatMap keeps the original order.
                        Observable.from(it)
                    }.concatMap { info ->
                        // A category needs an update when the quick playlist count differs from the full one
                        preferencesUILanguageSource.getLanguageId()
                                .concatMap { languageId ->
                                    categoryPlaylistCountSource.getFastPlaylistCount(languageId, info.id, result.first)
                                }
                                .subscribeOn(Schedulers.io())
                                .zipWith(categoryPlaylistCountSource.getPlaylistCount(info.id, result.first).subscribeOn(Schedulers.io()))
                                { left: Int, right: Int -> left != right }
                                .doOnNext { needsUpdate -> info.needsUpdate = needsUpdate }
                                .map { _ -> info }
                    }.toList()
        }
    }

    fun getCategories(content: LearnContent): Observable<List<GroupInfo>> {
        // The content is stored first, so the following getCategories() reads the new value.
        return lessonCategoriesContentSource.setContent(content).concatMap {
            getCategories()
        }
    }

    fun getContent(): Observable<LearnContent> {
        return lessonCategoriesContentSource.getContent()
    }
}
