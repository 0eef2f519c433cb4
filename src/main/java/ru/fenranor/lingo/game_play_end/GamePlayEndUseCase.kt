package ru.fenranor.lingo.game_play_end

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_play.source.GameResultSource

import rx.Observable

/**
 * The GameResultSource is the one GamePlayEndComponent builds, not the game screen's own instance.
 */
@ViewScope
class GamePlayEndUseCase @Inject constructor(private val gameResultSource: GameResultSource) {

    /** The last game's result; null when there is none. */
    fun getData(): Observable<Game?> = gameResultSource.getResult()
}
