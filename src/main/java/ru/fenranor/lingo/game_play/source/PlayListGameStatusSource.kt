package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.game.game.model.Game

import rx.Observable

/**
 * Records in the database whether the user won or lost a game over the game's playlist.
 */
interface PlayListGameStatusSource {

    /**
     * The game's outcome decides the status stored for this user and dictionary.
     */
    fun setStatus(userId: Long, dictId: Long, game: Game): Observable<Unit>
}
