/*
 * Builds the settings screen data by combining stored preferences with the current database user's
 * id into one SettingsDTO. It only reads and writes nothing back.
 */
package ru.fenranor.lingo.settings

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSource
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource
import ru.fenranor.lingo.settings.model.SettingsDTO
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import rx.Observable
import rx.Single

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
@ViewScope
class SettingsUseCase @Inject constructor(
    private val dbUserUseCase: GetDBUserUseCase,
    private val preferencesRemindSource: PreferencesRemindSource,
    private val preferencesUILanguageSource: PreferencesUILanguageSource,
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val languageTitlesSource: LanguageTitlesSource
) {

    /**
     * zip waits for one item from each of the six sources and pairs them by position, so each
     * round emits one DTO. If any source completes without emitting, no DTO is produced, and an
     * error from any source ends the stream. For example, if the remind-days source emits twice
     * and the others once, only the first round yields a DTO.
     */
    fun getSettings(): Observable<SettingsDTO> =
        Observable.zip(
            preferencesUILanguageSource.getLanguageName(),
            // The titles pair with the database's languages by position, and language ids are not
            // consecutive (24 is the dictionary), so titles[dictId - 1] missed: the stored name.
            preferencesDictionaryLanguageSource.getDictionaryName(),
            preferencesRemindSource.getRemindDays(),
            preferencesRemindSource.getRemindHours(),
            preferencesRemindSource.getRemindMinutes(),
            dbUserUseCase.getUser().map { user -> user.id }
        ) { langName, dictName, remindDays, remindHours, remindMinutes, userId ->
            SettingsDTO(langName, dictName, remindDays, remindHours, remindMinutes, userId)
        }

    fun deleteAccount(): Single<Boolean> = Single.just(true)
}

//----------------------------------------------------------------------------------------------------------------------
