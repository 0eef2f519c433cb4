/*
 * Drives the social sign-up screen. auth starts one sign-in through SocialSignInUseCase on the IO
 * scheduler and reports each stage to the View on the main thread: the request right away, then
 * either success, or a message followed by failure. Only one request runs at a time, and its
 * subscription is also added to the presenter's shared subscription.
 */
package ru.fenranor.lingo.on_boarding_social_auth

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Signs up (or in, when the account exists) the person a social network returned.
 */
@ViewScope
class OnBoardingSocialAuthPresenter @Inject constructor(
        private val socialSignInUseCase: SocialSignInUseCase
) : PresenterImpl<OnBoardingSocialAuthPresenter.View>() {

    private var authSub: Subscription? = null

    fun auth(networkName: String, networkId: Int, person: SocialPerson) {
        // A call is dropped while the previous request is still subscribed. RxJava unsubscribes
        // after completion or error, so the next call after that goes through.
        if (authSub?.isUnsubscribed == false) return
        view?.onSignUpRequested()
        authSub = socialSignInUseCase.signInSocialNetworkUser(networkName, networkId, person)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SignInResultDTO>(CrashlyticsBehavior(view), AUTH_REQUEST_CODE) {
                    override fun onNext(dto: SignInResultDTO) {
                        if (dto.status == SignInResultDTO.STATUS_OK) {
                            view?.onSignUpSuccess()
                        } else {
                            // A missing message is shown as an empty string, and it is always
                            // shown before onSignUpFail.
                            view?.showMessage(dto.message ?: "")
                            view?.onSignUpFail()
                        }
                    }
                })
        subscription.add(authSub)
    }

    interface View : MvpView {
        fun onSignUpRequested()
        fun onSignUpSuccess()
        fun onSignUpFail()
        fun showMessage(message: String)
    }

    companion object {
        const val AUTH_REQUEST_CODE = 1
    }
}
