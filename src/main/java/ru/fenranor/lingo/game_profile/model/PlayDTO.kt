package ru.fenranor.lingo.game_profile.model

/**
 * Whether the server has given this app a game user, and whether the socket is connected.
 */
class PlayDTO(val hasUser: Boolean, val isConnected: Boolean = false)
