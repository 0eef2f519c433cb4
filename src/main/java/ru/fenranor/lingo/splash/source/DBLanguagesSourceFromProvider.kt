/*
 * Fetches languages from the database singleton and turns a language's code into a three-letter
 * ISO language code.
 */
package ru.fenranor.lingo.splash.source

import java.util.Locale

import rx.Observable

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Languages

class DBLanguagesSourceFromProvider : DBLanguagesSource {
    override fun getLanguageById(id: Int): Observable<Languages> =
        DBIO.getInstance().getLanguage(id.toLong())

    override fun getAllLanguages(): Observable<List<@JvmSuppressWildcards Languages>> =
        DBIO.getInstance().allLanguages

    /**
     * The code is lowercased first; "zh-tw" maps to the traditional Chinese locale, and any other
     * code is used whole as the locale's language, so "en" gives "eng".
     */
    override fun toISO3(language: Languages): Observable<String> = Observable.fromCallable{
            (if (language.code.lowercase(Locale.getDefault()) == "zh-tw") Locale.TRADITIONAL_CHINESE
            else Locale(language.code.lowercase(Locale.getDefault()))).isO3Language
    }
}
