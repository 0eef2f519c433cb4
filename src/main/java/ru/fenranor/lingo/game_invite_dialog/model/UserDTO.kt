package ru.fenranor.lingo.game_invite_dialog.model

import ru.fenranor.lingo.game.game.model.User

/**
 * A player as the profile views show it; missing texts are empty.
 */
class UserDTO(user: User) {
    val name: String = user.user_name ?: ""
    val avatar: String = user.user_pick ?: ""
    val id: Int = user.user_id
    /**
     * geo may be null. Both country fields then fall back to empty strings, never null.
     */
    val countryCode: String = user.geo?.country_code ?: ""
    val countryName: String = user.geo?.country_name ?: ""
    val level: Int = user.getLevel()
    /** Index into the game_level array. */
    val status: Int = user.getKnowledgeLevel()
}
