/*
 * auth, signIn and restorePassword each hand a use case's Observable to request. request runs it
 * on the io scheduler, delivers results on the main thread and tells the view a request began. It
 * then sorts each SignInResultDTO by status into the caller's success action or a message, and
 * passes failures to CrashlyticsBehavior with the request code.
 */
package ru.fenranor.lingo.sign_in

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.sign_in.model.SignInResultDTO
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Signs in with a social network's person or an e-mail and password, and restores a password.
 * One request runs at a time; a refusal comes back as the server's message.
 */
@ViewScope
class SignInPresenter @Inject constructor(
        private val socialSignInUseCase: SocialSignInUseCase,
        private val eMailSignInUseCase: EMailSignInUseCase,
        private val restorePasswordUseCase: RestorePasswordUseCase
) : PresenterImpl<SignInPresenter.View>() {

    /**
     * Shared by all three requests, so a restore tapped while a sign-in runs is dropped without
     * notice, and the reverse.
     */
    private var requestSub: Subscription? = null

    fun auth(networkName: String, networkId: Int, person: SocialPerson) =
            request(SIGN_IN_REQUEST_CODE, socialSignInUseCase.signInSocialNetworkUser(networkName, networkId, person)) {
                view?.onSignInSuccess(it.name)
            }

    fun signIn(email: String, password: String) =
            request(SIGN_IN_REQUEST_CODE, eMailSignInUseCase.logInEmailUser(email, password)) {
                view?.onSignInSuccess(it.name)
            }

    fun restorePassword(email: String) =
            request(RESTORE_REQUEST_CODE, restorePasswordUseCase.restorePassword(email)) {
                view?.onRestorePasswordSuccess(it.message ?: "")
            }

    private fun request(requestCode: Int, obs: Observable<SignInResultDTO>, onOk: (SignInResultDTO) -> Unit) {
        // Null before the first request. RxJava unsubscribes a finished subscription, so a new
        // request can start once the last one has ended.
        if (requestSub?.isUnsubscribed == false) return
        view?.onSignInRequested()
        requestSub = obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, SignInResultDTO>(CrashlyticsBehavior(view), requestCode) {
                    override fun onNext(dto: SignInResultDTO) {
                        // Any status other than STATUS_OK shows dto.message, or an empty text when
                        // the server sent none; onOk never runs for it.
                        if (dto.status == SignInResultDTO.STATUS_OK) onOk(dto) else view?.showMessage(dto.message ?: "")
                    }
                })
        subscription.add(requestSub)
    }

    interface View : MvpView {
        fun onSignInRequested()
        fun onSignInSuccess(name: String)
        fun onRestorePasswordSuccess(message: String)
        fun showMessage(message: String)
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE = 1
        const val RESTORE_REQUEST_CODE = 2
    }
}
