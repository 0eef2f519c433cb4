/*
 * Runs Facebook login and turns the logged-in profile into a SocialPerson. onCreate registers a
 * login callback on a new CallbackManager. onClick starts a fresh login, and onActivityResult
 * passes the result to that manager, which fires the callback. On success, a Graph "me" request is
 * sent, and its answer goes to the listener with this provider's ID and NAME. onCreate must run
 * before onActivityResult, because callbackManager is lateinit.
 */
package ru.fenranor.lingo.sign_in.behaviors

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONException
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.model.Consts

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
class FacebookSignInBehavior(val activity: FragmentActivity, val getSocialPersonListener: GetSocialPersonListener) :
    SignInBehavior {

    private lateinit var callbackManager: CallbackManager

    companion object {
        const val TAG = "FacebookSignInBehavior"
        const val ID = 4
        const val REQUEST_CODE = 2
        const val NAME = "fb"
    }

    override fun onCreate() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->
                    if (response?.error != null) {
                        // If the error carries no message, the lambda returns early and the
                        // listener is not told about this failure.
                        getSocialPersonListener.onError(response.error?.errorMessage ?: return@newMeRequest)
                    } else {
                        val person = SocialPerson()
                        // Missing fields in the response are stored as null
                        person.id = try { `object`?.getString("id") } catch (e: JSONException) { null }
                        person.email = try { `object`?.getString("email") } catch (e: JSONException) { null }
                        person.name = try { `object`?.getString("name") } catch (e: JSONException) { null }
                        if (person.id != null) {
                            // The avatar link is built from the id alone, so no extra request is
                            // needed. Without an id, the avatar stays unset.
                            person.avatarURL = "https://graph.facebook.com/" + person.id + "/picture?type=large"
                        }
                        val link = try { `object`?.getString("link") } catch (e: JSONException) { null }
                        // Uses the link field from the response when present. Otherwise a profile
                        // link is built from the id, and with neither one it stays null.
                        person.profileURL = link ?: person.id?.let { "https://www.facebook.com/$it" }
                        getSocialPersonListener.onSuccess(person, ID, NAME)
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "id,name,link,email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                getSocialPersonListener.onError("cancelled")
            }

            override fun onError(exception: FacebookException) {
                getSocialPersonListener.onError(exception.message ?: "")
            }
        })
    }

    override fun onClick() {
        // Logging out first clears the current session, so each click goes through the login flow
        // again instead of reusing the last token.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(activity, Consts.FACEBOOK_PERMISIONS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}

//----------------------------------------------------------------------------------------------------------------------
