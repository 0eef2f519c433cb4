package ru.fenranor.lingo.game_memorize.model

import ru.fenranor.lingo.game.game.model.Game

/** A memorize game at its end, with its wrong answers, points and percent of clean answers. */
class MemorizeEndDTO(val game: Game, val wrongs: Int, val score: Int, val percents: Int)
