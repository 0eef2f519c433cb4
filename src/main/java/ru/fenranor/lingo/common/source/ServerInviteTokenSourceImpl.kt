package ru.fenranor.lingo.common.source

import ru.fenranor.lingo.common.clients.GameServerClient

/**
 * Module that keeps the invite token in the game server client, so every screen sharing the
 * client sees the same token.
 */
class ServerInviteTokenSourceImpl {
    /**
     * Holds no state of its own; get and set both go straight to the client's token.
     */
    fun provide(gameServerClient: GameServerClient): ServerInviteTokenSource = object : ServerInviteTokenSource {
        override fun getInviteToken() = gameServerClient.getToken()

        override fun setInviteToken(inviteToken: String) = gameServerClient.setToken(inviteToken)
    }
}
