package ru.fenranor.lingo.game_profile.model

/**
 * One action of the hub's strip (0 rating ... 8 invite); selected marks the statistics shown.
 */
class ActionDTO(val id: Int, var selected: Boolean)
