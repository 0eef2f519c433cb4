package ru.fenranor.lingo.game_memorize.source

import ru.fenranor.lingo.game_memorize.model.MemorizeScore

import rx.Observable

/** Sends a memorize score to the game server. */
interface MemorizeScoreRemoteSource {

    /**
     * Takes the whole Request, so the game token and dictionary travel with the score.
     */
    fun saveScore(request: MemorizeScore.Request): Observable<Unit>
}
