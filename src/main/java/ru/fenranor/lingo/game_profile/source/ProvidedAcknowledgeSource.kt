/*
 * Wraps a socket acknowledgement in an Observable, so the ack is sent only when subscribed.
 */
package ru.fenranor.lingo.game_profile.source

import io.socket.client.Ack
import rx.Observable

class ProvidedAcknowledgeSource : AcknowledgeSource {
    // The arguments are the acknowledgement's payload.
    override fun acknowledge(ack: Ack, vararg args: Any?): Observable<Unit> =
            Observable.fromCallable { ack.call(*args) }
}
