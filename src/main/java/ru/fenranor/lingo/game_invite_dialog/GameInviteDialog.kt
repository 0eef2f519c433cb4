/*
 * Shows the inviter's profile with two buttons. Each button disables both and hands the answer to
 * the presenter, which calls back onAcceptSuccess, onDeclineSuccess or onUnknownError, and each of
 * these ends in dismiss. The inviter travels as JSON in the arguments, while the socket
 * acknowledgement lives only in a field and is kept across a configuration change by retaining the
 * instance. The presenter is attached in onCreate and detached in onDestroy, so through a retained
 * configuration change it stays attached to this same object.
 */
package ru.fenranor.lingo.game_invite_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson

import io.socket.client.Ack

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_invite_dialog.injection.DaggerGameInviteDialogComponent
import ru.fenranor.lingo.game_invite_dialog.injection.GameInviteDialogModule
import ru.fenranor.lingo.game_invite_dialog.model.UserDTO
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.model.LearnContent

/**
 * An invitation to a game from another player, shown over a BaseActivity: accepting answers the
 * server's acknowledgement and starts the game with the inviter's token as accept_token, declining
 * tells the server.
 */
class GameInviteDialog : BaseDialogFragment(), GameInviteDialogPresenter.View {

    companion object {
        const val TAG = "GameInviteDialog"
        private const val USER = "USER"

        /**
         * The ack is the INVITE event's; the dialog is retained across a configuration change to
         * keep it, but it does not outlive the dialog's process.
         */
        fun newInstance(user: User, ack: Ack?) = GameInviteDialog().apply {
            // Gson turns the User into a JSON string under USER, and onCreate parses it back with
            // Gson.
            arguments = Bundle().apply { putString(USER, Gson().toJson(user)) }
            // The Ack is set on the instance, not put in the arguments, so only this object, kept
            // by retainInstance, carries it.
            this.ack = ack
        }
    }

    @Inject lateinit var presenter: GameInviteDialogPresenter
    @Inject lateinit var profileBehavior: ProfileBehavior
    @Inject lateinit var startGameBehavior: StartGameBehavior

    private var ack: Ack? = null
    private lateinit var user: User

    /**
     * Builds the screen's component on the application context, so the module does not hold the
     * activity that a configuration change replaces.
     */
    override fun inject(component: AppComponent) {
        DaggerGameInviteDialogComponent.builder()
                .appComponent(component)
                .gameInviteDialogModule(GameInviteDialogModule(requireContext().applicationContext))
                .build()
                .inject(this)
    }

    override fun getEventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, and with it ack and the attached presenter, through a configuration
        // change; onCreate and onDestroy then run once for the dialog's whole life.
        retainInstance = true
        // requireArguments throws if the dialog was not made by newInstance.
        user = Gson().fromJson(requireArguments().getString(USER), User::class.java)
        presenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.dialog_game_invite, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileBehavior.setUser(UserDTO(user), view.findViewById(R.id.profile_name), view.findViewById(R.id.profile_avatar),
                view.findViewById(R.id.profile_country), view.findViewById(R.id.profile_level),
                view.findViewById(R.id.profile_status))
        val accept = view.findViewById<View>(R.id.game_invite_dialog_accept)
        val decline = view.findViewById<View>(R.id.game_invite_dialog_decline)
        accept.setOnClickListener {
            // Both buttons go off before the call, so a second tap cannot answer the same
            // invitation twice.
            accept.isEnabled = false
            decline.isEnabled = false
            presenter.accept(ack)
        }
        decline.setOnClickListener {
            accept.isEnabled = false
            decline.isEnabled = false
            // Declining sends the inviter's game_token and does not use the ack.
            presenter.decline(user.game_token ?: "")
        }
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onAcceptSuccess() {
        // The cast requires a BaseActivity host and throws otherwise; the game starts with the
        // inviter's game_token before the dialog closes.
        startGameBehavior.startGame(requireActivity() as BaseActivity, true, user.game_token, LearnContent.CARDS, 0, false, false)
        dismiss()
    }

    override fun onDeclineSuccess() {
        dismiss()
    }

    /**
     * Any failure, whatever its requestCode, only closes the dialog.
     */
    override fun onUnknownError(requestCode: Int) {
        dismiss()
    }
}
