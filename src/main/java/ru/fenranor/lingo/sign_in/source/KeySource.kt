package ru.fenranor.lingo.sign_in.source

import rx.Observable

/**
 * The pair that signs an account request: a random value and the md5 of it with the app's salt.
 */
interface KeySource {
    /**
     * A property, but nothing is computed until the Observable is subscribed.
     */
    val keys: Observable<Pair<String, String>>
}
