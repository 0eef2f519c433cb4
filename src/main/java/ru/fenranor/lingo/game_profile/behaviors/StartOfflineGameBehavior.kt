package ru.fenranor.lingo.game_profile.behaviors

import android.content.Intent

import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity
import ru.fenranor.lingo.model.LearnContent

/**
 * Opens the offline memorize game for the content; invites, playlists and tournaments do not
 * apply to it.
 */
class StartOfflineGameBehavior : StartGameBehavior {

    override fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent,
                           playlistId: Int, tournament: Boolean, fromFragment: Boolean) {
        // The back press closes the fragment before the new screen opens on top.
        if (fromFragment) {
            activity.onBackPressed()
        }
        // The content goes under the key CONTENT_ID; the memorize screen must read the same key.
        activity.startActivity(Intent(activity, GameMemorizeActivity::class.java).putExtra("CONTENT_ID", content))
    }
}
