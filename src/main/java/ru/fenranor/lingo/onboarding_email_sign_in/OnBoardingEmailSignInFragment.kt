/*
 * Runs the onboarding e-mail sign-in screen. It reads the e-mail and password fields, checks the
 * e-mail with isEmailValid, and passes sign-in or password-restore requests to the presenter,
 * which answers through the View methods below. The progress view appears when a request starts
 * and is hidden on every outcome: success, a server message or an unknown error. The lateinit
 * presenter must be filled by inject before onViewCreated attaches to it, and onDestroyView
 * detaches it again. A successful sign-in is passed to the host through Listener.onAuthDone.
 */
package ru.fenranor.lingo.onboarding_email_sign_in

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.onboarding_email_sign_in.injection.DaggerOnBoardingEmailSignInComponent
import ru.fenranor.lingo.sign_in.isEmailValid

/**
 * Onboarding's e-mail sign-in: e-mail and password, or a new password sent to the e-mail.
 */
class OnBoardingEmailSignInFragment : BaseFragment<OnBoardingEmailSignInFragment.Listener>(),
        OnBoardingEmailSignInPresenter.View {

    companion object {
        fun newInstance() = OnBoardingEmailSignInFragment().apply { arguments = Bundle() }
    }

    /**
     * OnBoardingEmailSignInFragment_MembersInjector writes this field directly. A lateinit backing
     * field has the setter's visibility, so making the property private would break that write.
     */
    @Inject
    lateinit var presenter: OnBoardingEmailSignInPresenter

    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var bar: View

    override fun getContentResId() = R.layout.fragment_on_boarding_email_sign_in
    override fun getEventBusNeeded() = false

    /**
     * Builds a new component on each call, so each injection gets its own ViewScope presenter.
     */
    override fun inject(component: AppComponent) {
        DaggerOnBoardingEmailSignInComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        email = view.findViewById(R.id.on_boarding_email_sign_in_email)
        password = view.findViewById(R.id.on_boarding_email_sign_in_password)
        bar = view.findViewById(R.id.on_boarding_email_sign_in_bar)
        view.findViewById<Toolbar>(R.id.on_boarding_email_sign_in_toolbar)
                .setNavigationOnClickListener { listener?.popBackStack() }
        // Only an e-mail that passes isEmailValid reaches the presenter. The password is sent as
        // typed, even when empty, and the presenter drops taps made while a request is running.
        view.findViewById<View>(R.id.on_boarding_email_sign_in_btn).setOnClickListener {
            if (isEmailValid(email)) presenter.signIn(email.text.toString(), password.text.toString())
        }
        view.findViewById<View>(R.id.on_boarding_email_sign_in_restore_btn).setOnClickListener {
            if (isEmailValid(email)) presenter.restorePassword(email.text.toString())
        }
    }

    /**
     * Runs before super, so the presenter lets go of this fragment while its views still exist. It
     * pairs with attach in onViewCreated.
     */
    override fun onDestroyView() {
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun onSignInRequested() {
        bar.visibility = View.VISIBLE
    }

    override fun onSignInSuccess() {
        bar.visibility = View.GONE
        listener?.onAuthDone()
    }

    override fun onRestorePasswordSuccess(message: String) = showMessage(message)

    /**
     * Every outcome other than success ends here, so bar is hidden before the toast. Example: a
     * refused sign-in with message "X" hides bar and toasts "X". A null server message arrives as
     * an empty string.
     */
    override fun showMessage(message: String) {
        bar.visibility = View.GONE
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The request code is ignored, so sign-in and restore failures show the same auth_failed text.
     */
    override fun onUnknownError(requestCode: Int) = showMessage(getString(R.string.auth_failed))

    interface Listener : BaseFragment.Listener {
        fun popBackStack()
        fun onAuthDone()
    }
}
