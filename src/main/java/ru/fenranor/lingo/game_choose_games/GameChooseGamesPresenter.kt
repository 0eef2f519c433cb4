/*
 * Presenter that answers two view requests by running a use case on an IO thread and delivering
 * its Boolean on the Android main thread. isUpdated reports the content-updated state back to the
 * view. startGame first looks up the socket connection, then tells the view to log analytics and
 * start. Both subscriptions are added to the subscription inherited from PresenterImpl and are
 * tagged with a request code from the companion object.
 */
package ru.fenranor.lingo.game_choose_games

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase
import ru.fenranor.lingo.model.LearnContent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameChooseGamesPresenter @Inject constructor(
    private val isContentUpdatedUseCase: IsContentUpdatedUseCase,
    private val isSocketConnectedUseCase: IsSocketConnectedUseCase
) : PresenterImpl<GameChooseGamesPresenter.View>() {

    interface View : MvpView {
        fun onIsUpdatedSuccess(isUpdated: Boolean)
        fun runAnalytics(content: LearnContent)
        fun startGame(connected: Boolean, content: LearnContent)
    }

    fun isUpdated() {
        subscription.add(isContentUpdatedUseCase.isUpdated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverImpl<Boolean>(CrashlyticsBehavior(view)) {
                override fun getRequestCode() = IS_UPDATED_REQUEST_CODE

                override fun onNext(isUpdated: Boolean) {
                    view?.onIsUpdatedSuccess(isUpdated)
                }
            }))
    }

    /**
     * The view decides with the connection state what to start.
     */
    fun startGame(content: LearnContent) {
        subscription.add(isSocketConnectedUseCase.isConnected()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverImpl<Boolean>(CrashlyticsBehavior(view)) {
                override fun getRequestCode() = START_GAME_REQUEST_CODE

                // For each emitted value, analytics run before startGame, both with the same
                // content. A second emission would repeat both calls.
                override fun onNext(connected: Boolean) {
                    view?.runAnalytics(content)
                    view?.startGame(connected, content)
                }
            }))
    }

    companion object {
        const val IS_UPDATED_REQUEST_CODE = 1
        const val START_GAME_REQUEST_CODE = 2
    }
}
