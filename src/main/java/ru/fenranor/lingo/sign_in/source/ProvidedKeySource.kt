/*
 * Supplies a new pair on each subscription: a SecureRandom integer as text, together with the
 * Utils.md5 result of that text plus a fixed suffix.
 */
package ru.fenranor.lingo.sign_in.source

import java.security.SecureRandom

import ru.fenranor.lingo.Utils

import rx.Observable

class ProvidedKeySource : KeySource {
    private val random = SecureRandom()

    /**
     * fromCallable runs its body per subscriber, so every subscription gets a fresh value, which
     * may be negative.
     */
    override val keys: Observable<Pair<String, String>>
        get() = Observable.fromCallable { ->
            val timestamp: String = random.nextInt().toString();
            val hash: String = Utils.md5(timestamp + "KEY_SALT_PLACEHOLDER");
            Pair(timestamp, hash)
        }
}
