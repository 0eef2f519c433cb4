package ru.fenranor.lingo.common.clients

import ru.fenranor.lingo.game.game.GameServer

import rx.Observable

/**
 * The socket.io connection to the game server: connect emits every event the server sends.
 */
interface GameServerClient {

    /**
     * GameServerResponse.event is a String, not a GameServer.Event, so replies are matched by
     * name.
     */
    fun connect(): Observable<GameServerResponse>

    fun disconnect(): Observable<Unit>

    fun isConnected(): Observable<Boolean>

    fun send(event: GameServer.Event, content: Any): Observable<Unit>

    fun getToken(): Observable<String>

    fun setToken(inviteToken: String): Observable<Unit>
}
