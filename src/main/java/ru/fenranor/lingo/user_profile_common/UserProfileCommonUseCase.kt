package ru.fenranor.lingo.user_profile_common

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.select_language.source.GameUserSource
import rx.Observable

/**
 * The game server's user the profile header shows; null when the game server has sent none.
 */
@ViewScope
class UserProfileCommonUseCase @Inject constructor(private val gameUserSource: GameUserSource) {

    /** Emits null when there is no user (the element type stays User for the presenter's observer). */
    val user: Observable<User>
        get() = gameUserSource.getUser()
}
