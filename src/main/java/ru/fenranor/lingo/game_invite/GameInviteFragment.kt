/*
 * Shows the list of users who can be invited, plus a popup for sharing an app link. The presenter
 * is attached in onCreate and detached in onDestroy. The adapter is attached in onViewCreated and
 * detached in onDestroyView, so it never outlives the views. Once the views are wired, loadUsers
 * runs and its result reaches the adapter through onLoadUsersSuccess. Every network or unknown
 * error sends the user back through the host listener.
 */
package ru.fenranor.lingo.game_invite

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_invite.adapter.GameInviteAdapter
import ru.fenranor.lingo.game_invite.injection.DaggerGameInviteComponent
import ru.fenranor.lingo.game_invite.injection.GameInviteModule

class GameInviteFragment : BaseFragment<GameInviteFragment.Listener>(), GameInvitePresenter.View,
    GameInviteAdapter.Listener {

    /**
     * Callbacks the host must implement. The fragment calls them only through the nullable
     * listener, so they are skipped when there is no listener.
     */
    interface Listener : BaseFragment.Listener {
        fun onBackPressed()
        fun showInviteFriend(
            token: String
        )
    }

    override fun inject(component: AppComponent) {
        // context!! throws if the fragment is not attached, so injection must happen after attach.
        DaggerGameInviteComponent
            .builder()
            .appComponent(component)
            .gameInviteModule(GameInviteModule(context!!))
            .build()
            .inject(this)
    }

    companion object {
        const val TAG = "GameInviteFragment"
        /**
         * The arguments are an empty Bundle because the screen takes no parameters.
         */
        fun newInstance() = GameInviteFragment().apply { this.arguments = Bundle() }
    }

    override fun getEventBusNeeded(): Boolean = false

    override fun getContentResId(): Int = R.layout.fragment_game_invite

    @Inject
    lateinit var presenter: GameInvitePresenter

    @Inject
    lateinit var adapter: GameInviteAdapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var popupInvite: View
    private lateinit var facebookBtn: View
    private lateinit var otherBtn: View
    private lateinit var closeBtn: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here rather than per view keeps the presenter bound across view recreation,
        // until onDestroy.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { listener?.onBackPressed() }

        recyclerView = view.findViewById(R.id.game_invite_rv)

        recyclerView.adapter = adapter
        // The adapter reports row actions back to this fragment, and the pairing detach happens in
        // onDestroyView.
        adapter.attach(this)

        popupInvite = view.findViewById(R.id.game_invite_popup_container)
        facebookBtn = view.findViewById(R.id.game_invite_popup_facebook_btn)
        otherBtn = view.findViewById(R.id.game_invite_popup_other_btn)
        closeBtn = view.findViewById(R.id.game_invite_popup_close_btn)

        // Builds a plain-text share intent and looks for an installed handler whose package starts
        // with the Facebook app package. It targets that handler directly if found, otherwise it
        // falls back to the generic chooser.
        facebookBtn.setOnClickListener {
            var fb = false
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "http://share.example/app")
            val pkManager = context?.packageManager;
            // If context is null, this list is null and the loop sees an empty list. The fb flag
            // stays false, so the fallback runs.
            val activityList = pkManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // target the Facebook app directly if it is installed
            for (app in activityList ?: emptyList()) {
                if (app.activityInfo.packageName.startsWith("com.facebook.katana")) {
                    // setClassName makes the intent explicit, so the chooser opens only the
                    // matched activity. The loop stops at the first match.
                    intent.setClassName(app.activityInfo.packageName, app.activityInfo.name)
                    fb = true
                    break
                }
            }

            if (fb) {
                context?.startActivity(Intent.createChooser(intent, null))
            } else {
                Toast.makeText(context, "no fb app", Toast.LENGTH_SHORT).show()
                // The toast and the generic share both run when no match is found.
                share()
            }
        }

        otherBtn.setOnClickListener {
            share()
        }

        closeBtn.setOnClickListener {
            popupInvite.visibility = View.GONE
        }

        // Loading starts only after the adapter is set on the RecyclerView, so the results have
        // somewhere to go.
        presenter.loadUsers()

    }

    override fun onDestroyView() {
        // Detach happens before super tears down the view.
        adapter.detach()

        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun showInviteFriend(
        token: String
    ) {
        listener?.showInviteFriend(
            token
        )
    }


    override fun onNetworkServerError(requestCode: Int, message: String) {
        // Each error callback ignores the request code and message and simply leaves the screen.
        listener?.onBackPressed()
    }

    override fun onNetworkIOError(requestCode: Int) {
        listener?.onBackPressed()
    }

    override fun onUnknownError(requestCode: Int) {
        listener?.onBackPressed()
    }

    override fun onLoadUsersSuccess(users: List<User>) {
        adapter.replaceItems(users)
    }

    fun share() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://share.example/app")
        sharingIntent.setType("text/plain");
        // Unlike the Facebook path, this chooser has a localized title and no target package.
        context?.startActivity(Intent.createChooser(sharingIntent, getString(R.string.choose_app)))
    }

}
