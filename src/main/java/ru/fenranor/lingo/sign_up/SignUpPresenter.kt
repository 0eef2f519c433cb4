/*
 * Presenter that turns either sign-up path into one Observable<SignInResultDTO> and runs it
 * through the shared request method. request refuses to start while an earlier call is still
 * subscribed. Otherwise it tells the view a request has started, runs the work on the io scheduler
 * and delivers the result on the main thread. Each subscription is also added to the inherited
 * subscription set.
 */
package ru.fenranor.lingo.sign_up

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Signs up with a social network's person or with e-mail, nick and password; one request at a
 * time, a refusal comes back as the server's message.
 */
@ViewScope
class SignUpPresenter @Inject constructor(
        private val socialSignInUseCase: SocialSignInUseCase,
        private val eMailSignUpUseCase: EMailSignUpUseCase
) : PresenterImpl<SignUpPresenter.View>() {

    /**
     * Null before the first request. It stays set after completion, but then reports unsubscribed,
     * so a new request is allowed.
     */
    private var signUpSub: Subscription? = null

    fun auth(networkName: String, networkId: Int, person: SocialPerson) =
            request(socialSignInUseCase.signInSocialNetworkUser(networkName, networkId, person))

    fun signUp(email: String, nick: String, password: String) =
            request(eMailSignUpUseCase.signUpEmailUser(email, nick, password))

    private fun request(obs: Observable<SignInResultDTO>) {
        // A null subscription gives null, which is not false, so the first call goes ahead. An
        // active subscription gives false, and the new request is dropped without any view call.
        if (signUpSub?.isUnsubscribed == false) return
        view?.onSignUpRequested()
        signUpSub = obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SignInResultDTO>(CrashlyticsBehavior(view), SIGN_UP_REQUEST_CODE) {
                    override fun onNext(dto: SignInResultDTO) {
                        // Only STATUS_OK counts as success. Any other status shows the DTO's
                        // message, and a null message is replaced so showMessage still receives a
                        // string.
                        if (dto.status == SignInResultDTO.STATUS_OK) view?.onSignUpSuccess() else view?.showMessage(dto.message ?: "")
                    }
                })
        // Held in the inherited subscription set together with any other subscriptions.
        subscription.add(signUpSub)
    }

    interface View : MvpView {
        fun onSignUpRequested()
        fun onSignUpSuccess()
        fun showMessage(message: String)
    }

    companion object {
        /**
         * Passed to SimpleRxObserver for both sign-up paths.
         */
        const val SIGN_UP_REQUEST_CODE = 1
    }
}
