package ru.fenranor.lingo.game_profile.behaviors

import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.model.LearnContent

/**
 * Starts a game screen from the given activity: the online game or the offline memorize game.
 */
interface StartGameBehavior {

    fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent,
                  playlistId: Int, tournament: Boolean, fromFragment: Boolean)
}
