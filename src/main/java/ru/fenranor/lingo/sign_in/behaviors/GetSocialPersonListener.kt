package ru.fenranor.lingo.sign_in.behaviors

import ru.fenranor.lingo.game_profile.model.SocialPerson

/**
 * Hears the person a social network reports, with the network's id and short name.
 */
interface GetSocialPersonListener {
    fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String)

    fun onError(message: String)
}
