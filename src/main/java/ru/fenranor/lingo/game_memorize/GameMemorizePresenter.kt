/*
 * Drives a memorize game for its view. The use case's start stream runs on the io scheduler, and
 * its typed events become view calls on the main thread. Answers, then one finish or reset, go to
 * the use case; either end leads to onGameEnded. All subscriptions are kept in the presenter's
 * shared subscription.
 */
package ru.fenranor.lingo.game_memorize

import javax.inject.Inject

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_memorize.model.MemorizeEventDTO
import ru.fenranor.lingo.model.LearnContent

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The memorize game: its steps go to the view on the main thread. Answers and the end are
 * subscribed from the main thread, so they reach the game's sources in the order given.
 */
@ViewScope
class GameMemorizePresenter @Inject constructor(
        private val gameMemorizeUseCase: GameMemorizeUseCase
) : PresenterImpl<GameMemorizePresenter.View>() {

    interface View : MvpView {
        fun onNoGameUser()
        fun onGameCreated(game: Game)
        fun onTimer(timer: Int)
        fun onGameStarted(data: DBIO.PlaylistData)
        fun onGameEnded()
    }

    /**
     * Kept so that a second startGame is ignored while the first start stream is still live.
     */
    private var startGameSub: Subscription? = null

    fun startGame(content: LearnContent) {
        // A start whose stream has finished or been unsubscribed lets a new game begin.
        startGameSub?.let { if (!it.isUnsubscribed) return }

        startGameSub = gameMemorizeUseCase.startGame(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<MemorizeEventDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = START_GAME_REQUEST_CODE

                    override fun onNext(dto: MemorizeEventDTO) {
                        // The view may be detached by the time an event arrives; the event is then
                        // dropped.
                        val view = view ?: return
                        // Types follow MemorizeEventDTO. Any other type, or a known type whose
                        // payload is null, is ignored; for example, type 1 with a null timer does
                        // nothing.
                        when (dto.type) {
                            -1 -> view.onNoGameUser()
                            0 -> dto.game?.let { view.onGameCreated(it) }
                            1 -> dto.timer?.let { view.onTimer(it.timer) }
                            2 -> dto.data?.let { view.onGameStarted(it) }
                        }
                    }
                })

        // Held in the shared subscription set together with the answer and end streams.
        subscription.add(startGameSub)
    }

    fun addAnswer(answer: Answer) {
        // The emitted value is ignored; only an error reaches the observer, tagged with
        // ADD_ANSWER_REQUEST_CODE.
        subscription.add(gameMemorizeUseCase.addAnswer(answer)
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = ADD_ANSWER_REQUEST_CODE

                    override fun onNext(unit: Unit) {}
                }))
    }

    fun finishGame(content: LearnContent) = endGame(gameMemorizeUseCase.finishGame(content), FINISH_GAME_REQUEST_CODE)

    /** Ends the game before its last card; it counts as lost. */
    fun resetGame(content: LearnContent) = endGame(gameMemorizeUseCase.resetGame(content), RESET_GAME_REQUEST_CODE)

    private fun endGame(end: Observable<Unit>, requestCode: Int) {
        // Only observeOn is applied, so the end stream's work starts on the subscribing thread,
        // while onGameEnded runs on the main thread.
        subscription.add(end
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = requestCode

                    override fun onNext(unit: Unit) {
                        // Null-safe, because the view may already be detached when the end
                        // arrives.
                        view?.onGameEnded()
                    }
                }))
    }

    companion object {
        /**
         * Each call passes its own code through getRequestCode, so a failure can be traced to
         * start, answer, finish or reset.
         */
        const val START_GAME_REQUEST_CODE = 1
        const val ADD_ANSWER_REQUEST_CODE = 2
        const val FINISH_GAME_REQUEST_CODE = 3
        const val RESET_GAME_REQUEST_CODE = 4
    }
}
