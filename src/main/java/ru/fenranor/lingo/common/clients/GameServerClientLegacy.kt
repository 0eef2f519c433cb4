/*
 * Adapts the GameServer singleton to the GameServerClient interface, deferring each call until
 * subscription. Events come back through the subject it hands the singleton, and the token methods
 * do nothing: getToken always yields an empty string and setToken discards its argument.
 */
package ru.fenranor.lingo.common.clients

import ru.fenranor.lingo.game.game.GameServer

import rx.Observable
import rx.subjects.PublishSubject

class GameServerClientLegacy(val gameServerSubject : PublishSubject<GameServerResponse>) : GameServerClient {

    override fun connect(): Observable<GameServerResponse> {
        return Observable.fromCallable {
            // The subject is set before connecting so early events reach it.
            GameServer.getInstance().setSubject(gameServerSubject)
            GameServer.getInstance().connect()
        }.concatMap {
            // Once connect returns, callers receive the shared subject stream, buffered against
            // backpressure.
            gameServerSubject.onBackpressureBuffer()
        }
    }

    override fun disconnect(): Observable<Unit> {
        return Observable.fromCallable {
            GameServer.getInstance().disconnect()
        }.map {
            Unit
        }
    }

    override fun isConnected(): Observable<Boolean> {
        return Observable.fromCallable {
            GameServer.getInstance().isConnected
        }
    }

    override fun send(event: GameServer.Event, content: Any): Observable<Unit> {
        return Observable.fromCallable {
            GameServer.getInstance().send(event, content)
        }.map {
            Unit
        }
    }

    override fun getToken(): Observable<String> {
        return Observable.fromCallable {
            ""
        }
    }

    override fun setToken(inviteToken: String): Observable<Unit> {
        return Observable.fromCallable {
            Unit
        }
    }
}
