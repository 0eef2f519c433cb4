/*
 * Caches the last tournament snapshot and emits one of its four lists, one wrapper per entry,
 * chosen by type. Only the this-week list (type 0) is wrapped as a tournament row; every other
 * list is wrapped as a common row, so callers must read a different wrapper field depending on
 * type. The cache changes only when updateData's Observable is subscribed.
 */
package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import ru.fenranor.lingo.game_rating.model.RatingCommonDTO
import ru.fenranor.lingo.game_rating.model.RatingTournamentDTO
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

internal class TournamentStatisticsSourceProvider : TournamentStatisticsSource {

    /**
     * Volatile so a value stored by updateData is seen by later getData subscriptions on other
     * threads; null until the first update.
     */
    @Volatile
    private var data: Rating.Tournament? = null

    override fun updateData(data: Rating.Tournament): Observable<Unit> {
        return Observable.fromCallable {
            this.data = data
        }
    }

    override fun getData(type: Int): Observable<RatingWrapperDTO> {
        // defer picks the list at subscription time, so an update made between calling getData and
        // subscribing is still used.
        return Observable
            .defer {
                // 0 - this week, 1 - previous week, 2 - month, anything else - season
                when (type) {
                    // A missing snapshot or empty list completes with no items; for example,
                    // before any update, type 0 emits nothing.
                    0 -> {
                        Observable
                            .from(data?.this_week ?: emptyList())
                            .map {
                                RatingWrapperDTO(
                                    tournament = RatingTournamentDTO(it)
                                )
                            }
                    }

                    1 -> {
                        Observable
                            .from(data?.prev_week ?: emptyList())
                            .map {
                                RatingWrapperDTO(
                                    common = RatingCommonDTO(it)
                                )
                            }
                    }

                    2 -> {
                        Observable
                            .from(data?.month ?: emptyList())
                            .map {
                                RatingWrapperDTO(
                                    common = RatingCommonDTO(it)
                                )
                            }
                    }

                    else -> {
                        Observable
                            .from(data?.season ?: emptyList())
                            .map {
                                RatingWrapperDTO(
                                    common = RatingCommonDTO(it)
                                )
                            }
                    }
                }
            }
    }
}
