/*
 * Resolves the e-mail to use for a social-network profile, building an identifier from the network
 * id and person id when the profile has none.
 */
package ru.fenranor.lingo.sign_in.source

import android.text.TextUtils

import ru.fenranor.lingo.game_profile.model.SocialPerson

import rx.Observable

class ProvidedUserEMailSocialSource : UserEMailSocialSource {

    override fun getUserEmail(socialNetworkId: Int, socialPerson: SocialPerson): Observable<String> {
        return Observable.fromCallable { ->
            if(TextUtils.isEmpty(socialPerson.email)){
                // Example: network 3 and id "abc" give "3_abc".
                String.format("%d_%s", socialNetworkId, socialPerson.id)
            }else{
                socialPerson.email
            }
        }
    }
}
