package ru.fenranor.lingo.game_invite_dialog

import io.socket.client.Ack

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.User

import rx.Observable

/**
 * accept calls the ack only on subscribe, so it runs on io in the presenter. A null ack still
 * emits success, and decline sends an empty token as is.
 */
@ViewScope
class GameInviteDialogUseCase @Inject constructor(private val serverClientSource: ServerClientSource) {

    /** Answers the server's INVITE acknowledgement: the invitation is taken. */
    fun accept(ack: Ack?): Observable<Unit> = Observable.fromCallable { ack?.call(1); Unit }

    /** Tells the inviter, through the server, that the invitation is declined. */
    fun decline(inviterToken: String): Observable<Unit> =
            serverClientSource.send(GameServer.Event.DECLINE_INVITE, User.Token(inviterToken))
}
