package ru.fenranor.lingo.game_profile.model

/**
 * A person as a social network's sign-in reports it; any field may be missing.
 */
class SocialPerson {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var avatarURL: String? = null
    var profileURL: String? = null
}
