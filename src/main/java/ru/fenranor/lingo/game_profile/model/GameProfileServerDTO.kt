package ru.fenranor.lingo.game_profile.model

import io.socket.client.Ack
import ru.fenranor.lingo.game.game.model.Statistic
import ru.fenranor.lingo.game.game.model.User

/**
 * One socket event as the hub sees it: the event's name and the payload that event carries
 * (attempt for reconnect_attempt; user and the previous gameUser for USER; statistic; the inviting
 * user and the server's ack for INVITE).
 */
class GameProfileServerDTO(
    val event: String,
    val attempt: Int = 0,
    val user: User? = null,
    val gameUser: User? = null,
    val statistic: Statistic? = null,
    val inviteUser: User? = null,
    val ack: Ack? = null
)
