/*
 * Wraps a socket.io client as a GameServerClient, turning each socket event into a
 * GameServerResponse pushed onto one shared PublishSubject. connect() builds a fresh socket when
 * none is connected, registers listeners for built-in lifecycle events and every GameServer.Event,
 * then hands callers the shared subject as a buffered stream. send() serializes payloads with
 * Gson.
 */
package ru.fenranor.lingo.common.clients

import com.google.gson.Gson

import io.socket.client.IO
import io.socket.client.Socket

import org.json.JSONObject

import ru.fenranor.lingo.game.game.GameServer

import rx.Observable
import rx.subjects.PublishSubject

class GameServerClientImpl(val gson: Gson, val options: IO.Options, val gameServerSubject: PublishSubject<GameServerResponse>) : GameServerClient {

    /**
     * Replaced on each reconnect and read by every call, possibly from different threads.
     */
    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var inviteToken: String = ""

    override fun connect(): Observable<GameServerResponse> {
          return Observable.defer {
            // An already connected socket is reused, going straight to the subject stream.
            if (socket?.connected() == true) {
                Observable.just(Unit)
            } else {
                // The old socket is disconnected before a new one is created and assigned.
                disconnect().concatMap {
                    Observable.fromCallable {
                        socket = IO.socket(ServerUrls.game(), options)
                        socket?.off()
                        val listOfParameters = arrayListOf<String>("open",
                                "close",
                                "packet",
                                "error",
                                "reconnect",
                                "reconnect_error",
                                "reconnect_failed",
                                "reconnect_attempt",
                                "transport",
                                "connect",
                                "disconnect",
                                "connect_error",
                                "message",
                                "upgradeError",
                                "flush",
                                "drain",
                                "handshake",
                                "upgrading",
                                "upgrade",
                                "packet",
                                "packetCreate",
                                "heartbeat",
                                "data")
                        for (itemFromList in listOfParameters) {
                            // Each listener captures its own event name, so subscribers can tell
                            // events apart by that name.
                            socket?.on(itemFromList, { args -> gameServerSubject.onNext(GameServerResponse(itemFromList, args)) })
                        }
                        for (event in GameServer.Event.values()) {
                            socket?.on(event.toString(), { args -> gameServerSubject.onNext(GameServerResponse(event.toString(), args)) })
                        }
                        socket?.connect()
                        Unit
                    }
                }
            }
        }.concatMap {
            // Nothing here completes the subject, so the returned stream stays open, and events
            // published before this subscription are not replayed.
            gameServerSubject.onBackpressureBuffer()
        }
    }

    override fun disconnect(): Observable<Unit> {
        return Observable.fromCallable {
            // With no socket this yields null and still maps to a single Unit.
            socket?.disconnect()
        }.map { Unit }
    }

    override fun isConnected(): Observable<Boolean> {
        return Observable.fromCallable { socket?.connected() ?: false }
    }

    override fun send(event: GameServer.Event, content: Any): Observable<Unit> {
        return Observable.fromCallable {
            // The Gson output must be a JSON object; an array or primitive makes JSONObject throw,
            // which surfaces as an error item.
            val json = JSONObject(gson.toJson(content))
            socket?.emit(event.toString(), json)
        }.map { Unit }
    }

    override fun getToken(): Observable<String> {
        return Observable.fromCallable { inviteToken }
    }

    override fun setToken(inviteToken: String): Observable<Unit> {
        return Observable.fromCallable { this.inviteToken = inviteToken }
    }
}
