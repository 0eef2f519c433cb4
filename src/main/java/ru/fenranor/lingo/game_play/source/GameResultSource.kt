package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.game.game.model.Game

import rx.Observable

/**
 * The last finished game, which the end screen shows.
 */
interface GameResultSource {

    /**
     * Emits null when no result is stored, for example after clearResult.
     */
    fun getResult(): Observable<Game?>

    fun setResult(game: Game): Observable<Unit>

    fun clearResult(): Observable<Unit>
}
