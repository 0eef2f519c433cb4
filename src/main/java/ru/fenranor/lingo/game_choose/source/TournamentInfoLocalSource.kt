package ru.fenranor.lingo.game_choose.source

import ru.fenranor.lingo.game.game.response.TournamentResponse
import rx.Observable

/**
 * Keeps the tournament info for the game starts that check the games left.
 */
interface TournamentInfoLocalSource {
    /**
     * Yields Unit, so a caller gets no stored value back.
     */
    fun cache(response: TournamentResponse): Observable<Unit>
}
