package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.model.Config
import rx.Observable

/**
 * The game server's settings from the game REST API.
 */
interface GameConfigRemoteSource {
    /**
     * The Response itself may be null, so callers must handle a null element.
     */
    fun getConfig(): Observable<GAME_REST.Response<Config>?>
}
