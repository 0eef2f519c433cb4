package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.response.RecentGamesResponse
import rx.Observable

/**
 * How many games were played today, from the game REST API.
 */
interface RecentGamesRemoteSource {
    /**
     * The element type is nullable, so a null response can be emitted.
     */
    fun getGames(): Observable<GAME_REST.Response<RecentGamesResponse>?>
}
