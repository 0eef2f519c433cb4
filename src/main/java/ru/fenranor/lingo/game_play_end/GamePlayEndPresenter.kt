package ru.fenranor.lingo.game_play_end

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.User

import rx.android.schedulers.AndroidSchedulers

/**
 * Reads the finished game and lets the view show it: the outcome, then the two players of an
 * online game or the one of a memorize game.
 */
@ViewScope
class GamePlayEndPresenter @Inject constructor(
        private val useCase: GamePlayEndUseCase
) : PresenterImpl<GamePlayEndPresenter.View>() {

    interface View : MvpView {
        fun onGetDataSuccess(game: Game)
        fun isWinner(game: Game)
        fun isLooser(game: Game)
        fun showNetworkGame(user0: User, user1: User)
        fun showMemorizeGame(user: User)
        fun onNoGameResult()
    }

    fun getData() {
        // There is no subscribeOn here, so getResult runs on the calling thread unless the source
        // switches threads itself. Only the delivery moves to the main thread.
        subscription.add(useCase.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GamePlayEndDataObserver(this, CrashlyticsBehavior(view))))
    }
}
