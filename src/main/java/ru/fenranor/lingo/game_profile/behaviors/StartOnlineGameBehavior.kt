/*
 * Launches the online game screen, first enforcing tournament rules. For a tournament the user
 * must be signed in and have games left. A failed check shows an OK dialog, with a sign-in button
 * when the user is unauthenticated, and returns without starting. The invite token, tournament
 * flag, content and playlist id travel to GamePlayActivity as intent extras.
 */
package ru.fenranor.lingo.game_profile.behaviors

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.Controller
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.game.GameController
import ru.fenranor.lingo.game_play.GamePlayActivity
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.sign_in.SignInActivity
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment

class StartOnlineGameBehavior : StartGameBehavior {

    override fun startGame(activity: BaseActivity, accept: Boolean, inviteToken: String?, content: LearnContent, playlistId: Int, tournament: Boolean, fromFragment: Boolean) {
        // Closes the calling fragment before any dialog or new activity appears.
        if (fromFragment) {
            activity.onBackPressed()
        }
        if (tournament) {
            // One builder serves both refusal messages; each branch adds its own message before
            // showing it.
            val dialog = AlertDialog.Builder(activity).apply {
                setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
            }

            val user = GameController.getInstance().user
            // A user id of 0 counts as not signed in.
            if (user == null || user.user_id == 0) {
                dialog.apply {
                    setMessage(R.string.auth_req)
                    setNeutralButton(R.string.log_in) { _, _ ->
                        val signInIntent = Intent(activity, SignInActivity::class.java)
                        signInIntent.putExtra("REQUEST_CODE", 0)
                        activity.startActivity(signInIntent)
                    }
                }.show()
                return
            }

            val settings = Controller.getInstance().settings
            // The update prompt is only shown; it does not stop the game from starting.
            if (!settings.isUpdated) {
                UpdateDialogFragment
                        .newInstance()
                        .show(activity.supportFragmentManager, "UpdateDialogFragment")
            }

            // Zero or negative remaining games refuse the start.
            if (GameController.getInstance().tournamentResponse.games_allowed <= 0) {
                dialog.apply {
                    setMessage(R.string.no_more_games)
                }.show()
                return
            }
        }

        val playIntent = Intent(activity, GamePlayActivity::class.java)
        val extras = Bundle()
        if (inviteToken != null) {
            // The same token goes under accept_token when accepting an invite, otherwise under
            // invite_token.
            extras.putString(if (accept) "accept_token" else "invite_token", inviteToken)
        }
        extras.putBoolean("TOURNAMENT", tournament)
        extras.putSerializable("CONTENT_ID", content)
        extras.putInt("PLAYLIST_ID", playlistId)
        playIntent.putExtras(extras)
        activity.startActivity(playIntent)
    }

}
