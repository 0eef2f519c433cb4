/*
 * Drives one multiplayer game session over the server client: it sends the invite and ready events
 * and turns each incoming server event into a GamePlayServerDTO that carries the parsed payload.
 * connect() chooses a branch by the event name. TIMER and ANSWER payloads are only parsed. READY,
 * GAME and FINISH games are parsed and then normalized for the current game user. GAME also adds
 * the stored language ids, and FINISH also writes the result and the playlist status. The invite
 * token stored by sendInviteToken is read back later to filter DECLINE_INVITE events, and
 * sendReadyEvent clears any earlier result before a new game starts.
 */
package ru.fenranor.lingo.game_play.usecase

import javax.inject.Inject

import kotlin.Pair
import kotlin.Unit

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource
import ru.fenranor.lingo.common.source.ServerInviteTokenSource
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.Ready
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_play.model.GamePlayServerDTO
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource
import ru.fenranor.lingo.game_play.source.GameResultSource
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSource
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.select_language.source.GameUserSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase

import rx.Observable
import rx.functions.Func2

@ViewScope
class GamePlayUseCase @Inject constructor(private val getDBUserUseCase: GetDBUserUseCase,
                                          private val sendServerEventUseCase: SendServerEventUseCase,
                                          private val serverClientSource: ServerClientSource,
                                          private val gameUserSource: GameUserSource,
                                          private val serverInviteTokenSource: ServerInviteTokenSource,
                                          private val gameConfigLocalSource: GameConfigLocalSource,
                                          private val gameResultSource: GameResultSource,
                                          private val playListGameStatusSource: PlayListGameStatusSource,
                                          private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
                                          private val preferencesUILanguageSource: PreferencesUILanguageSource
) {

    /**
     * The token is stored only after the server send emits, because concatMap subscribes to the
     * store step only on that emission. A send that errors therefore leaves the previously stored
     * token in place.
     */
    fun sendInviteToken(inviteToken: String): Observable<Unit> {
        return serverClientSource.send(GameServer.Event.INVITE, User.Token(inviteToken))
                .concatMap { serverInviteTokenSource.setInviteToken(inviteToken) }
    }

    /**
     * Clears the stored result, reads the start timeout from local config and sends READY after
     * that delay. With no configured value the default of 5 gives 5 * 1000 = 5000 ms. The
     * tournament flag is sent as 1 or 0.
     */
    fun sendReadyEvent(content: LearnContent, playlistId: Int, tournament: Boolean): Observable<Unit> {
        return gameResultSource.clearResult()
                .concatMap { gameConfigLocalSource.getInt(KEY_GAME_START_TIMEOUT, DEFAULT_GAME_START_TIMEOUT) }
                .concatMap {
                    // timeout is configured in seconds
                    sendServerEventUseCase.sendEvent(GameServer.Event.READY,
                            Ready(content, playlistId, if (tournament) 1 else 0), it.toLong()*1000)
                }
    }

    /**
     * concatMap handles responses one at a time, so a later event waits until the chain of the
     * previous event completes. Event names are compared with the enum's toString(), and every
     * parsing branch reads its payload from args[0].
     */
    fun connect(): Observable<GamePlayServerDTO> {
        return serverClientSource.connect()
                .concatMap { response ->
                    if (response.event == GameServer.Event.TIMER.toString()) {
                        // TIMER uses the smaller callback type, and its game goes into the second
                        // constructor slot of the DTO.
                        return@concatMap serverClientSource.transformContent(response.args[0].toString(), Game.CallbackSmall::class.java)
                                .map { GamePlayServerDTO(response.event, it.game) }
                    } else if (response.event == GameServer.Event.READY.toString()) {
                        // zip pairs the parsed callback with the current game user, so the game is
                        // normalized for that user before it is wrapped. READY puts the normalized
                        // game in the third slot.
                        return@concatMap Observable.zip(serverClientSource.transformContent(response.args[0].toString(), Game.Callback::class.java),
                                gameUserSource.getUser(), Func2<Game.Callback, User, Pair<Game, User>>
                        { t1, t2 ->  Pair(t1.game, t2)})
                                .concatMap { serverClientSource.normalizeGame(it.first, it.second) }
                                .map { GamePlayServerDTO(response.event, null, it) }
                    } else if (response.event == GameServer.Event.GAME.toString()) {
                        // Parses and normalizes as READY does, then zips the stored dictionary id
                        // and UI language id into PlaylistData built from the normalized game.
                        // Both ids are widened from Int to Long.
                        return@concatMap Observable.zip(serverClientSource.transformContent(response.args[0].toString(), Game.Callback::class.java),
                                gameUserSource.getUser(), Func2<Game.Callback, User, Pair<Game, User>>
                        { t1, t2 ->  Pair(t1.game, t2)})
                                .concatMap { serverClientSource.normalizeGame(it.first, it.second) }
                                .concatMap { game ->
                            return@concatMap Observable.zip(preferencesDictionaryLanguageSource.getDictionaryId(),
                                    preferencesUILanguageSource.getLanguageId(),
                                    Func2<Int, Int, DBIO.PlaylistData> { dacId, uiId ->
                                        DBIO.PlaylistData(game, dacId.toLong(), uiId.toLong())
                                    })
                                    .map { GamePlayServerDTO(response.event, null,null, game, it) }
                        }
                    } else if (response.event == GameServer.Event.RESET.toString()) {
                        // RESET needs no payload, so only the event name is passed on.
                        return@concatMap Observable.just(GamePlayServerDTO(response.event))
                    } else if (response.event == GameServer.Event.ANSWER.toString()) {
                        // The game from the answer callback is passed on through the dto named
                        // argument.
                        return@concatMap serverClientSource.transformContent(response.args[0].toString(), Answer.Callback::class.java)
                                .map { GamePlayServerDTO(response.event, null, null, dto = it.game) }
                    } else if (response.event == GameServer.Event.FINISH.toString()) {
                        // The normalized game is saved as the result first. The database user id
                        // and the dictionary id are then paired to record the playlist status for
                        // that game. The DTO is emitted only after both writes emit.
                        return@concatMap Observable.zip(serverClientSource.transformContent(response.args[0].toString(), Game.Callback::class.java),
                                gameUserSource.getUser(), Func2<Game.Callback, User, Pair<Game, User>> { t1, t2 ->  Pair(t1.game, t2)})
                                .concatMap { serverClientSource.normalizeGame(it.first, it.second) }
                                .concatMap { game ->
                                    return@concatMap gameResultSource.setResult(game)
                                            .concatMap { Observable.zip(getDBUserUseCase.getUser().map { it.id },
                                                    preferencesDictionaryLanguageSource.getDictionaryId(),
                                                    Func2<Long, Int, Pair<Long, Long>> { t1, t2 ->  Pair(t1, t2.toLong() )}) }
                                            .concatMap { playListGameStatusSource.setStatus(it.first, it.second, game) }
                                            .map { GamePlayServerDTO(response.event, game = game) }
                                }
                    } else if (response.event == GameServer.Event.DECLINE_INVITE.toString()) {
                        // a decline is only reported when it refers to the invite sent from here
                        return@concatMap Observable.zip(serverClientSource.transformContent(response.args[0].toString(), User.Token::class.java),
                                serverInviteTokenSource.getInviteToken(), Func2<User.Token, String, Pair<User.Token, String>> { t1, t2 ->  Pair(t1, t2)})
                                .map {
                                    // Compares the game_token of the parsed token with the stored
                                    // invite token. On a mismatch an item with an empty event name
                                    // is still emitted, so subscribers receive something and must
                                    // ignore the blank event.
                                    if (it.first.game_token == it.second) GamePlayServerDTO(response.event, stringPayload = it.second) else GamePlayServerDTO("") }
                    } else {
                        // Any other event name is forwarded on its own, and args is not read.
                        return@concatMap Observable.just(GamePlayServerDTO(response.event))
                    }
                }
    }

    fun checkConnected(): Observable<Boolean> {
        return serverClientSource.isConnected()
    }

    companion object {
        private const val KEY_GAME_START_TIMEOUT = "game_start_timeout"
        /**
         * Used only when the config holds no value under KEY_GAME_START_TIMEOUT.
         */
        private const val DEFAULT_GAME_START_TIMEOUT = 5
    }
}
