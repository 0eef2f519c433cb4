/*
 * Runs Google sign-in and turns the signed-in account into a SocialPerson for the listener.
 * onCreate builds the client with email access. onClick signs out, then opens the sign-in screen
 * under REQUEST_CODE. onActivityResult reads the returned account and reports it with this
 * provider's ID and NAME. onCreate must run before onClick, because client is lateinit.
 */
package ru.fenranor.lingo.sign_in.behaviors

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import ru.fenranor.lingo.game_profile.model.SocialPerson

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
class GoogleSignInBehavior(val activity: FragmentActivity, val getSocialPersonListener: GetSocialPersonListener) :
    SignInBehavior {

    companion object {
        const val TAG = "GoogleSignInBehavior"
        const val ID = 3
        const val REQUEST_CODE = 1
        const val NAME = "gp"
    }

    lateinit var client: GoogleSignInClient

    override fun onCreate() {
        // Configure sign-in to also request the user's email address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        client = GoogleSignIn.getClient(activity, gso)
    }

    override fun onClick() {
        // The sign-in screen is opened from the completion listener, which runs whether sign-out
        // succeeded or failed. The previous account is therefore not reused.
        client.signOut().addOnCompleteListener {
            val signInIntent = client.signInIntent
            activity.startActivityForResult(signInIntent, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code, such as Facebook's code 2, are ignored here.
        if (requestCode == REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in did not succeed. The catch reports it
                // as the status code and message joined by a comma.
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    val person = SocialPerson()
                    person.id = account.id
                    person.name = account.displayName
                    person.avatarURL = account.photoUrl?.toString()
                    person.email = account.email
                    getSocialPersonListener.onSuccess(person, ID, NAME)
                } else {
                    getSocialPersonListener.onError("Account not received")
                }
            } catch (e: ApiException) {
                getSocialPersonListener.onError("${e.statusCode}, ${e.message}")
            }
        }
    }
}

//----------------------------------------------------------------------------------------------------------------------
