/*
 * Holds the last best-rating snapshot in memory and emits one of its period lists, one wrapper per
 * entry. Until an updateData Observable has been subscribed, getData emits nothing and completes.
 */
package ru.fenranor.lingo.game_rating.source

import ru.fenranor.lingo.game.game.model.Rating
import ru.fenranor.lingo.game_rating.model.RatingCommonDTO
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO
import rx.Observable

internal class GameStatisticsSourceProvider : GameStatisticsSource {

    /**
     * Volatile so a value stored by updateData on one thread is read by getData subscriptions on
     * another.
     */
    @Volatile
    private var data: Rating.Best? = null

    override fun updateData(data: Rating.Best): Observable<Unit> {
        // The store happens only when the returned Observable is subscribed, not when updateData
        // is called.
        return Observable.fromCallable {
            this.data = data
        }
    }

    override fun getData(type: Int): Observable<RatingWrapperDTO> {
        return Observable
            .defer {
                // 0 - day, 1 - week, 2 - month, anything else - total
                when (type) {
                    0 -> {
                        Observable.from(data?.day ?: emptyList())
                    }

                    1 -> {
                        Observable.from(data?.week ?: emptyList())
                    }

                    2 -> {
                        Observable.from(data?.month ?: emptyList())
                    }

                    else -> {
                        Observable.from(data?.total ?: emptyList())
                    }
                }
            }
            .map { RatingWrapperDTO(common = RatingCommonDTO(it)) }
    }
}
