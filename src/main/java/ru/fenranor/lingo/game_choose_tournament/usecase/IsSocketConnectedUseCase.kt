/*
 * Exposes the server client's connection state as an Observable of Boolean by passing the call
 * straight to ServerClientSource.
 */
package ru.fenranor.lingo.game_choose_tournament.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSource

import rx.Observable

@ViewScope
class IsSocketConnectedUseCase @Inject constructor(private val serverClientSource: ServerClientSource) {

    fun isConnected(): Observable<Boolean> = serverClientSource.isConnected()
}
