package ru.fenranor.lingo.game_profile.source

import io.socket.client.Ack
import rx.Observable

/**
 * Answers a socket event's ack with the given payload.
 */
interface AcknowledgeSource {
    /**
     * The vararg type allows null entries among the payload values.
     */
    fun acknowledge(ack: Ack, vararg args: Any?): Observable<Unit>
}
