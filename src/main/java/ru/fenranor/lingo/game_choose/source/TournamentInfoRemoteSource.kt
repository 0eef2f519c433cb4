package ru.fenranor.lingo.game_choose.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.response.TournamentResponse
import rx.Observable

/**
 * The player's current tournament (games left, seconds to its end) from the game REST API.
 */
interface TournamentInfoRemoteSource {
    /**
     * Results arrive wrapped in GAME_REST.Response rather than as a bare TournamentResponse.
     */
    fun getInfo(dictId: Int, gameToken: String): Observable<GAME_REST.Response<TournamentResponse>>
}
