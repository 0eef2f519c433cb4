package ru.fenranor.lingo.game_profile.model

import ru.fenranor.lingo.app.dao.Users

/**
 * What the USER request is built from; isUpdated is 1 when the content was updated, else 0.
 */
class AuthDTO(val user: Users, val noLoginToken: String, val langId: Int, val dictId: Int, val isUpdated: Int)
