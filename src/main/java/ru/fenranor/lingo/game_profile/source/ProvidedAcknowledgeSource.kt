package ru.fenranor.lingo.game_profile.source

import io.socket.client.Ack
import rx.Observable

/**
 * Acknowledgement runs only when the returned Observable is subscribed.
 */
class ProvidedAcknowledgeSource : AcknowledgeSource {
    // The acknowledgement is sent without any payload; the arguments are ignored.
    override fun acknowledge(ack: Ack, vararg args: Any?): Observable<Unit> =
            Observable.fromCallable { ack.call() }
}
