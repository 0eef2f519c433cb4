/*
 * Builds the data for the onboarding dictionary screen from several preference, database and user
 * sources, and returns each result as an Rx Observable for the presenter to subscribe to.
 * getLanguages merges language titles with stored languages and marks the chosen dictionary.
 * selectDictionary fetches a dictionary, makes sure the authenticated user exists, and saves the
 * dictionary id only when it differs from the stored one. updateDictionary passes straight through
 * to the dictionary source. Steps are chained with concatMap, so each stage starts only after the
 * one before it emits.
 */
package ru.fenranor.lingo.on_boarding_dictionary

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_dictionary.model.OnBoardingDictionaryDTO
import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySource
import ru.fenranor.lingo.select_language.model.LanguageDTO
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource
import ru.fenranor.lingo.sign_in.source.DBUserSource
import ru.fenranor.lingo.splash.source.ControllerUserSource
import ru.fenranor.lingo.splash.source.DBLanguagesSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import rx.Observable

@ViewScope
class OnBoardingDictionaryUseCase @Inject constructor(
    private val onBoardingDictionarySource: OnBoardingDictionarySource,
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val gameUserSource: GameUserSource,
    private val dbUserSource: DBUserSource,
    private val controllerUserSource: ControllerUserSource,
    private val languageTitlesSource: LanguageTitlesSource,
    private val dbLanguagesSource: DBLanguagesSource
) {

    /**
     * Titles and languages are paired by position through zip, so the n-th title labels the n-th
     * stored language, and extra items in the longer stream are dropped. The stored dictionary id
     * marks one entry as selected: with id 3, only the language whose _id is 3 gets true, and a
     * null id leaves every flag false. One list sorted by code is emitted for each stored id.
     */
    fun getLanguages(): Observable<List<LanguageDTO>> {
        return preferencesDictionaryLanguageSource.getDictionaryId()
            .concatMap { dictId ->
                Observable.zip(
                    languageTitlesSource.getTitles()
                        .concatMap { Observable.from(it) },
                    dbLanguagesSource.getAllLanguages()
                        .concatMap { Observable.from(it) },
                    { title, language ->
                        LanguageDTO(
                            title,
                            language._id.toInt(),
                            language.code,
                            dictId != null && language._id.toInt() == dictId
                        )
                    })
                    .toSortedList { t1, t2 -> t1.code.compareTo(t2.code) }
            }
    }

    fun updateDictionary(dictId: Int, dictCode: String): Observable<Unit> {
        return onBoardingDictionarySource.updateDictionary(dictId, dictCode)
    }

    fun selectDictionary(): Observable<OnBoardingDictionaryDTO> {
        return onBoardingDictionarySource.getDictionary()
            .concatMap { pair ->
                controllerUserSource.getAuthUserId()
                    .concatMap { userId ->
                        dbUserSource.getOrAddUser(userId, "", pair.first, true)
                    }
                    .concatMap {
                        // Runs only after the user lookup or insert emits, and its result is
                        // ignored.
                        preferencesDictionaryLanguageSource.getDictionaryId()
                    }
                    .concatMap { dictId ->
                        if (dictId == null || dictId != pair.first) {
                            preferencesDictionaryLanguageSource.setDictionary(pair.first)
                                .concatMap { gameUserSource.setDictionaryId(pair.first) }
                                .map { OnBoardingDictionaryDTO(pair.first, pair.second, true) }
                        } else {
                            Observable.just(OnBoardingDictionaryDTO(pair.first, pair.second, false))
                        }
                    }
            }
    }
}
