/*
 * Adapts a GameServerClient and a Gson instance to ServerClientSource. Connection calls pass
 * straight through to the client. JSON parsing and game normalization are wrapped in
 * Observable.fromCallable, so they run lazily on subscribe and any thrown exception arrives as
 * onError.
 */
package ru.fenranor.lingo.common.source

import com.google.gson.Gson

import ru.fenranor.lingo.common.clients.GameServerClient
import ru.fenranor.lingo.common.clients.GameServerResponse
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.User

import rx.Observable

class GameServerClientSource(
    private val gameServerClient: GameServerClient,
    private val gson: Gson
) : ServerClientSource {

    override fun send(event: GameServer.Event, content: Any): Observable<Unit> =
        gameServerClient.send(event, content)

    override fun connect(): Observable<GameServerResponse> =
        gameServerClient.connect()

    override fun disconnect(): Observable<Unit> =
        gameServerClient.disconnect()


    override fun isConnected(): Observable<Boolean> =
        gameServerClient.isConnected()

    override fun <T> transformContent(arg: String, cl: Class<T>): Observable<T> =
        Observable.fromCallable{ gson.fromJson(arg, cl) }

    /**
     * Without a user the game is emitted unchanged; otherwise the result of normalizeUsers is
     * emitted.
     */
    override fun normalizeGame(game: Game, user: User?): Observable<Game> =
        Observable.fromCallable {
            if (user != null)
                game.normalizeUsers(user)
            else
                game
        }


}
