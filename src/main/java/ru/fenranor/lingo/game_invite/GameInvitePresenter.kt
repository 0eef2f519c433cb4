/*
 * Loads the invite list for its view. loadUsers runs GameInviteUseCase.loadUsers on the IO
 * scheduler, delivers on the Android main thread and passes each emitted list to the view. The
 * subscription is added to subscription, next to the presenter's other subscriptions.
 */
package ru.fenranor.lingo.game_invite

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.model.User

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameInvitePresenter @Inject constructor(
        private val gameInviteUseCase: GameInviteUseCase
) : PresenterImpl<GameInvitePresenter.View>() {

    interface View : MvpView {
        fun onLoadUsersSuccess(users: List<User>)
    }

    /** The players free for a game, but this one. */
    fun loadUsers() {
        subscription.add(gameInviteUseCase.loadUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<List<User>>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = LOAD_USERS_REQUEST_CODE

                    override fun onNext(users: List<User>) {
                        // The view is read when the list arrives; if it is null by then, the list
                        // is dropped.
                        view?.onLoadUsersSuccess(users)
                    }
                }))
    }

    companion object {
        const val LOAD_USERS_REQUEST_CODE = 1
    }
}
