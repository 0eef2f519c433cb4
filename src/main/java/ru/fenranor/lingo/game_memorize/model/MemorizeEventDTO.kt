package ru.fenranor.lingo.game_memorize.model

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game.game.model.Game

/**
 * One step of a memorize game: -1 no game user, 0 the new game, 1 a countdown tick (timer),
 * 2 the game with its slides (data).
 */
class MemorizeEventDTO(
        val type: Int,
        val game: Game? = null,
        val timer: Game.Small? = null,
        val data: DBIO.PlaylistData? = null
)
