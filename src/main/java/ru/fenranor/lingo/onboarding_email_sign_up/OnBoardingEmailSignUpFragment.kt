/*
 * Runs the onboarding e-mail sign-up screen. It reads the e-mail, nick and password fields, checks
 * only the e-mail with isEmailValid, and passes the three strings to the presenter, which answers
 * through the View methods. The progress view appears on onSignUpRequested and is hidden by
 * success, a server message or an unknown error. The lateinit presenter must be filled by inject
 * before onViewCreated attaches to it, and onDestroyView detaches it again. A successful sign-up
 * is handed to the host through Listener.onAuthDone.
 */
package ru.fenranor.lingo.onboarding_email_sign_up

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.onboarding_email_sign_up.injection.DaggerOnBoardingEmailSignUpComponent
import ru.fenranor.lingo.sign_in.isEmailValid

/**
 * Onboarding's e-mail sign-up: e-mail, nick and password make a new account.
 */
class OnBoardingEmailSignUpFragment : BaseFragment<OnBoardingEmailSignUpFragment.Listener>(),
        OnBoardingEmailSignUpPresenter.View {

    companion object {
        fun newInstance() = OnBoardingEmailSignUpFragment().apply { arguments = Bundle() }
    }

    /**
     * OnBoardingEmailSignUpFragment_MembersInjector writes this backing field directly. A lateinit
     * field shares the setter's visibility, so the property must not become private.
     */
    @Inject
    lateinit var presenter: OnBoardingEmailSignUpPresenter

    private lateinit var email: EditText
    private lateinit var nick: EditText
    private lateinit var password: EditText
    private lateinit var bar: View

    override fun getContentResId() = R.layout.fragment_on_boarding_email_sign_up
    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) {
        DaggerOnBoardingEmailSignUpComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        email = view.findViewById(R.id.on_boarding_email_sign_up_email)
        nick = view.findViewById(R.id.on_boarding_email_sign_up_nick)
        password = view.findViewById(R.id.on_boarding_email_sign_up_password)
        bar = view.findViewById(R.id.on_boarding_email_sign_up_bar)
        view.findViewById<Toolbar>(R.id.on_boarding_email_sign_up_toolbar)
                .setNavigationOnClickListener { listener?.popBackStack() }
        // Nick and password are sent as typed, even when empty. Only the e-mail is checked here,
        // and the presenter drops taps made while a request is running.
        view.findViewById<View>(R.id.on_boarding_email_sign_up_btn).setOnClickListener {
            if (isEmailValid(email)) presenter.signUp(email.text.toString(), nick.text.toString(), password.text.toString())
        }
    }

    override fun onDestroyView() {
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun onSignUpRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onSignUpSuccess() {
        bar.visibility = View.GONE
        listener?.onAuthDone()
    }

    /**
     * Refusals and unknown errors both end here: bar is hidden, then the message is toasted. A
     * null server message shows as an empty toast.
     */
    override fun showMessage(message: String) {
        bar.visibility = View.GONE
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The request code is ignored, so any unknown failure shows auth_failed.
     */
    override fun onUnknownError(requestCode: Int) = showMessage(getString(R.string.auth_failed))

    interface Listener : BaseFragment.Listener {
        fun popBackStack()
        fun onAuthDone()
    }
}
