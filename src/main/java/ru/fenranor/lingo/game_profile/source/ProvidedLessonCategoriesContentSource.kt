/*
 * Adapts the lesson category storage to Observables. Reads and writes wait until subscription and
 * run on the subscribing thread, since no scheduler is set.
 */
package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

class ProvidedLessonCategoriesContentSource(
    private val lessonCategoriesContentStorage: LessonCategoriesContentStorage) : LessonCategoriesContentSource {

    override fun getContent(): Observable<LearnContent> =
        Observable.fromCallable { lessonCategoriesContentStorage.getContent() }

    override fun setContent(content: LearnContent): Observable<Unit> {
        return Observable.fromCallable { lessonCategoriesContentStorage.setContent(content) }
    }
}
