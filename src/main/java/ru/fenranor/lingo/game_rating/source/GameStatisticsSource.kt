package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

/**
 * The loaded best players; getData emits the rows of a period (0 day, 1 week, 2 month, 3 total).
 */
interface GameStatisticsSource {
    fun updateData(data: Rating.Best): Observable<Unit>

    /**
     * Emits rows one at a time rather than as a list. Collect them before replacing the adapter's
     * items.
     */
    fun getData(type: Int): Observable<RatingWrapperDTO>
}
