/*
 * Refreshes lesson configuration for the dictionary stored in preferences. It fetches the remote
 * config for cards, words and phrases and applies each one to local storage.
 */
package ru.fenranor.lingo.splash.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.splash.source.LessonConfigLocalSource
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource

import rx.Observable
import rx.schedulers.Schedulers

@ViewScope
class LessonConfigUseCase @Inject constructor(
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val lessonConfigLocalSource: LessonConfigLocalSource,
        private val lessonConfigRemoteSource: LessonConfigRemoteSource
){

    /**
     * Callers receive Unit whether or not the refresh succeeded.
     */
    fun refreshLessonConfig(): Observable<Unit> {
        // The three fetch-and-apply chains each subscribe on the io scheduler, so they run
        // concurrently, and zip emits once all three have emitted, discarding their values. If any
        // chain errors, onErrorReturn still yields Unit, while chains that already applied their
        // config keep it. This can leave the local configs coming from different refreshes.
        return preferencesDictionaryLanguageSource.getDictionaryId()
                .concatMap { dictionaryId ->
                    Observable.zip(
                            lessonConfigRemoteSource.getConfig(dictionaryId, LearnContent.CARDS.i)
                                    .concatMap { lessonConfigLocalSource.applyConfig(LearnContent.CARDS.i, it) }
                                    .subscribeOn(Schedulers.io()),
                            lessonConfigRemoteSource.getConfig(dictionaryId, LearnContent.WORDS.i)
                                    .concatMap { lessonConfigLocalSource.applyConfig(LearnContent.WORDS.i, it) }
                                    .subscribeOn(Schedulers.io()),
                            lessonConfigRemoteSource.getConfig(dictionaryId, LearnContent.PHRASES.i)
                                    .concatMap { lessonConfigLocalSource.applyConfig(LearnContent.PHRASES.i, it) }
                                    .subscribeOn(Schedulers.io()),
                            { responseCards: Unit, responseWords: Unit, responsePhrases: Unit -> Unit }
                    )
                }
                .onErrorReturn { Unit }
    }
}
