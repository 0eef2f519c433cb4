/*
 * Exposes the GameController singleton's config through lazy RxJava Observables: fromCallable
 * defers each read or write until subscription, runs it on the Android main thread and emits on
 * the io scheduler.
 */
package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game.model.Config

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProvidedGameConfigLocalSource : GameConfigLocalSource {

    override fun getInt(key: String, defaultValue: Int): Observable<Int> {
        return Observable
                .fromCallable { GameController.getInstance().getConfig().getInt(key, defaultValue) }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

    /**
     * The assignment makes the callable return Unit, so subscribers get one Unit after the config
     * is replaced.
     */
    override fun setConfig(config: Config): Observable<Unit> {
        return Observable
                .fromCallable { GameController.getInstance().config = config }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }

}
