/*
 * Loads the users available for invitation and removes the current game user from them.
 */
package ru.fenranor.lingo.game_invite

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_profile.source.AvailableUsersSource
import ru.fenranor.lingo.select_language.source.GameUserSource

import rx.Observable

@ViewScope
class GameInviteUseCase@Inject constructor(
    private val availableUsersSource: AvailableUsersSource,
    private val gameUserSource: GameUserSource
) {
    fun loadUsers(): Observable<MutableList<User>> {
        // zip pairs the users response with the current user's token. If the user is null, the
        // token is null, and users with a null game_token are removed too. For example, with token
        // "a" and users a and b, only b is kept. toList emits once, after the upstream completes.
        return Observable.zip(
            availableUsersSource.getUsers(),
            gameUserSource.user.map { it?.game_token },
            { result, token ->
                result.data to token
            })
            .concatMap { data ->
                // leave out the current user
                Observable.from(data.first)
                    .filter { it.game_token != data.second }
            }
            .toList()
    }
}
