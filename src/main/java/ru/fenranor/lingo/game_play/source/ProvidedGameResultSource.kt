/*
 * Keeps the game result in the GameController singleton behind RxJava Observables; each read,
 * write or clear runs lazily on the Android main thread at subscription, and its value is emitted
 * on the io scheduler.
 */
package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game.game.model.Game

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProvidedGameResultSource : GameResultSource {

    /**
     * Emits null once clearResult has run, because that stores null.
     */
    override fun getResult(): Observable<Game?> {

        return Observable.fromCallable { GameController.getInstance().gameResult }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    }

    /**
     * Replaces whatever result was stored and emits Unit when done.
     */
    override fun setResult(game: Game): Observable<Unit> {

        return Observable.fromCallable { GameController.getInstance().gameResult = game }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())


    }

    override fun clearResult(): Observable<Unit> {

        return Observable.fromCallable { GameController.getInstance().gameResult = null }
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())

    }

}
