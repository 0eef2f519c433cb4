package ru.fenranor.lingo.common.clients

/**
 * One event from the game server socket: its name and the arguments it came with.
 */
class GameServerResponse(val event: String, val args: Array<Any?>)
