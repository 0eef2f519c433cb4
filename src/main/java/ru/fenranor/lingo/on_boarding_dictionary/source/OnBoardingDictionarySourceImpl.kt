/*
 * Builds a source that keeps the on-boarding dictionary choice in OnBoardingDictionaryStorage and
 * wraps each read or write in an RxJava Observable. Every call is lazy: fromCallable touches
 * storage only on subscription, runs that work on the Android main thread and delivers the result
 * on an IO thread.
 */
package ru.fenranor.lingo.on_boarding_dictionary.source

import ru.fenranor.lingo.common.clients.storage.OnBoardingDictionaryStorage

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OnBoardingDictionarySourceImpl {

    fun provide(onBoardingDictionaryStorage: OnBoardingDictionaryStorage): OnBoardingDictionarySource = object : OnBoardingDictionarySource {

        override fun updateDictionary(langId: Int, langCode: String): Observable<Unit> {

            // Nothing is stored until someone subscribes, and the callable yields Unit so that
            // onNext fires once before completion.
            return Observable
                    .fromCallable {
                        onBoardingDictionaryStorage.langId = langId
                        onBoardingDictionaryStorage.langCode = langCode
                        Unit
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())

        }

        override fun getDictionary(): Observable<Pair<Int, String>> {
            return Observable
                    .fromCallable {
                        Pair(onBoardingDictionaryStorage.langId, onBoardingDictionaryStorage.langCode)
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
        }

        // Works like getDictionary but emits only the id.
        override fun getDictionaryId(): Observable<Int> {

            return Observable
                    .fromCallable {
                        onBoardingDictionaryStorage.langId
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())

        }

    }

}
