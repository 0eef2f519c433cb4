/*
 * Loads the language titles from the app's langs string-array resource, reading it only when the
 * Observable is subscribed.
 */
package ru.fenranor.lingo.select_language.source

import android.content.Context
import ru.fenranor.lingo.R
import rx.Observable

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
class ProvidedLanguageTitlesSource(private val context: Context) : LanguageTitlesSource {

    /**
     * No scheduler is set here, so the resource read runs on whichever thread the subscriber
     * chooses.
     */
    override fun getTitles(): Observable<Array<String>> =
        Observable.fromCallable { context.resources.getStringArray(R.array.langs) }
}

//----------------------------------------------------------------------------------------------------------------------
