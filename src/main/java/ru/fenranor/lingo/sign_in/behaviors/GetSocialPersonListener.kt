package ru.fenranor.lingo.sign_in.behaviors

import ru.fenranor.lingo.game_profile.model.SocialPerson

/**
 * Hears how a social sign-in ended: the person with the network's id and name, or an error text.
 */
interface GetSocialPersonListener {
    /**
     * Gives person, id and name in this order, while auth takes name, id and person.
     */
    fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String)

    fun onError(message: String)
}
