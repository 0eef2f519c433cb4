/*
 * Runs the onboarding e-mail sign-up request for its view. signUp returns early while signUpSub is
 * still subscribed, tells the view a request began, subscribes the use case's observable on the io
 * scheduler and delivers on the main thread. A STATUS_OK result reports success. Any other status
 * passes the server's message on, with null turned into an empty string.
 */
package ru.fenranor.lingo.onboarding_email_sign_up

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_up.EMailSignUpUseCase
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * E-mail sign-up during onboarding; a refusal comes back as the server's message.
 */
@ViewScope
class OnBoardingEmailSignUpPresenter @Inject constructor(
        private val eMailSignUpUseCase: EMailSignUpUseCase
) : PresenterImpl<OnBoardingEmailSignUpPresenter.View>() {

    private var signUpSub: Subscription? = null

    fun signUp(email: String, nick: String, password: String) {
        // signUpSub is null before the first call, and null == false is false, so that call
        // passes. Later calls wait until the previous subscription reports unsubscribed.
        if (signUpSub?.isUnsubscribed == false) return
        view?.onSignUpRequested()
        signUpSub = eMailSignUpUseCase.signUpEmailUser(email, nick, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SignInResultDTO>(CrashlyticsBehavior(view), SIGN_UP_REQUEST_CODE) {
                    override fun onNext(dto: SignInResultDTO) {
                        if (dto.status == SignInResultDTO.STATUS_OK) view?.onSignUpSuccess() else view?.showMessage(dto.message ?: "")
                    }
                })
        subscription.add(signUpSub)
    }

    interface View : MvpView {
        fun onSignUpRequested()
        fun onSignUpSuccess()
        fun showMessage(message: String)
    }

    companion object {
        const val SIGN_UP_REQUEST_CODE = 1
    }
}
