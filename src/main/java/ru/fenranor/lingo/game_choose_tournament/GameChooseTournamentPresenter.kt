/*
 * Presenter that answers three view requests, each by running one use case through the private run
 * helper. isUpdated and isSocketConnected pass their Boolean straight to the view, and
 * getTournamentInfo passes a TournamentResponse. run subscribes on an IO thread and delivers on
 * the Android main thread. It also adds the subscription to the one inherited from PresenterImpl
 * and tags it with the caller's request code.
 */
package ru.fenranor.lingo.game_choose_tournament

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.response.TournamentResponse
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase
import ru.fenranor.lingo.game_choose_tournament.usecase.GameChooseTournamentUseCase
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameChooseTournamentPresenter @Inject constructor(
    private val isContentUpdatedUseCase: IsContentUpdatedUseCase,
    private val isSocketConnectedUseCase: IsSocketConnectedUseCase,
    private val gameChooseTournamentUseCase: GameChooseTournamentUseCase
) : PresenterImpl<GameChooseTournamentPresenter.View>() {

    interface View : MvpView {
        fun onIsUpdatedSuccess(isUpdated: Boolean)
        fun onIsSocketConnected(connected: Boolean)
        fun onGetTournamentInfoSuccess(info: TournamentResponse)
    }

    /**
     * Like the other two calls, this returns Unit at once; the result reaches the view later
     * through the lambda.
     */
    fun isUpdated() = run(isContentUpdatedUseCase.isUpdated(), IS_UPDATED_REQUEST_CODE) {
        view?.onIsUpdatedSuccess(it)
    }

    fun isSocketConnected() = run(isSocketConnectedUseCase.isConnected(), IS_SOCKET_CONNECTED_REQUEST_CODE) {
        view?.onIsSocketConnected(it)
    }

    /**
     * Without a game user or tournament data there is nothing to show.
     */
    fun getTournamentInfo() = run(gameChooseTournamentUseCase.getTournamentInfo(), GET_TOURNAMENT_INFO_REQUEST_CODE) {
        // A null emission is dropped, so the view keeps whatever it showed before.
        if (it != null) view?.onGetTournamentInfoSuccess(it)
    }

    /**
     * T comes from the use case observable. view is read at subscription time for
     * CrashlyticsBehavior and again inside each caller's lambda, where a null view skips the
     * update.
     */
    private fun <T> run(observable: Observable<T>, requestCode: Int, onNext: (T) -> Unit) {
        subscription.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverImpl<T>(CrashlyticsBehavior(view)) {
                override fun getRequestCode() = requestCode

                override fun onNext(t: T) = onNext(t)
            }))
    }

    /**
     * These codes are unique only within this presenter; the games presenter also uses 1 and 2.
     */
    companion object {
        const val IS_UPDATED_REQUEST_CODE = 1
        const val IS_SOCKET_CONNECTED_REQUEST_CODE = 2
        const val GET_TOURNAMENT_INFO_REQUEST_CODE = 3
    }
}
