/*
 * Computes the learning progress as the percentage of lesson types graded for the current user in
 * the current dictionary.
 */
package ru.fenranor.lingo.lesson_main.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable

@ViewScope
class LessonProgressUseCase @Inject constructor(
        private val dbUserUseCase: GetDBUserUseCase,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val lessonTypesCountSource: LessonTypesCountSource) {

    /**
     * The dictionary id is widened to Long and becomes first, and the user id becomes second;
     * getGradedTypesCount takes them in the order user, then dictionary. With 3 of 12 types graded
     * the result is 25.0. Because the division is done in floating point, a total of zero yields
     * NaN or Infinity instead of throwing.
     */
    fun getProgress(): Observable<Float> = Observable.zip(
            preferencesDictionaryLanguageSource.dictionaryId,
            dbUserUseCase.getUser(),
            { dict, user -> Pair(dict.toLong(), user.getId()) })
            .concatMap { (first, second) ->
                val countGradedObs = lessonTypesCountSource.getGradedTypesCount(second, first)
                Observable.zip(countGradedObs,
                        lessonTypesCountSource.getTypesCount(first),
                        { graded, all -> (graded * 100f) / all })
            }
}
