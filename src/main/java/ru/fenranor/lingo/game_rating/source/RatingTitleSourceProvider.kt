/*
 * Emits a single header wrapper for the rating list, choosing the tournament title only when
 * tournament mode is on and type is 0, and the common title for every other case.
 */
package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game_rating.model.RatingCommonTitleDTO
import ru.fenranor.lingo.game_rating.model.RatingTournamentTitleDTO
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

internal class RatingTitleSourceProvider : RatingTitleSource {

    override fun getTitle(tournament: Boolean, type: Int): Observable<RatingWrapperDTO> {
        // fromCallable builds a fresh wrapper on each subscription.
        return Observable.fromCallable {
            // only the current tournament week has its own title
            if (tournament && type == 0) {
                RatingWrapperDTO(tournamentTitle = RatingTournamentTitleDTO())
            } else {
                RatingWrapperDTO(commonTitle = RatingCommonTitleDTO())
            }
        }
    }
}
