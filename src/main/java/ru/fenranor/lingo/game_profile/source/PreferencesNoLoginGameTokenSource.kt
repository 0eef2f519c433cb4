package ru.fenranor.lingo.game_profile.source

import rx.Observable

/**
 * The game token the server gave this app while no user is signed in, "" before the first.
 */
interface PreferencesNoLoginGameTokenSource {
    fun getToken(): Observable<String>

    /**
     * The token is stored as given, so setting "" cannot be told apart from having no token.
     */
    fun setToken(token: String): Observable<Unit>
}
