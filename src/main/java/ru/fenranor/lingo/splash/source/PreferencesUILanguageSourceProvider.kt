/*
 * Reads and writes the interface language in shared preferences as an id, a name and a code. Each
 * getter reads one key with its own default. setLanguage resolves the language by id and writes
 * all three keys in one editor pass so they stay consistent.
 */
package ru.fenranor.lingo.splash.source

import android.content.SharedPreferences
import kotlin.Unit
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.clients.PreferencesExecutable
import rx.Observable

class PreferencesUILanguageSourceProvider(
        private val dbLanguagesSource: DBLanguagesSource,
        private val preferencesClient: PreferencesClient
) : PreferencesUILanguageSource {

    override fun getLanguageCode(): Observable<String> = preferencesClient.get(
            "PREF_LANGUAGE",
            ""
    )

    override fun getLanguageId(): Observable<Int> = preferencesClient.get(
            "PREF_UI_LANGUAGE_ID",
            -1
    )

    override fun getLanguageName(): Observable<String> = preferencesClient.get(
            "PREF_LANGUAGE_NAME",
            ""
    )

    /**
     * Writes happen only after getLanguageById emits, so an empty lookup leaves all three keys
     * unchanged; the code goes under PREF_LANGUAGE, the same key getLanguageCode reads.
     */
    override fun setLanguage(langId: Int): Observable<Unit> = dbLanguagesSource.getLanguageById(langId)
            .concatMap { language ->
                preferencesClient.execute(object : PreferencesExecutable {
                    override fun execute(editor: SharedPreferences.Editor): SharedPreferences.Editor {
                        return editor.putInt("PREF_UI_LANGUAGE_ID", langId)
                                .putString("PREF_LANGUAGE_NAME", language.name)
                                .putString("PREF_LANGUAGE", language.code)
                    }
                })
            }

}
