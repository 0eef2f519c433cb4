/*
 * Reads and writes the chosen dictionary language in shared preferences as three keys: id, name
 * and code. Each getter reads one key with its own fallback default, while setDictionary looks the
 * language up by id and then writes all three keys in one editor pass.
 */
package ru.fenranor.lingo.splash.source

import android.content.SharedPreferences
import kotlin.Unit
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.clients.PreferencesExecutable
import ru.fenranor.lingo.model.Consts
import rx.Observable

class PreferencesDictionaryLanguageSourceProvider(
        private val dbLanguagesSource: DBLanguagesSource,
        private val preferencesClient: PreferencesClient
) : PreferencesDictionaryLanguageSource {

    override fun getDictionaryName(): Observable<String> = preferencesClient.get(
            "PREF_DICTIONARY_NAME",
            Consts.DefaultDictionary.NAME
    )

    override fun getDictionaryCode(): Observable<String> = preferencesClient.get(
            "PREF_DICTIONARY_CODE",
            Consts.DefaultDictionary.CODE
    )

    /**
     * With nothing stored, the id falls back to 24 independently of the name and code defaults, so
     * the three reads need not describe the same language.
     */
    override fun getDictionaryId(): Observable<Int> = preferencesClient.get("PREF_DICTIONARY_ID", 24)

    /**
     * If the lookup emits nothing, nothing is written; the stored id is the requested langId, not
     * a field of the looked-up language.
     */
    override fun setDictionary(langId: Int): Observable<Unit> = dbLanguagesSource.getLanguageById(langId)
            .concatMap { language ->
                preferencesClient.execute(object : PreferencesExecutable {
                    override fun execute(editor: SharedPreferences.Editor): SharedPreferences.Editor {
                        return editor.putInt("PREF_DICTIONARY_ID", langId)
                                .putString("PREF_DICTIONARY_NAME", language.name)
                                .putString("PREF_DICTIONARY_CODE", language.code)
                    }
                })
            }

}
