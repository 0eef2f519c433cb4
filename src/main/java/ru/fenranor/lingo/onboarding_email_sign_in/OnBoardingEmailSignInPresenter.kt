/*
 * Runs the onboarding sign-in and password-restore requests for its view. Both public methods go
 * through request. It returns early while an earlier request is still subscribed, tells the view a
 * request began, runs the use case's observable on the io scheduler and delivers results on the
 * main thread. A STATUS_OK result calls the success callback the caller passed in. requestSub is
 * shared by both kinds of request, so a pending sign-in also blocks a restore, and the reverse.
 */
package ru.fenranor.lingo.onboarding_email_sign_in

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * E-mail sign-in and password restore during onboarding; one request at a time, a refusal comes
 * back as the server's message.
 */
@ViewScope
class OnBoardingEmailSignInPresenter @Inject constructor(
        private val eMailSignInUseCase: EMailSignInUseCase,
        private val restorePasswordUseCase: RestorePasswordUseCase
) : PresenterImpl<OnBoardingEmailSignInPresenter.View>() {

    private var requestSub: Subscription? = null

    fun signIn(email: String, password: String) =
            request(SIGN_IN_REQUEST_CODE, eMailSignInUseCase.logInEmailUser(email, password)) { view?.onSignInSuccess() }

    fun restorePassword(email: String) =
            request(RESTORE_REQUEST_CODE, restorePasswordUseCase.restorePassword(email)) {
                view?.onRestorePasswordSuccess(it.message ?: "")
            }

    private fun request(requestCode: Int, obs: Observable<SignInResultDTO>, onOk: (SignInResultDTO) -> Unit) {
        // requestSub starts null, and null == false is false, so the first call passes. Later
        // calls pass only once the previous subscription reports unsubscribed.
        if (requestSub?.isUnsubscribed == false) return
        view?.onSignInRequested()
        requestSub = obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SignInResultDTO>(CrashlyticsBehavior(view), requestCode) {
                    override fun onNext(dto: SignInResultDTO) {
                        if (dto.status == SignInResultDTO.STATUS_OK) onOk(dto) else view?.showMessage(dto.message ?: "")
                    }
                })
        subscription.add(requestSub)
    }

    interface View : MvpView {
        fun onSignInRequested()
        fun onSignInSuccess()
        fun onRestorePasswordSuccess(message: String)
        fun showMessage(message: String)
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE = 1
        const val RESTORE_REQUEST_CODE = 2
    }
}
