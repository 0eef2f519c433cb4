/*
 * Builds a SocialPerson from the Google account cached on the device and reports it synchronously
 * to the listener, or reports an error when no account is signed in.
 */
package ru.fenranor.lingo.game_profile.behaviors

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn

import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener

class GoogleGetProfileBehavior(val context: Context, val getSocialPersonListener: GetSocialPersonListener) : GetProfileBehavior {

    override fun getProfile() {
        val signInAccount = GoogleSignIn.getLastSignedInAccount(context)
        if (signInAccount == null) {
            getSocialPersonListener.onError("")
        } else {
            val person = SocialPerson()
            person.id = signInAccount.id
            person.name = signInAccount.displayName
            person.avatarURL = signInAccount.photoUrl?.toString()
            person.email = signInAccount.email
            // Unlike the Facebook behavior, the provider id and name are passed here as literals.
            getSocialPersonListener.onSuccess(person, 3, "gp")
        }
    }
}
