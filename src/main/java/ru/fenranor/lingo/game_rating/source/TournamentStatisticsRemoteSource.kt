package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import rx.Observable

/**
 * The tournament tables; null when the server has none.
 */
interface TournamentStatisticsRemoteSource {
    /**
     * Subscribers must handle a null emission, which means no tournament tables.
     */
    fun getData(token: String, dictId: Int): Observable<Rating.Tournament?>
}
