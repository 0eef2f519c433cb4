/*
 * Loads the radio list for the user's stored dictionary and UI language, keeping only entries
 * whose languages_id equals the dictionary id.
 */
package ru.fenranor.lingo.radio_dialog

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import rx.Observable
import rx.functions.Func2

@ViewScope
class RadioDialogUseCase @Inject constructor(
    private val radioListRemoteSource: RadioListRemoteSource,
    private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
    private val preferencesUILanguageSource: PreferencesUILanguageSource
) {
    fun getRadioList(): Observable<List<RadioVideoDTO>> =
        Observable.zip(
            preferencesDictionaryLanguageSource.getDictionaryId(),
            preferencesUILanguageSource.getLanguageId(), Func2<Int, Int, Pair<Int, Int>> {
            dictId, langId ->
                dictId to langId
            }
            )
            .concatMap { pair ->
                radioListRemoteSource.getRadioList(pair.first, pair.second)
                    .concatMap { Observable.from(it.data) }
                    .filter { it.languages_id == pair.first  }
                    .toList()
            }
}
