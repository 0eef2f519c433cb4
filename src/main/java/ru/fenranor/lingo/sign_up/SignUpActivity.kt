/*
 * Screen controller that collects e-mail sign-up input for SignUpPresenter, while two injected
 * SignInBehavior objects handle Google and Facebook. Injection must finish before onCreate reads
 * the presenter or the behaviors. The module is built with this activity as both host and
 * social-person listener, so a social result comes back through onSuccess and goes to
 * presenter.auth. Every request ends in onSignUpSuccess or showMessage. The progress bar is shown
 * when a request starts and hidden by each of the view outcomes.
 */
package ru.fenranor.lingo.sign_up

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.EventBus

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent
import ru.fenranor.lingo.sign_in.isEmailValid
import ru.fenranor.lingo.sign_up.injection.DaggerSignUpComponent
import ru.fenranor.lingo.sign_up.injection.SignUpModule

/**
 * Sign-up with e-mail, nick and password, or with Google or Facebook. The new user is announced
 * with AuthEvent and the screen closes.
 */
class SignUpActivity : BaseActivity(), SignUpPresenter.View, GetSocialPersonListener {

    @Inject lateinit var presenter: SignUpPresenter
    /**
     * Both behaviors have the SignInBehavior type, so only the Named qualifier picks the Google or
     * Facebook binding from SignUpModule.
     */
    @Inject @field:Named("google_sign_in") lateinit var googleBehavior: SignInBehavior
    @Inject @field:Named("facebook_sign_in") lateinit var facebookBehavior: SignInBehavior

    /**
     * Found in onCreate after setContentView; reading them earlier throws, because they are
     * lateinit.
     */
    private lateinit var email: EditText
    private lateinit var nick: EditText
    private lateinit var password: EditText
    private lateinit var bar: View

    /**
     * The activity only posts AuthEvent to the default bus and receives no events itself.
     */
    override fun eventBusNeeded(): Boolean = false

    /**
     * A new SignUpComponent is built for each activity, so ViewScope bindings such as the
     * presenter and the behaviors live as long as this activity. The activity is passed twice: as
     * the FragmentActivity host and as the GetSocialPersonListener.
     */
    override fun inject(component: AppComponent) {
        DaggerSignUpComponent.builder()
                .appComponent(component)
                .signUpModule(SignUpModule(this, this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        // Paired with detach in onDestroy.
        presenter.attach(this)
        email = findViewById(R.id.sign_up_email)
        nick = findViewById(R.id.sign_up_nick)
        password = findViewById(R.id.sign_up_password)
        bar = findViewById(R.id.sign_up_bar)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.sign_up_btn).setOnClickListener {
            // Nothing is sent when isEmailValid returns false. Nick and password are passed on as
            // typed, with no checks here.
            if (isEmailValid(email)) presenter.signUp(email.text.toString(), nick.text.toString(), password.text.toString())
        }
        findViewById<View>(R.id.sign_up_google_btn).setOnClickListener { googleBehavior.onClick() }
        findViewById<View>(R.id.sign_up_facebook_btn).setOnClickListener { facebookBehavior.onClick() }
        // The behaviors' own setup runs once, after all click listeners are in place.
        googleBehavior.onCreate()
        facebookBehavior.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both behaviors, Google first, and no request code is filtered here.
        googleBehavior.onActivityResult(requestCode, resultCode, data)
        facebookBehavior.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /**
     * A social sign-in result: the network's name and id plus the person go to the presenter,
     * which passes them to SocialSignInUseCase.
     */
    override fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String) {
        presenter.auth(socialNetworkName, socialNetworkId, socialPerson)
    }

    /**
     * Behavior errors reuse showMessage, so they also hide the progress bar. The text gets a
     * prefix: a message 'timeout' is shown as 'error - timeout'.
     */
    override fun onError(message: String) = showMessage("error - $message")

    override fun onSignUpRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onSignUpSuccess() {
        bar.visibility = View.GONE
        // Posted before finish so other subscribers on the default bus learn of the new user.
        EventBus.getDefault().post(AuthEvent())
        finish()
    }

    override fun showMessage(message: String) {
        bar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The request code is ignored, so every unknown error shows the same auth_failed string.
     */
    override fun onUnknownError(requestCode: Int) = showMessage(getString(R.string.auth_failed))
}
