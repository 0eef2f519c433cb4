package ru.fenranor.lingo.common.source

import rx.Observable

/**
 * The game token of the player who invited this one, or whom this one invited.
 */
interface ServerInviteTokenSource {

    fun getInviteToken(): Observable<String>

    /**
     * Yields Unit, so callers only wait for it to finish.
     */
    fun setInviteToken(inviteToken: String): Observable<Unit>
}
