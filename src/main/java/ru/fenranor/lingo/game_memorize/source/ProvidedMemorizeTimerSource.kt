/*
 * Wraps a timer value in a memorize event. The event is built on the main thread when subscribed
 * and delivered on the io scheduler.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_memorize.model.MemorizeEventDTO

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ProvidedMemorizeTimerSource: MemorizeTimerSource {

    override fun tick(value: Int): Observable<MemorizeEventDTO> =
            Observable.fromCallable {
                // Only the timer field of the small game object is set.
                val small = Game.Small().apply { timer = value }
                MemorizeEventDTO(1, timer = small)
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
}
