package ru.fenranor.lingo.game_profile.behaviors

import android.content.Intent

import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity
import ru.fenranor.lingo.model.LearnContent

/**
 * Opens the memorize game of the content; the invite, playlist and tournament arguments do not
 * apply to it.
 */
class StartOfflineGameBehavior : StartGameBehavior {

    override fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent,
                           playlistId: Int, tournament: Boolean, fromFragment: Boolean) {
        if (fromFragment) {
            // as the online game does: the fragment that chose the game closes first
            activity.onBackPressed()
        }
        activity.startActivity(Intent(activity, GameMemorizeActivity::class.java)
                .putExtra(GameMemorizeActivity.CONTENT_ID, content))
    }
}
