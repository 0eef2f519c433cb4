package ru.fenranor.lingo.on_boarding_dictionary.source

import rx.Observable

/**
 * The dictionary language picked on the onboarding screen, before it is stored for good.
 */
interface OnBoardingDictionarySource {
    /**
     * Id and code go in together; getDictionary hands them back as one Pair in this order.
     */
    fun updateDictionary(langId: Int, langCode: String): Observable<Unit>

    /** The picked language's id and code. */
    fun getDictionary(): Observable<Pair<Int, String>>

    fun getDictionaryId(): Observable<Int>
}
