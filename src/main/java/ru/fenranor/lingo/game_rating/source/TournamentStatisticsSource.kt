package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

/**
 * The loaded tournament tables; getData emits the rows of a period (0 this week, 1 last week,
 * 2 month, 3 season).
 */
interface TournamentStatisticsSource {
    fun updateData(data: Rating.Tournament): Observable<Unit>

    /**
     * Emits rows one at a time. The adapter draws rows with tournament set without a level.
     */
    fun getData(type: Int): Observable<RatingWrapperDTO>
}
