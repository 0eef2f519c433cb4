/*
 * Sends one game server event after a delay. A timer fires once after the given number of
 * milliseconds, and concatMap replaces its tick with the server send. The returned Observable
 * therefore emits whatever the send emits.
 */
package ru.fenranor.lingo.game_play.usecase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Unit

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource
import ru.fenranor.lingo.game.game.GameServer

import rx.Observable

@ViewScope
class SendServerEventUseCase  @Inject constructor(private val serverClientSource: ServerClientSource) {
    fun sendEvent(event: GameServer.Event, content: Any, delay: Long): Observable<Unit> {
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .concatMap { serverClientSource.send(event, content) }
    }
}
