/*
 * Loads and changes the user's UI or dictionary language. getLanguages pairs the localized titles
 * with the database language rows and marks the currently chosen one. It returns them as a single
 * list sorted by language code. selectLanguage either stores the UI language, or makes sure the
 * user record exists and then updates the dictionary in preferences and the game source when it
 * differs.
 */
package ru.fenranor.lingo.select_language

import javax.inject.Inject
import ru.fenranor.lingo.app.dao.Languages
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.select_language.model.LanguageDTO
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource
import ru.fenranor.lingo.sign_in.source.DBUserSource
import ru.fenranor.lingo.splash.source.ControllerUserSource
import ru.fenranor.lingo.splash.source.DBLanguagesSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import rx.Observable

@ViewScope
class SelectLanguageUseCase @Inject constructor(
        private val dbLanguagesSource: DBLanguagesSource,
        private val preferencesUiLanguageSource: PreferencesUILanguageSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val languageTitlesSource: LanguageTitlesSource,
        private val gameUserSource: GameUserSource,
        private val dbUserSource: DBUserSource,
        private val controllerUserSource: ControllerUserSource
) {

    /**
     * Type 1 reads the stored UI language id, and any other type reads the dictionary id. The id
     * may be null, and then no entry is marked selected.
     */
    fun getLanguages(type: Int): Observable<List<LanguageDTO>> = (if (type == SelectLanguagePresenter.GET_LANGUAGES_REQUEST_CODE)
        preferencesUiLanguageSource.languageId
    else
        preferencesDictionaryLanguageSource.dictionaryId)
            .concatMap { langId ->
                Observable.zip(
                        languageTitlesSource.getTitles().concatMap { Observable.from(it) },
                        dbLanguagesSource.allLanguages.concatMap { Observable.from(it) },
                        { title: String, language: Languages -> LanguageDTO(title, language._id.toInt(), language.code, langId != null && langId == language._id.toInt()) }
                )
            }
            .toSortedList { dto, dto1 -> dto.code.compareTo(dto1.code) }

    /**
     * The UI language is saved directly and the result is mapped to false, meaning no dictionary
     * change.
     */
    fun selectLanguage(langId: Int, type: Int): Observable<Boolean> = if(type == SelectLanguagePresenter.GET_LANGUAGES_REQUEST_CODE)
        preferencesUiLanguageSource.setLanguage(langId).map { false }
    else
        controllerUserSource.authUserId
                .concatMap { dbUserSource.getOrAddUser(it, "", langId, true) }.concatMap { preferencesDictionaryLanguageSource.dictionaryId }.concatMap {
                    if (it != langId)
                        preferencesDictionaryLanguageSource.setDictionary(langId).concatMap { gameUserSource.setDictionaryId(langId) }.map{ true }
                    else
                        Observable.just(false)
                }

}
