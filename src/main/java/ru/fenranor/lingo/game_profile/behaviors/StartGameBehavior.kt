package ru.fenranor.lingo.game_profile.behaviors

import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.model.LearnContent

/**
 * Starts a game of a content and playlist: an invitation sent (accept false) or accepted (true)
 * with its token, a tournament game, started from a fragment of the activity or not.
 */
interface StartGameBehavior {
    fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent,
                  playlistId: Int, tournament: Boolean, fromFragment: Boolean)
}
