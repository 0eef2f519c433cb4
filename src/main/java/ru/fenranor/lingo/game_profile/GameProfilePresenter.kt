/*
 * Connects the profile screen to its use cases. Each public call subscribes an Rx stream on the io
 * scheduler, takes its items on the Android main thread and adds the subscription to the base
 * presenter's `subscription`. Events from the server connection are sorted by event name into View
 * callbacks. Every other result goes to one View callback, tagged with a request code for error
 * reporting. connectSub lets connect keep a single live connection, and reconnect drops that
 * connection before closing the socket and asking for the profile again.
 */
package ru.fenranor.lingo.game_profile

import io.socket.client.Ack

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Statistic
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase
import ru.fenranor.lingo.game_profile.model.ActionSelectDTO
import ru.fenranor.lingo.game_profile.model.ActionsDTO
import ru.fenranor.lingo.game_profile.model.GameProfileServerDTO
import ru.fenranor.lingo.game_profile.model.PlayDTO
import ru.fenranor.lingo.game_profile.usecase.GameProfileActionsUseCase
import ru.fenranor.lingo.game_profile.usecase.GameProfileUseCase
import ru.fenranor.lingo.game_profile.usecase.ShowRateAppUseCase

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The hub: the game server connection and its events, the user's profile and the actions.
 */
@ViewScope
class GameProfilePresenter @Inject constructor(
    private val gameProfileUseCase: GameProfileUseCase,
    private val showRateAppUseCase: ShowRateAppUseCase,
    private val sendServerEventUseCase: SendServerEventUseCase,
    private val gameProfileActionsUseCase: GameProfileActionsUseCase
) : PresenterImpl<GameProfilePresenter.View>() {

    /**
     * Each call passes through view?. or a null check, so callbacks fire only while a view is
     * attached. Those reached through run fire on the main thread.
     */
    interface View : MvpView {
        fun onGetUserNameSuccess(name: String)
        fun onShowProfile(socialNetworkId: Int, userId: Int)
        fun onConnected()
        /** disconnect, connect_error or reconnect_error */
        fun onConnectionLost(event: String)
        fun onReconnectAttempt(attempt: Int)
        fun onUser(user: User, oldUser: User?)
        fun onStatistic(statistic: Statistic)
        fun onInvite(user: User, ack: Ack?)
        fun onGetDictionarySuccess(name: String)
        fun onGetRecentGamesSuccess(games: Int)
        fun onPlay(dto: PlayDTO)
        fun onCheckContentUpdateSuccess(updateAvailable: Boolean, updatingState: Int)
        fun onShowRateAppDialog()
        fun onGetActionsSuccess(dto: ActionsDTO)
        fun onSelectActionSuccess(dto: ActionSelectDTO)
    }

    /**
     * Null until the first connect. It keeps its value after it is unsubscribed, which is why
     * connect checks isUnsubscribed and not only null.
     */
    private var connectSub: Subscription? = null

    fun getUserName() = run(gameProfileUseCase.getUserName(), GET_USER_NAME_REQUEST_CODE) { view?.onGetUserNameSuccess(it) }

    /**
     * One connection at a time; its events go to the view until it detaches.
     */
    fun connect(userName: String, userAvatar: String) {
        // A subscription that is still running means a connection is open, so another call is
        // ignored whatever name or avatar it passes. After reconnect, or once the stream ends or
        // fails, a new connection is made.
        connectSub?.let { if (!it.isUnsubscribed) return }
        connectSub = run(gameProfileUseCase.connect(userName, userAvatar), CONNECT_REQUEST_CODE) { onServerEvent(it) }
    }

    /**
     * With no view attached, the event is dropped, not queued. Event names not listed are ignored.
     * USER, STATISTIC and INVITE events need user, statistic and inviteUser set on the dto, or the
     * !! throws.
     */
    private fun onServerEvent(dto: GameProfileServerDTO) {
        val view = view ?: return
        when (dto.event) {
            "ALREADY_CONNECTED", "connect", "reconnect" -> view.onConnected()
            "disconnect", "connect_error", "reconnect_error" -> view.onConnectionLost(dto.event)
            "reconnect_attempt" -> view.onReconnectAttempt(dto.attempt)
            // The match uses the enum's toString, so the dto's event string must equal that text
            // exactly. gameUser fills the oldUser slot and may be null.
            GameServer.Event.USER.toString() -> view.onUser(dto.user!!, dto.gameUser)
            GameServer.Event.STATISTIC.toString() -> view.onStatistic(dto.statistic!!)
            GameServer.Event.INVITE.toString() -> view.onInvite(dto.inviteUser!!, dto.ack)
        }
    }

    /**
     * Not tied to the view: the socket is closed even when the view detaches right after.
     */
    fun disconnect() {
        // With no observeOn, the observer's callbacks run on an io thread.
        gameProfileUseCase.disconnect()
            .subscribeOn(Schedulers.io())
            .subscribe(GameProfileDisconnectObserver(this, CrashlyticsBehavior(view)))
    }

    /**
     * Another player signed in or out: the socket is closed, then connected again as the player
     * now stored.
     */
    fun reconnect() {
        // Unsubscribing first stops the old event stream and also lets the guard in connect accept
        // the next call.
        connectSub?.unsubscribe()
        // Failures are reported under CONNECT_REQUEST_CODE. showProfile runs once per item the
        // disconnect stream emits, so a stream that completes empty never reaches it.
        run(gameProfileUseCase.disconnect(), CONNECT_REQUEST_CODE) { showProfile() }
    }

    fun showProfile() = run(gameProfileUseCase.showProfile(), SHOW_PROFILE_REQUEST_CODE) {
        view?.onShowProfile(it.first, it.second)
    }

    fun updateConfig() = run(gameProfileUseCase.updateConfig(), GameProfileUpdateConfigObserver(this, CrashlyticsBehavior(view)))

    fun getDictionary() = run(gameProfileUseCase.getDictionary(), GET_DICTIONARY_REQUEST_CODE) { view?.onGetDictionarySuccess(it) }

    fun getRecentGames() = run(gameProfileUseCase.getRecentGames(), GET_RECENT_GAMES_REQUEST_CODE) {
        if (it != null) view?.onGetRecentGamesSuccess(it)
    }

    /**
     * Items are discarded; errors still reach the observer under this request code.
     */
    fun updateMoneyConfig() = run(gameProfileUseCase.updateMoneyConfig(), UPDATE_MONEY_CONFIG_REQUEST_CODE) {}

    fun play() = run(gameProfileUseCase.play(), PLAY_REQUEST_CODE) { view?.onPlay(it) }

    fun checkContentUpdate() = run(gameProfileUseCase.checkContentUpdate(), CHECK_CONTENT_UPDATE_REQUEST_CODE) {
        view?.onCheckContentUpdateSuccess(it.first, it.second)
    }

    fun showRateAppDialog() = run(showRateAppUseCase.showRateAppDialog(), SHOW_RATE_APP_REQUEST_CODE) {
        // false means no dialog and no callback.
        if (it) view?.onShowRateAppDialog()
    }

    fun sendEvent(event: GameServer.Event, content: Any, delay: Long) =
        run(sendServerEventUseCase.sendEvent(event, content, delay), GameProfileSendEventObserver(this, CrashlyticsBehavior(view)))

    fun getActions() = run(gameProfileActionsUseCase.getActions(), GET_ACTIONS_REQUEST_CODE) { view?.onGetActionsSuccess(it) }

    fun selectAction(id: Int) = run(gameProfileActionsUseCase.selectAction(id), SELECT_ACTION_REQUEST_CODE) {
        view?.onSelectActionSuccess(it)
    }

    /**
     * The observer's request code is fixed per call, and its onNext forwards to the lambda.
     * CrashlyticsBehavior gets the view as read at the moment of the call.
     */
    private fun <T> run(observable: Observable<T>, requestCode: Int, onNext: (T) -> Unit) =
        run(observable, object : ObserverImpl<T>(CrashlyticsBehavior(view)) {
            override fun getRequestCode() = requestCode

            override fun onNext(t: T) = onNext(t)
        })

    /**
     * Every method ends here. The Subscription is added to the base `subscription` and also
     * returned, which is what the public one-liners return.
     */
    private fun <T> run(observable: Observable<T>, observer: Observer<T>): Subscription = observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
        .also { subscription.add(it) }

    /**
     * Distinct codes let error handling tell which request failed. connect and reconnect share
     * CONNECT_REQUEST_CODE.
     */
    companion object {
        const val GET_USER_NAME_REQUEST_CODE = 1
        const val CONNECT_REQUEST_CODE = 3
        const val SHOW_PROFILE_REQUEST_CODE = 4
        const val GET_DICTIONARY_REQUEST_CODE = 7
        const val GET_RECENT_GAMES_REQUEST_CODE = 8
        const val UPDATE_MONEY_CONFIG_REQUEST_CODE = 9
        const val PLAY_REQUEST_CODE = 10
        const val CHECK_CONTENT_UPDATE_REQUEST_CODE = 11
        const val SHOW_RATE_APP_REQUEST_CODE = 13
        const val GET_ACTIONS_REQUEST_CODE = 14
        const val SELECT_ACTION_REQUEST_CODE = 15
    }
}
