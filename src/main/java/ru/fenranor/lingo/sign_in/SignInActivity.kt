/*
 * Runs the sign-in screen. The e-mail field is checked before any e-mail sign-in or restore
 * request goes to SignInPresenter, and the Google and Facebook buttons start their SignInBehavior.
 * The behaviors report back through GetSocialPersonListener, which forwards the person to the
 * presenter. The presenter answers through the View methods, which hide the progress bar and show
 * a toast, or post AuthEvent and close.
 */
package ru.fenranor.lingo.sign_in

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.EventBus

import ru.fenranor.lingo.R
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent
import ru.fenranor.lingo.sign_in.injection.DaggerSignInComponent
import ru.fenranor.lingo.sign_in.injection.SignInModule
import ru.fenranor.lingo.sign_up.SignUpActivity

/**
 * Sign-in with e-mail, Google or Facebook, and password restore. A signed-in user is announced
 * with AuthEvent and the screen closes; "sign up" hands over to SignUpActivity.
 */
class SignInActivity : BaseActivity(), SignInPresenter.View, GetSocialPersonListener {

    @Inject lateinit var presenter: SignInPresenter
    @Inject @field:Named("google_sign_in") lateinit var googleBehavior: SignInBehavior
    @Inject @field:Named("facebook_sign_in") lateinit var facebookBehavior: SignInBehavior

    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var bar: View

    override fun eventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) {
        // Builds a fresh SignInComponent on each call. The activity is passed twice: as the
        // FragmentActivity the behaviors need and as the listener they report to.
        DaggerSignInComponent.builder()
                .appComponent(component)
                .signInModule(SignInModule(this, this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        presenter.attach(this)
        email = findViewById(R.id.sign_in_email)
        password = findViewById(R.id.sign_in_password)
        bar = findViewById(R.id.sign_in_bar)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.sign_in_btn).setOnClickListener {
            // Only an invalid e-mail blocks the request, and it also marks the field; the password
            // is not checked here. Restore below goes through the same e-mail check.
            if (isEmailValid(email)) presenter.signIn(email.text.toString(), password.text.toString())
        }
        findViewById<View>(R.id.sign_in_restore_btn).setOnClickListener {
            if (isEmailValid(email)) presenter.restorePassword(email.text.toString())
        }
        findViewById<View>(R.id.sign_in_google_btn).setOnClickListener { googleBehavior.onClick() }
        findViewById<View>(R.id.sign_in_facebook_btn).setOnClickListener { facebookBehavior.onClick() }
        findViewById<View>(R.id.sign_in_sign_up_btn).setOnClickListener {
            // Hands over to sign-up and closes this screen, so pressing back in sign-up does not
            // return here.
            startActivity(Intent(this, SignUpActivity::class.java))
            finish()
        }
        googleBehavior.onCreate()
        facebookBehavior.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to both behaviors, after the base class has seen it; telling
        // their request codes apart is left to them.
        googleBehavior.onActivityResult(requestCode, resultCode, data)
        facebookBehavior.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String) {
        presenter.auth(socialNetworkName, socialNetworkId, socialPerson)
    }

    /**
     * A behavior's error text is shown with an "error - " prefix, and showMessage also hides the
     * progress bar.
     */
    override fun onError(message: String) = showMessage("error - $message")

    override fun onSignInRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onSignInSuccess(name: String) {
        bar.visibility = View.GONE
        // AuthEvent is posted before finish, so listeners on the default bus hear of the sign-in
        // while this screen closes.
        EventBus.getDefault().post(AuthEvent())
        finish()
    }

    override fun onRestorePasswordSuccess(message: String) = showMessage(message)

    /**
     * Errors, refusals and restore results all end here, so this one place hides the progress bar
     * for all of them.
     */
    override fun showMessage(message: String) {
        bar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The request code is ignored, so sign-in and restore failures show the same auth_failed text.
     */
    override fun onUnknownError(requestCode: Int) = showMessage(getString(R.string.auth_failed))
}

/** False, with the field marked, when it holds no valid e-mail address. */
internal fun isEmailValid(field: EditText): Boolean {
    val valid = Utils.isEmailValid(field.text.toString())
    if (!valid) field.error = field.context.getString(R.string.email_invalid)
    return valid
}
