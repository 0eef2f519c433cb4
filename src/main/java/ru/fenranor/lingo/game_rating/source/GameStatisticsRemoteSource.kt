package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import rx.Observable

/**
 * The best players of the day, week, month and all time; null when the server has none.
 */
interface GameStatisticsRemoteSource {
    /**
     * Subscribers must handle a null emission, which means no best players.
     */
    fun getData(token: String, dictId: Int): Observable<Rating.Best?>
}
