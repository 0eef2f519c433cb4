/*
 * Passes a statistic to the shared GameController on the main thread when subscribed, and delivers
 * completion on the caller's scheduler.
 */
package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game.game.model.Statistic
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers

class ProvidedGameStatisticSource : GameStatisticSource {
    override fun setStatistic(statistic: Statistic, scheduler: Scheduler): Observable<Unit> =
        Observable.fromCallable {
            GameController.getInstance().setStatistic(statistic)
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(scheduler)
}
