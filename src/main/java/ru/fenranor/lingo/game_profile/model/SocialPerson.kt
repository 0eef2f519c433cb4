package ru.fenranor.lingo.game_profile.model

/**
 * A person as a social network (Google, Facebook) describes them.
 */
class SocialPerson {
    /**
     * Every field starts as null and stays null unless a caller sets it.
     */
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var avatarURL: String? = null
    var profileURL: String? = null
}
