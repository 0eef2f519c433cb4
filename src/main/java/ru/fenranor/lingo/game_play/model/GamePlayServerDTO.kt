package ru.fenranor.lingo.game_play.model

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game

/**
 * One game server event as the game screen needs it: the event name and the payload that event
 * carries (TIMER smallGame, READY readyGame, GAME game and playlistData, ANSWER dto, FINISH game,
 * DECLINE_INVITE stringPayload, the declined token).
 */
class GamePlayServerDTO(
        val event: String,
        val smallGame: Game.Small? = null,
        val readyGame: Game? = null,
        val game: Game? = null,
        val playlistData: DBIO.PlaylistData? = null,
        val dto: Answer? = null,
        val stringPayload: String? = null
)
