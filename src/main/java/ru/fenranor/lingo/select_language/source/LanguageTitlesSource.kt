/*
 * Declares a source that emits the language display titles as one string array, wrapped in an
 * RxJava 1 Observable so callers can combine it with other streams.
 */
package ru.fenranor.lingo.select_language.source

import rx.Observable

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
interface LanguageTitlesSource {

    fun getTitles(): Observable<Array<String>>
}

//----------------------------------------------------------------------------------------------------------------------
