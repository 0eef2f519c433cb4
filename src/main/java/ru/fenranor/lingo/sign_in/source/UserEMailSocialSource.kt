package ru.fenranor.lingo.sign_in.source

import ru.fenranor.lingo.game_profile.model.SocialPerson
import rx.Observable

/**
 * The local e-mail of a social network user.
 */
interface UserEMailSocialSource {
    /**
     * The e-mail comes only when the Observable is subscribed.
     */
    fun getUserEmail(socialNetworkId: Int, socialPerson: SocialPerson): Observable<String>
}
