/*
 * Connects the game use cases to GamePlayActivity. Each of checkConnected, connect and the send
 * calls adds an Rx subscription to the presenter's shared subscription, and results come back on
 * the main thread through the View callbacks. Server events arrive on one long-lived listener held
 * in connectSub. The activity calls checkConnected first, then connect, then the invite and READY,
 * and answers later. Errors reach ObserverImpl with a request code that names the call that
 * failed.
 */
package ru.fenranor.lingo.game_play

import javax.inject.Inject

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_play.model.GamePlayServerDTO
import ru.fenranor.lingo.game_play.usecase.GamePlayUseCase
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase
import ru.fenranor.lingo.model.LearnContent

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The online game: passes each game server event to the view, on the main thread, and sends the
 * player's invite, READY and answers.
 */
@ViewScope
class GamePlayPresenter @Inject constructor(
        private val gamePlayUseCase: GamePlayUseCase,
        private val sendServerEventUseCase: SendServerEventUseCase
) : PresenterImpl<GamePlayPresenter.View>() {

    /**
     * Callbacks the presenter runs on the main thread; each server event maps to at most one of
     * them.
     */
    interface View : MvpView {
        fun onCheckConnectedSuccess(connected: Boolean)
        fun onReady(game: Game)
        fun onTimer(timer: Int)
        fun onGame(game: Game, data: DBIO.PlaylistData)
        fun onOpponentAnswer(answer: Answer)
        fun onFinish(game: Game)
        fun onReset()
        fun onInviteDeclined()
    }

    /**
     * Held apart from subscription so that connect can tell whether a listener is still live.
     */
    private var connectSub: Subscription? = null

    /**
     * Looks up the connection on an io thread and hands the result, connected or not, to the view;
     * a failure is tagged with CHECK_CONNECTED_REQUEST_CODE.
     */
    fun checkConnected() {
        subscription.add(gamePlayUseCase.checkConnected()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Boolean>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = CHECK_CONNECTED_REQUEST_CODE

                    override fun onNext(connected: Boolean) {
                        view?.onCheckConnectedSuccess(connected)
                    }
                }))
    }

    /**
     * Listens to the game server; one listener at a time. Subscribed on the caller's thread, so
     * the listener is in place before anything sent afterwards can be answered.
     */
    fun connect() {
        // A live listener makes this call a no-op; a completed, failed or unsubscribed one lets a
        // new listener be made.
        connectSub?.let { if (!it.isUnsubscribed) return }

        connectSub = gamePlayUseCase.connect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<GamePlayServerDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = CONNECT_REQUEST_CODE

                    override fun onNext(dto: GamePlayServerDTO) {
                        // Events that arrive after the view is gone are dropped.
                        val view = view ?: return
                        // Event names are matched against the enum's toString. Unlisted events,
                        // and listed ones whose payload is null, are ignored; GAME needs both the
                        // game and the playlist data.
                        when (dto.event) {
                            GameServer.Event.READY.toString() -> dto.readyGame?.let { view.onReady(it) }
                            GameServer.Event.TIMER.toString() -> dto.smallGame?.let { view.onTimer(it.timer) }
                            GameServer.Event.GAME.toString() -> {
                                val game = dto.game
                                val data = dto.playlistData
                                if (game != null && data != null) view.onGame(game, data)
                            }
                            GameServer.Event.ANSWER.toString() -> dto.dto?.let { view.onOpponentAnswer(it) }
                            GameServer.Event.FINISH.toString() -> dto.game?.let { view.onFinish(it) }
                            GameServer.Event.RESET.toString() -> view.onReset()
                            GameServer.Event.DECLINE_INVITE.toString() -> view.onInviteDeclined()
                        }
                    }
                })

        // Also added to the shared subscription, so it ends together with the presenter's other
        // work.
        subscription.add(connectSub)
    }

    fun sendInviteToken(inviteToken: String) {
        // Subscribed on an io thread, unlike READY and the answers, which subscribe on the
        // caller's thread.
        subscription.add(gamePlayUseCase.sendInviteToken(inviteToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendInviteTokenObserver(this, CrashlyticsBehavior(view))))
    }

    fun sendReadyEvent(content: LearnContent, playlistId: Int, tournament: Boolean) {
        subscription.add(gamePlayUseCase.sendReadyEvent(content, playlistId, tournament)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendReadyEventObserver(this, CrashlyticsBehavior(view))))
    }

    fun sendEvent(event: GameServer.Event, content: Any, delay: Long) {
        // The delay is passed through unchanged; the activity sends answers with 0.
        subscription.add(sendServerEventUseCase.sendEvent(event, content, delay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendEventObserver(this, CrashlyticsBehavior(view))))
    }

    /**
     * The request codes tell ObserverImpl which call failed.
     */
    companion object {
        // 1 to 3 are the send observers'
        const val CONNECT_REQUEST_CODE = 4
        const val CHECK_CONNECTED_REQUEST_CODE = 5
    }
}
