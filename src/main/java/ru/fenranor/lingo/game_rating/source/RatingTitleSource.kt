package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

/**
 * The header row for a table.
 */
interface RatingTitleSource {
    /**
     * A row with neither title field set would be laid out as a player row.
     */
    fun getTitle(tournament: Boolean, type: Int): Observable<RatingWrapperDTO>
}
