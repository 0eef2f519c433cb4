package ru.fenranor.lingo.game_profile.source

import ru.fenranor.lingo.game.game.GAME_REST
import ru.fenranor.lingo.game.game.model.User

import rx.Observable

/**
 * The players online and free for a game, as the game REST API lists them.
 */
interface AvailableUsersSource {

    fun getUsers(): Observable<GAME_REST.Response<List<User>>>
}
