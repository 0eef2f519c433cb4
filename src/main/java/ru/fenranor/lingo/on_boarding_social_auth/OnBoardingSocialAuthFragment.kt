/*
 * Shows the sign-in or sign-up choice screen, chosen by the type in its arguments, and sends each
 * button to the host through Listener. Facebook and Google taps only notify the host, while auth
 * takes a SocialPerson from outside and forwards it to the presenter. The presenter is attached in
 * onViewCreated and detached in onDestroyView, and it reports back through the View callbacks.
 * These show the blocking progress bar while sign-up runs and hide it on success, failure or a
 * network or unknown error. Success also ends the flow through onAuthDone.
 */
package ru.fenranor.lingo.on_boarding_social_auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.on_boarding_social_auth.injection.DaggerOnBoardingSocialAuthComponent

class OnBoardingSocialAuthFragment : BaseFragment<OnBoardingSocialAuthFragment.Listener>(),
        OnBoardingSocialAuthPresenter.View {
    companion object {
        const val TAG = "OnBoardingSocialAuthFragment"
        const val AUTH_TYPE_KEY = "AUTH_TYPE_KEY"
        /**
         * These values are stored under AUTH_TYPE_KEY, and the email button acts only for these
         * two.
         */
        const val SIGN_IN_TYPE = 1
        const val SIGN_UP_TYPE = 2
        fun newInstance(type: Int) =
                OnBoardingSocialAuthFragment().apply {
                    arguments = Bundle().apply {
                        putInt(AUTH_TYPE_KEY, type)
                    }
                }
    }

    @Inject
    lateinit var presenter: OnBoardingSocialAuthPresenter

    override fun getContentResId() = R.layout.fragment_on_boarding_social_auth
    private lateinit var bar: View

    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) {
        DaggerOnBoardingSocialAuthComponent.builder()
                .appComponent(component)
                .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // Null arguments default to SIGN_IN_TYPE, but a Bundle without the key makes getInt return
        // 0. That value gets the sign_up title and an email button that does nothing, since 0
        // matches neither branch.
        val authType = arguments?.getInt(AUTH_TYPE_KEY) ?: SIGN_IN_TYPE
        view.findViewById<Toolbar>(R.id.on_boarding_social_auth_toolbar).apply {
            setNavigationOnClickListener {
                listener?.popBackStack()
            }
        }
        view.findViewById<TextView>(R.id.on_boarding_social_auth_title)
                .setText(getString(if (authType == SIGN_IN_TYPE) {
                    R.string.sign_in
                } else {
                    R.string.sign_up
                }))

        view.findViewById<View>(R.id.on_boarding_social_auth_facebook_btn)
                .setOnClickListener {
                    listener?.onFacebookAuth()
                }

        view.findViewById<View>(R.id.on_boarding_social_auth_google_plus_btn)
                .setOnClickListener {
                    listener?.onGoogleAuth()
                }

        view.findViewById<View>(R.id.on_boarding_social_auth_email_btn)
                .setOnClickListener {
                    if (authType == SIGN_IN_TYPE) {
                        listener?.showEmailSignIn()
                    } else if (authType == SIGN_UP_TYPE) {
                        listener?.showEmailSignUp()
                    }
                }

        view.findViewById<View>(R.id.on_boarding_social_auth_skip_btn)
                .setOnClickListener {
                    listener?.onAuthDone()
                }
        // Assigned last in onViewCreated, after presenter.attach. The callbacks below read it, so
        // any of them arriving before this line would throw, since it is lateinit.
        bar = view.findViewById(R.id.on_boarding_email_social_auth_bar)
        bar.setOnTouchListener { _, motionEvent ->
            //consumes touches on the progress bar so they don't reach the views beneath
            true
        }
    }

    /**
     * Pairs with attach in onViewCreated and detaches the presenter before super tears down the
     * view hierarchy.
     */
    override fun onDestroyView() {
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun onNetworkServerError(requestCode: Int, message: String) {
        bar.visibility = View.GONE
    }

    override fun onNetworkIOError(requestCode: Int) {
        bar.visibility = View.GONE
    }

    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
    }

    override fun onSignUpRequested() {
        bar.visibility = View.VISIBLE
    }

    /**
     * Success hides the bar and ends the flow, the same exit the skip button uses.
     */
    override fun onSignUpSuccess() {
        bar.visibility = View.GONE
        listener?.onAuthDone()
    }

    override fun onSignUpFail() {
        bar.visibility = View.GONE
        Toast.makeText(requireActivity(), "fail", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the other callbacks, this leaves the progress bar as it is.
     */
    override fun showMessage(message: String) {
        Toast.makeText(requireActivity(), "error - $message", Toast.LENGTH_SHORT).show()
    }

    /**
     * The argument order differs from the presenter's: name, id, then person.
     */
    fun auth(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String) {
        presenter.auth(socialNetworkName, socialNetworkId, socialPerson)
    }


    interface Listener : BaseFragment.Listener {
        fun onFacebookAuth()
        fun onGoogleAuth()
        fun showEmailSignIn()
        fun showEmailSignUp()
        fun popBackStack()
        fun onAuthDone()
    }

}
