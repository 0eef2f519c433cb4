/*
 * Decides whether the rate-app dialog should appear. It emits false unless the poll is flagged as
 * needed and the user has played at least 15 games. On the first qualifying call with no stored
 * time, it stores the current time and emits true. Once more than five days have passed since that
 * time, it clears the needed flag and emits true. At any point in between it emits false.
 */
package ru.fenranor.lingo.game_profile.usecase

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSource
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSource
import ru.fenranor.lingo.select_language.source.GameUserSource

import rx.Observable

import javax.inject.Inject

@ViewScope
class ShowRateAppUseCase @Inject constructor(
        private val rateAppPollShownTimeSource: RateAppPollShownTimeSource,
        private val rateAppPollNeededSource: RateAppPollNeededSource,
        private val gameUserSource: GameUserSource
) {

    /**
     * Five days is 432,000,000 ms, which is below Int.MAX_VALUE, so the Int product does not
     * overflow before it widens to Long.
     */
    companion object {
        // Five days in milliseconds
        const val RATE_APP_DIALOG_DELAY: Long = 1000 * 60 * 60 * 24 * 5
    }

    fun showRateAppDialog(): Observable<Boolean> = rateAppPollNeededSource.isNeeded()
            .concatMap { needed ->
                if (!needed) {
                    Observable.just(false)
                } else {
                    // A null user counts as 0 games. For example, 10 wins plus 4 losses gives 14
                    // and emits false, while 15 passes on to the time check.
                    gameUserSource.getUser().map {
                        (it?.wins ?: 0) + (it?.loose ?: 0)
                    }.concatMap { gameCount ->
                        if (gameCount < 15) {
                            Observable.just(false)
                        } else {
                            rateAppPollShownTimeSource.getShownTime().concatMap { time ->
                                if (time != 0L &&
                                        time + RATE_APP_DIALOG_DELAY < System.currentTimeMillis()) {
                                    rateAppPollNeededSource.setNeeded(false).map { true }
                                } else if (time == 0L) {
                                    rateAppPollShownTimeSource.setShownTime(System.currentTimeMillis()).map {
                                        true
                                    }
                                } else {
                                    Observable.just(false)
                                }
                            }
                        }
                    }
                }
            }
}
