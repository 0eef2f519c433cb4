package ru.fenranor.lingo.game_profile.source

import rx.Observable

/**
 * The game token the game server gave a player who is not signed in; "" when none.
 */
interface PreferencesNoLoginGameTokenSource {
    fun getToken(): Observable<String>

    fun setToken(token: String): Observable<Unit>
}
