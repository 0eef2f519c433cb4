package ru.fenranor.lingo.common.source

import ru.fenranor.lingo.common.clients.GameServerResponse
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.User

import rx.Observable

/**
 * The game server as the game screens use it: the connection, plus reading an event's JSON
 * argument into a model and fitting a game to the local user.
 */
interface ServerClientSource {

    /**
     * content is Any, so its type is not checked here.
     */
    fun send(event: GameServer.Event, content: Any): Observable<Unit>

    fun connect(): Observable<GameServerResponse>

    fun disconnect(): Observable<Unit>

    fun isConnected(): Observable<Boolean>

    /**
     * cl carries the type because T is erased at runtime.
     */
    fun <T> transformContent(arg: String, cl: Class<T>): Observable<T>

    fun normalizeGame(game: Game, user: User?): Observable<Game>
}
