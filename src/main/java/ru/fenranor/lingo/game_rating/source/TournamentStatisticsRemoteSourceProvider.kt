/*
 * Fetches the tournament table for a token and dictionary through the shared REST client and emits
 * only the response's data field.
 */
package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.model.Rating
import rx.Observable

internal class TournamentStatisticsRemoteSourceProvider : TournamentStatisticsRemoteSource {

    override fun getData(token: String, dictId: Int): Observable<Rating.Tournament?> {
        return GAME_REST.getInstance().tournament_table(token, dictId, 0, 20).map {
            // A null response or a status of 0 emits null, not an error.
            if (it == null || it.status == 0) null
            else it.data
        }
    }
}
