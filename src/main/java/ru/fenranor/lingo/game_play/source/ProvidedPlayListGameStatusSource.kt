package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game.game.model.Game

import rx.Observable

class ProvidedPlayListGameStatusSource : PlayListGameStatusSource {

    /**
     * Writes status 1 for a won game and -1 otherwise; runs on DBIO's database scheduler.
     */
    override fun setStatus(userId: Long, dictId: Long, game: Game): Observable<Unit> {

        return DBIO.getInstance().setPlayListGameStatus(userId, game.playlist, dictId, if (game.isWinner) 1 else -1).map { Unit }

    }

}
