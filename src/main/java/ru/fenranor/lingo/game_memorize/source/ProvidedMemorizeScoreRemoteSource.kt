/*
 * Sends a memorize score request through the game REST client and emits Unit for each response,
 * discarding its content.
 */
package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game_memorize.model.MemorizeScore

import rx.Observable

internal class ProvidedMemorizeScoreRemoteSource: MemorizeScoreRemoteSource {

    override fun saveScore(request: MemorizeScore.Request): Observable<Unit> =
            GAME_REST.getInstance().save_memoriser(request)
                    .map { Unit }
}
