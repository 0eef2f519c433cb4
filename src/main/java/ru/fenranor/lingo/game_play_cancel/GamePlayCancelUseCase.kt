package ru.fenranor.lingo.game_play_cancel

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource
import ru.fenranor.lingo.game.game.GameServer

import rx.Observable

/**
 * RESET needs no data, so a bare Any() is sent as its payload. ViewScope means one use case for
 * each component.
 */
@ViewScope
class GamePlayCancelUseCase @Inject constructor(private val serverClientSource: ServerClientSource) {

    /** Asks the game server to end this player's game or wait; it answers RESET. */
    fun cancel(): Observable<Unit> = serverClientSource.send(GameServer.Event.RESET, Any())
}
