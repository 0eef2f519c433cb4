/*
 * Shows the signed-in or guest player, connects that player to the game server, and routes the
 * action strip to sections, dialogs, activities and games. onCreate binds the views, adds the
 * stats fragment, and asks GameProfilePresenter for the actions, dictionary, profile, configs,
 * recent games and a content check; the presenter answers through the View callbacks here. The
 * profile answer picks the name and avatar to connect with (guest, Google, Facebook or the
 * server's nick), and connection events then drive the status line. Every game passes a
 * MoneyEngine premium check before the online or offline StartGameBehavior runs.
 */
package ru.fenranor.lingo.game_profile

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.google.firebase.analytics.FirebaseAnalytics

import io.socket.client.Ack

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.certificate.CertificateDialog
import ru.fenranor.lingo.common.clients.image.glide.GlideHandler
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.CountryView
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl
import ru.fenranor.lingo.common.view.behaviors.provideBehavior
import ru.fenranor.lingo.game.game.model.Statistic
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_choose.GameChooseFragment
import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment
import ru.fenranor.lingo.game_invite.GameInviteFragment
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialog
import ru.fenranor.lingo.game_profile.adapter.ActionsAdapter
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.eventbus.UpdateTournamentInfoEvent
import ru.fenranor.lingo.game_profile.injection.DaggerGameProfileComponent
import ru.fenranor.lingo.game_profile.injection.GameProfileModule
import ru.fenranor.lingo.game_profile.model.ActionSelectDTO
import ru.fenranor.lingo.game_profile.model.ActionsDTO
import ru.fenranor.lingo.game_profile.model.PlayDTO
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.game_profile_stats.GameProfileStatsFragment
import ru.fenranor.lingo.game_rating.GameRatingActivity
import ru.fenranor.lingo.game_tournament.GameTournamentFragment
import ru.fenranor.lingo.lesson_categories.LessonCategoriesFragment
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity
import ru.fenranor.lingo.radio_dialog.RadioDialog
import ru.fenranor.lingo.rate_app_dialog.RateAppDialog
import ru.fenranor.lingo.sign_in.behaviors.FacebookSignInBehavior
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener
import ru.fenranor.lingo.sign_in.behaviors.GoogleSignInBehavior
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment
import ru.fenranor.lingo.user_profile.UserProfileActivity
import ru.fenranor.lingo.video_dialog.VideoDialog

/**
 * The app's main screen: the player's header and statistics, the strip of actions, and the game
 * server connection that the game screens share. Sections open over the hub in its container.
 */
class GameProfileActivity : BaseActivity(), GameProfilePresenter.View, GetSocialPersonListener,
    ActionsAdapter.Listener, GameChooseFragment.Listener, GameChooseGamesFragment.Listener,
    GameChooseTournamentFragment.Listener, GameTournamentFragment.Listener, GameInviteFragment.Listener,
    LessonCategoriesFragment.Listener {

    /**
     * Two GetProfileBehavior bindings told apart by name; onShowProfile picks one by the social
     * network id.
     */
    @Inject @field:Named("google_get_profile") lateinit var googleBehavior: GetProfileBehavior
    @Inject @field:Named("facebook_get_profile") lateinit var facebookBehavior: GetProfileBehavior
    @Inject lateinit var fbAnalytics: FirebaseAnalytics
    @Inject lateinit var afAnalytics: AppsFlyerLib
    @Inject lateinit var presenter: GameProfilePresenter
    @Inject lateinit var actionsAdapter: ActionsAdapter
    @Inject lateinit var actionsLayoutManager: LinearLayoutManager
    /**
     * The online and offline starters are separate bindings; startGame uses this one and
     * startOfflineGame uses the other.
     */
    @Inject @field:Named("start_online_game") lateinit var startOnlineGameBehavior: StartGameBehavior
    @Inject @field:Named("start_offline_game") lateinit var startOfflineGameBehavior: StartGameBehavior
    @Inject lateinit var dispatcher: FirebaseJobDispatcher

    /**
     * Built on first use, which is in onUser, so the GlideHandler gets the already created
     * activity as its Context.
     */
    private val profileBehavior by lazy { ProfileBehaviorImpl().provideBehavior(GlideHandler(this)) }
    /**
     * Found by tag or added in onCreate, before any presenter answer can call update on it.
     */
    private lateinit var statsFragment: GameProfileStatsFragment
    private lateinit var name: TextView
    private lateinit var avatar: ImageView
    private lateinit var country: CountryView
    private lateinit var level: TextView
    private lateinit var status: TextView
    private lateinit var dictionary: TextView
    private lateinit var connection: TextView
    private lateinit var online: TextView
    private lateinit var gamesToday: TextView

    /** The reconnection attempt under way, 0 while connected. */
    private var reconnectAttempt = 0

    override fun inject(component: AppComponent) {
        DaggerGameProfileComponent.builder()
            .appComponent(component)
            .gameProfileModule(GameProfileModule(this, this))
            .build()
            .inject(this)
    }

    override fun eventBusNeeded() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_profile)
        name = findViewById(R.id.game_profile_name)
        avatar = findViewById(R.id.game_profile_avatar)
        country = findViewById(R.id.game_profile_country)
        level = findViewById(R.id.game_profile_level)
        status = findViewById(R.id.game_profile_status)
        dictionary = findViewById(R.id.game_profile_dictionary)
        connection = findViewById(R.id.game_profile_connection)
        online = findViewById(R.id.game_profile_online)
        gamesToday = findViewById(R.id.game_profile_games_today)

        // The strip uses the injected layout manager and adapter; the adapter reports taps to
        // performAction through the listener set next.
        findViewById<RecyclerView>(R.id.game_profile_actions).apply {
            layoutManager = actionsLayoutManager
            adapter = actionsAdapter
        }
        actionsAdapter.listener = this

        // After a recreation the fragment manager already holds the stats fragment, so it is
        // reused by tag instead of adding a second copy. A new one is added with commitNow, so it
        // is in place synchronously, before the presenter calls below.
        statsFragment = supportFragmentManager.findFragmentByTag(GameProfileStatsFragment.TAG) as? GameProfileStatsFragment
            ?: GameProfileStatsFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.game_profile_stats, it, GameProfileStatsFragment.TAG)
                    .commitNow()
            }

        // Stays until onConnected or onConnectionLost replaces it.
        connection.setText(R.string.game_profile_connecting)
        // Attached before the requests so that their answers find a view.
        presenter.attach(this)
        presenter.getActions()
        presenter.getDictionary()
        // Starts the connection chain: the presenter answers with onShowProfile, which leads to
        // connect.
        presenter.showProfile()
        presenter.updateConfig()
        presenter.updateMoneyConfig()
        presenter.getRecentGames()
        presenter.checkContentUpdate()
    }

    /**
     * Disconnects while the presenter still has the view, then detaches, then lets the base class
     * finish.
     */
    override fun onDestroy() {
        presenter.disconnect()
        presenter.detach(this)
        super.onDestroy()
    }

    // The player: a guest connects at once; a signed-in user with the name and picture of the
    // social network signed in with, else with the nick the app's server knows.

    override fun onShowProfile(socialNetworkId: Int, userId: Int) {
        when {
            // A userId of -1 marks a guest, who connects with an empty name and avatar.
            userId == -1 -> presenter.connect("", "")
            socialNetworkId == GoogleSignInBehavior.ID -> googleBehavior.getProfile()
            socialNetworkId == FacebookSignInBehavior.ID -> facebookBehavior.getProfile()
            else -> presenter.getUserName()
        }
    }

    override fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String) {
        // A missing name or picture URL is sent as an empty string.
        presenter.connect(socialPerson.name ?: "", socialPerson.avatarURL ?: "")
    }

    override fun onError(message: String) {
        // A failed social profile falls back to the nick from the app's server; if that also
        // fails, onUnknownError connects with empty values.
        presenter.getUserName()
    }

    override fun onGetUserNameSuccess(name: String) {
        presenter.connect(name, "")
    }

    // The game server's events

    override fun onConnected() {
        // Reset so that the next loss shows the plain message, not an attempt count.
        reconnectAttempt = 0
        connection.setText(R.string.game_profile_connected)
    }

    override fun onConnectionLost(event: String) {
        // For example, a loss with attempt 0 shows the plain text. After onReconnectAttempt(3), a
        // further loss shows the attempt text with 3, until onConnected resets the count.
        if (reconnectAttempt == 0) connection.setText(R.string.game_profile_no_connection)
        else connection.text = getString(R.string.game_profile_no_connection_attempt, reconnectAttempt)
    }

    override fun onReconnectAttempt(attempt: Int) {
        // Kept so that onConnectionLost can name the attempt that failed.
        reconnectAttempt = attempt
        connection.text = getString(R.string.game_profile_reconnecting, attempt)
    }

    override fun onUser(user: User, oldUser: User?) {
        profileBehavior.setUser(user, name, avatar, country, level, status)
        // Runs only when the user has an avatar file; the load is requested after setUser has
        // already filled the avatar view.
        user.avatarFile?.let { GlideHandler(this).loadUserAvatar(it, avatar) }
        // Total games are wins plus losses; with 7 wins and 3 losses, the fragment gets 10, 7 and
        // 3 in the game state.
        statsFragment.update(user.wins + user.loose, user.wins, user.loose, GameProfileStatsFragment.GAME_STATE, false)
        // A new game user has its own tournament games.
        EventBus.getDefault().post(UpdateTournamentInfoEvent())
        // Asked on every user update; the presenter decides and answers with onShowRateAppDialog.
        presenter.showRateAppDialog()
    }

    override fun onStatistic(statistic: Statistic) {
        online.text = getString(R.string.game_profile_online, statistic.online, statistic.playing)
        // The statistic's games_today goes through the same setter as the recent-games answer.
        onGetRecentGamesSuccess(statistic.games_today)
    }

    override fun onGetRecentGamesSuccess(games: Int) {
        gamesToday.text = getString(R.string.game_profile_games_today, games)
    }

    override fun onGetDictionarySuccess(name: String) {
        dictionary.text = name
    }

    /** The dialog answers the server itself: the ack on accept, DECLINE_INVITE on decline. */
    override fun onInvite(user: User, ack: Ack?) {
        // ack may be null; it is handed to the dialog unchanged.
        GameInviteDialog.newInstance(user, ack).show(supportFragmentManager, GameInviteDialog.TAG)
    }

    override fun onCheckContentUpdateSuccess(updateAvailable: Boolean, updatingState: Int) {
        // Not while the pictures of an update are downloading.
        if (updateAvailable && updatingState != 2) {
            UpdateDialogFragment.newInstance().show(supportFragmentManager, "UpdateDialogFragment")
        }
    }

    override fun onShowRateAppDialog() {
        RateAppDialog.newInstance().show(supportFragmentManager, RateAppDialog.TAG)
    }

    // The actions

    override fun onGetActionsSuccess(dto: ActionsDTO) {
        // Replaces the strip's items with the answer's list; the stats then show dto.first, second
        // and third in the state of the selected action.
        actionsAdapter.replaceItems(dto.items)
        statsFragment.update(dto.first, dto.second, dto.third, statsState(dto.selected))
    }

    /**
     * Only action 3 has lesson statistics; every other id, including ids outside 0 to 7, shows
     * game statistics.
     */
    private fun statsState(actionId: Int) =
        if (actionId == 3) GameProfileStatsFragment.LESSONS_STATE else GameProfileStatsFragment.GAME_STATE

    override fun performAction(id: Int) {
        // The presenter answers with onSelectActionSuccess, which opens what the id stands for.
        presenter.selectAction(id)
    }

    override fun onSelectActionSuccess(dto: ActionSelectDTO) {
        // 0 opens the rating, 1 the tournament, 4 to 6 dialogs, and 7 the user profile; any id not
        // listed, such as 8 or -1, opens the invite section.
        when (dto.id) {
            0 -> startActivity(Intent(this, GameRatingActivity::class.java))
            1 -> openSection(GameTournamentFragment.newInstance(), GameTournamentFragment.TAG)
            2, 3 -> {
                // 2 and 3 redraw the strip and switch the stats before opening the game chooser or
                // the lesson categories.
                actionsAdapter.notifyDataSetChanged()
                statsFragment.update(dto.first, dto.second, dto.third, statsState(dto.id))
                if (dto.id == 2) openSection(GameChooseFragment.newInstance(), GameChooseFragment.TAG)
                else openSection(LessonCategoriesFragment.newInstance(), LessonCategoriesFragment.TAG)
            }
            4 -> CertificateDialog.newInstance().show(supportFragmentManager, CertificateDialog.TAG)
            5 -> RadioDialog.newInstance().show(supportFragmentManager, RadioDialog.TAG)
            6 -> VideoDialog.newInstance().show(supportFragmentManager, VideoDialog.TAG)
            7 -> startActivity(Intent(this, UserProfileActivity::class.java))
            else -> openSection(GameInviteFragment.newInstance(), GameInviteFragment.TAG)
        }
    }

    /** A section over the hub; back closes it. */
    private fun openSection(fragment: Fragment, tag: String) {
        // Uses add, not replace, so the hub's views stay under the section. Each call stacks
        // another copy, and commit applies the change later on the main thread.
        supportFragmentManager.beginTransaction()
            .add(R.id.game_profile_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The section reported changed lesson stats; reloading the actions refreshes the numbers that
     * onGetActionsSuccess shows.
     */
    override fun refreshLessonCategoriesStats() {
        presenter.getActions()
    }

    @Subscribe
    fun onEvent(event: UserUpdateEvent) {
        // Any user update reloads the actions, and with them the stats shown alongside.
        presenter.getActions()
    }

    /** Signed in, up or out: the hub shows and plays as the player now stored. */
    @Subscribe
    fun onEvent(event: AuthEvent) {
        presenter.reconnect()
    }

    // Games

    /** A game the money config marks premium opens the subscriptions instead, unless the user has premium. */
    override fun startGame(accept: Boolean, inviteToken: String?, content: LearnContent, playlistId: Int,
                           tournament: Boolean, fromFragment: Boolean) {
        // A tournament game asks tournamentPremiumCheck and ignores content; any other game asks
        // gamePremiumCheck with it.
        val money = MoneyEngine.getInstance()
        if (if (tournament) money.tournamentPremiumCheck() else money.gamePremiumCheck(content)) {
            showSubscriptions()
        } else {
            // All six arguments pass through unchanged to the online starter, with this activity
            // as the first argument.
            startOnlineGameBehavior.startGame(this, accept, inviteToken, content, playlistId, tournament, fromFragment)
        }
    }

    override fun startOfflineGame(content: LearnContent, fromFragment: Boolean) {
        if (MoneyEngine.getInstance().gamePremiumCheck(content)) {
            showSubscriptions()
        } else {
            // An offline game has no invite, playlist or tournament: accept is false, the token
            // null, the playlist 0 and tournament false.
            startOfflineGameBehavior.startGame(this, false, null, content, 0, false, fromFragment)
        }
    }

    /** From the tournament's banners: a tournament game of cards, when the server is reachable. */
    override fun joinTournament() {
        // The presenter answers with onPlay.
        presenter.play()
    }

    override fun onPlay(dto: PlayDTO) {
        // Needs both a user and a live connection; otherwise only a short no-connection toast
        // shows.
        if (dto.hasUser && dto.isConnected) {
            // Goes through startGame, so the tournament premium check still applies; the game uses
            // cards, no invite and playlist 0, started from a fragment.
            startGame(false, null, LearnContent.CARDS, 0, true, true)
        } else {
            Toast.makeText(this, R.string.game_profile_no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showInviteFriend(token: String) {
        // The token from the invite flow goes to the games section, which opens over the hub like
        // any other section.
        openSection(GameChooseGamesFragment.newInstance(token), GameChooseGamesFragment.TAG)
    }

    override fun showSubscriptions() {
        startActivity(Intent(this, PremiumSubscriptionsActivity::class.java))
    }

    override fun onUnknownError(requestCode: Int) {
        // Only the user-name and connect request codes are handled; any other code is ignored
        // here.
        when (requestCode) {
            // Without a nick from the server the user still plays, unnamed.
            GameProfilePresenter.GET_USER_NAME_REQUEST_CODE -> presenter.connect("", "")
            // A failed connect leaves the no-connection text in the status line.
            GameProfilePresenter.CONNECT_REQUEST_CODE -> connection.setText(R.string.game_profile_no_connection)
        }
    }
}
