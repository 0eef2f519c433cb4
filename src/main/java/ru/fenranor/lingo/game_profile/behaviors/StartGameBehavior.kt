package ru.fenranor.lingo.game_profile.behaviors

import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.model.LearnContent

/**
 * Opens a game screen. fromFragment: the fragment that asked is closed first (back press).
 */
interface StartGameBehavior {
    /**
     * Implementations may ignore parameters that do not apply to their game, as the offline one
     * does.
     */
    fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent,
                  playlistId: Int, tournament: Boolean, fromFragment: Boolean)
}
