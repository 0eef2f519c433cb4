/*
 * Exposes the shared MoneyEngine as Observables: setConfig hands it a list of configs and
 * getMoneyConfig reads its game money config, each running on the main thread when subscribed and
 * delivering on the io scheduler.
 */
package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.game.game.model.MoneyConfig
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProvidedMoneyEngineSource : MoneyEngineSource {
    override fun setConfig(configs: List<MoneyConfig>): Observable<Unit> =
        Observable.fromCallable {
            MoneyEngine.getInstance().set(configs)
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    override fun getMoneyConfig(): Observable<MoneyConfig> =
        Observable.fromCallable {
            MoneyEngine.getInstance().gameMoney()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
}
