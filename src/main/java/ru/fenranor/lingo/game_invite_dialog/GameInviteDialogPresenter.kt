/*
 * Sends the user's answer to an incoming invitation and tells the view when it went through.
 * accept and decline both pass their use case stream to answer. answer runs the stream on the IO
 * scheduler, delivers on the main thread and adds it to subscription. For each emitted item it
 * calls the success callback, but only while a view is attached.
 */
package ru.fenranor.lingo.game_invite_dialog

import io.socket.client.Ack

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameInviteDialogPresenter @Inject constructor(
        private val useCase: GameInviteDialogUseCase
) : PresenterImpl<GameInviteDialogPresenter.View>() {

    interface View : MvpView {
        fun onAcceptSuccess()
        fun onDeclineSuccess()
    }

    /**
     * With a null ack the use case skips the call but still emits Unit, so onAcceptSuccess runs
     * anyway.
     */
    fun accept(ack: Ack?) = answer(useCase.accept(ack), ACCEPT_REQUEST_CODE) { it.onAcceptSuccess() }

    /**
     * onDeclineSuccess runs once for each item the server send stream emits.
     */
    fun decline(inviterToken: String) = answer(useCase.decline(inviterToken), DECLINE_REQUEST_CODE) { it.onDeclineSuccess() }

    private fun answer(answer: Observable<Unit>, requestCode: Int, success: (View) -> Unit) {
        subscription.add(answer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    // Codes 1 and 2 tell the observer whether an accept or a decline failed or
                    // finished.
                    override fun getRequestCode() = requestCode

                    override fun onNext(unit: Unit) {
                        view?.let(success)
                    }
                }))
    }

    companion object {
        const val ACCEPT_REQUEST_CODE = 1
        const val DECLINE_REQUEST_CODE = 2
    }
}
