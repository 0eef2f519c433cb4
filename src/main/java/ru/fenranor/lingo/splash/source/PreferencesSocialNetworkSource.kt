package ru.fenranor.lingo.splash.source

import rx.Observable

/**
 * The social network the user signed in with; -1 when none.
 */
interface PreferencesSocialNetworkSource {
    /**
     * Emits -1, the same as no linked network, when nothing has been stored yet.
     */
    fun getSocialNetworkId(): Observable<Int>

    /**
     * Storing -1 reads back exactly like never having linked a network.
     */
    fun setSocialNetworkId(networkId: Int): Observable<Unit>
}
