package ru.fenranor.lingo.common.source

import com.google.gson.Gson

import ru.fenranor.lingo.common.clients.GameServerClient

/**
 * Module that gives the game screens their ServerClientSource.
 */
class ServerClientSourceImpl {
    /**
     * Each call builds a new GameServerClientSource over the given client and Gson.
     */
    fun provide(gameServerClient: GameServerClient, gson: Gson): ServerClientSource =
            GameServerClientSource(gameServerClient, gson)
}
