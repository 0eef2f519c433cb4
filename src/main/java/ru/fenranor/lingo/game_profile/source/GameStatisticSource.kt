package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.model.Statistic
import rx.Observable
import rx.Scheduler

/**
 * Keeps the game server's latest statistic; the result comes on the given scheduler.
 */
interface GameStatisticSource {
    /**
     * The caller picks the scheduler; this interface does not fix one.
     */
    fun setStatistic(statistic: Statistic, scheduler: Scheduler): Observable<Unit>
}
