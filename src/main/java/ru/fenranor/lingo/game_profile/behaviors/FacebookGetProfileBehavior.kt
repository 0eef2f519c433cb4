/*
 * Fetches the signed-in Facebook user's details and hands them to a GetSocialPersonListener.
 * getProfile checks the current access token, then sends an asynchronous Graph /me request. Its
 * callback either forwards the Graph error message or builds a SocialPerson through
 * getSocialPerson, waiting on a one-shot ProfileTracker when no cached Profile exists yet. The
 * builder takes id, name, picture and link from the cached Profile and only the email from the
 * Graph response, so both must be loaded for a full result.
 */
package ru.fenranor.lingo.game_profile.behaviors

import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker

import org.json.JSONException
import org.json.JSONObject

import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.behaviors.FacebookSignInBehavior
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener

class FacebookGetProfileBehavior(val getSocialPersonListener: GetSocialPersonListener) : GetProfileBehavior {

    override fun getProfile() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // An absent or expired token fails at once, without any network request.
        if (accessToken == null || accessToken.isExpired) {
            getSocialPersonListener.onError("")
        } else {
            // The lambda runs after executeAsync completes; obj is the parsed /me response and
            // response carries any Graph error.
            val request = GraphRequest.newMeRequest(accessToken, { obj, response ->
                if (response?.error != null) {
                    response.error?.errorMessage?.let {
                        getSocialPersonListener.onError(it)
                    }
                } else {
                    if (Profile.getCurrentProfile() == null) {
                        // Profile is not loaded yet: report once it becomes available
                        object : ProfileTracker() {
                            /**
                             * The tracker stops at the first change, so onSuccess is called once.
                             */
                            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                                stopTracking()
                                getSocialPersonListener.onSuccess(getSocialPerson(obj), FacebookSignInBehavior.ID, FacebookSignInBehavior.NAME)
                            }
                        }.startTracking()
                    } else {
                        getSocialPersonListener.onSuccess(getSocialPerson(obj), FacebookSignInBehavior.ID, FacebookSignInBehavior.NAME)
                    }
                }
            })

            val parameters = Bundle()
            // Restricts the reply to these fields, though only email is read from the response
            // below.
            parameters.putString("fields", "id,name,link,email")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    private fun getSocialPerson(obj: JSONObject?): SocialPerson {
        val person = SocialPerson()
        // Without a response body the person is returned with every field unset.
        if (obj == null) return person
        val currentProfile = Profile.getCurrentProfile()
        person.id = currentProfile?.id
        person.name = currentProfile?.name
        person.avatarURL = currentProfile?.getProfilePictureUri(300, 300).toString()
        if (currentProfile?.linkUri != null) {
            person.profileURL = currentProfile.linkUri.toString()
        } else {
            person.profileURL = String.format("https://www.facebook.com/%s", currentProfile?.id)
        }
        // getString throws when email is absent, for example if the user did not share it; the
        // email then stays unset and the person is still returned.
        try {
            person.email = obj.getString("email")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return person
    }
}
