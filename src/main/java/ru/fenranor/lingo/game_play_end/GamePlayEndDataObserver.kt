/*
 * Builds the presenter's observer for a loaded Game, tagged with request code 1. It turns each
 * emission into view callbacks. with(presenter) provides the outer instance that the inner
 * ObserverImpl class needs.
 */
package ru.fenranor.lingo.game_play_end

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.game.game.model.Game

fun GamePlayEndDataObserver(
        presenter: GamePlayEndPresenter,
        behavior: CrashlyticsBehavior<GamePlayEndPresenter.View>
): PresenterImpl<GamePlayEndPresenter.View>.ObserverImpl<Game?> = with(presenter) { object : PresenterImpl<GamePlayEndPresenter.View>.ObserverImpl<Game?>(behavior) {

    override fun getRequestCode(): Int = 1

    override fun onNext(game: Game?) {
        val users = game?.users

        // A null game or a null users list produces only onNoGameResult, with no other callbacks.
        if (game == null || users == null) {
            presenter.view?.onNoGameResult()
            return
        }

        presenter.view?.onGetDataSuccess(game)
        if (game.isWinner()) {
            presenter.view?.isWinner(game)
        } else {
            presenter.view?.isLooser(game)
        }

        // One user shows the memorize layout. Two or more users show the network layout with only
        // the first two; with three users, users[2] is ignored. An empty, non-null list triggers
        // neither.
        if (users.size == 1) {
            presenter.view?.showMemorizeGame(users[0])
        }

        if (users.size > 1) {
            presenter.view?.showNetworkGame(users[0], users[1])
        }
    }
}}
