/*
 * Shows a screen for picking flashcards, words or phrases, for either an online or a memorize
 * game. The mode comes from the fragment arguments. Each tile tap goes to the presenter. The
 * presenter answers through the View callbacks here: startGame, runAnalytics and
 * onIsUpdatedSuccess. Those callbacks check connectivity and language, log analytics, and then
 * pass control to the host Listener. The presenter is attached in onViewCreated and detached in
 * onDestroyView. The flashcards cloud view must be assigned before presenter.isUpdated runs or an
 * OnDownloadUpdateStart event arrives.
 */
package ru.fenranor.lingo.game_choose_games

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.textResource
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog
import ru.fenranor.lingo.common.checkLanguage
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.content_download_job.OnDownloadUpdateStart
import ru.fenranor.lingo.game_choose_games.injection.DaggerGameChooseGamesComponent
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment

class GameChooseGamesFragment : BaseFragment<GameChooseGamesFragment.Listener>(),
    GameChooseGamesPresenter.View, CheckLanguageDialog.Listener {

    @Inject lateinit var presenter: GameChooseGamesPresenter
    @Inject lateinit var afAnalytics: AppsFlyerLib
    @Inject lateinit var fbAnalytics: FirebaseAnalytics

    /**
     * Set only by newInstance(token). When it is null, the toolbar is hidden, and null is passed
     * as the invite token for online games.
     */
    var token: String? = null
    /**
     * Defaults to GAME_ONLINE_TYPE (0) until onViewCreated reads the arguments.
     */
    var type: Int = 0
    /**
     * Assigned inside onViewCreated. It is read later by onIsUpdatedSuccess and onEvent, and
     * either of those would throw if it ran earlier.
     */
    lateinit var flashCardsCloud: View

    companion object {
        const val TAG = "GameChooseGamesFragment"

        const val TOKEN_KEY = "TOKEN_KEY"
        const val GAME_TYPE_KEY = "GAME_TYPE_KEY"
        const val GAME_ONLINE_TYPE = 0
        const val GAME_MEMORIZE_TYPE = 1

        /**
         * Always creates an online game screen with an invite token, so the toolbar is visible.
         */
        fun newInstance(token: String) = GameChooseGamesFragment().apply {
            arguments = Bundle().apply {
                putString(TOKEN_KEY, token)
                putInt(GAME_TYPE_KEY, GAME_ONLINE_TYPE)
            }
        }

        /**
         * Creates a screen with no token. Passing GAME_ONLINE_TYPE here gives an online game whose
         * invite token is null.
         */
        fun newInstance(type: Int) = GameChooseGamesFragment().apply {
            arguments = Bundle().apply {
                putInt(GAME_TYPE_KEY, type)
            }
        }
    }

    override fun getContentResId(): Int = R.layout.fragment_game_choose_games

    override fun getEventBusNeeded(): Boolean = true

    override fun inject(component: AppComponent) {
        DaggerGameChooseGamesComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the click listeners are set, so any tap reaches a presenter that already
        // has a view.
        presenter.attach(this)
        token = arguments?.getString(TOKEN_KEY)
        // getInt returns 0 for a missing key, so the default is also GAME_ONLINE_TYPE. The elvis
        // operator only applies when arguments is null.
        type = arguments?.getInt(GAME_TYPE_KEY) ?: 0

        view.findViewById<View>(R.id.toolbar_back_btn).setOnClickListener {
            listener?.onBackPressed()
        }
        view.findViewById<View>(R.id.game_choose_games_toolbar).visibility = if (token != null) View.VISIBLE else View.GONE
        // Any type other than 0, including unknown values, shows the single-player title.
        view.findViewById<TextView>(R.id.game_choose_games_title).text = if (type == GAME_ONLINE_TYPE) getString(R.string.multiplayer) else getString(R.string.single_player)

        view.findViewById<ViewGroup>(R.id.game_choose_games_flashcards).also {
            it.setOnClickListener {
                presenter.startGame(LearnContent.CARDS)
            }
            // INVISIBLE rather than GONE keeps the badge's space, so every tile keeps the same
            // layout whether or not it has the badge.
            it.findViewById<View>(R.id.item_game_choose_premium).visibility = if (MoneyEngine.getInstance().gamePremiumCheck(LearnContent.CARDS)) View.VISIBLE else View.INVISIBLE
            it.findViewById<TextView>(R.id.item_game_choose_title).textResource = R.string.flashcards
            it.findViewById<TextView>(R.id.item_game_choose_description).textResource = R.string.flashcards_nouns
            flashCardsCloud = it.findViewById(R.id.item_game_choose_cloud)
            // Only the flashcards tile has a working cloud. Tapping it opens the update dialog
            // inside this fragment's child manager.
            flashCardsCloud.setOnClickListener {
                UpdateDialogFragment.newInstance().show(childFragmentManager, "UpdateDialogFragment")
            }
        }
        view.findViewById<ViewGroup>(R.id.game_choose_games_words).also {
            it.setOnClickListener {
                presenter.startGame(LearnContent.WORDS)
            }
            it.findViewById<View>(R.id.item_game_choose_premium).visibility = if (MoneyEngine.getInstance().gamePremiumCheck(LearnContent.WORDS)) View.VISIBLE else View.INVISIBLE
            it.findViewById<TextView>(R.id.item_game_choose_title).textResource = R.string.words
            it.findViewById<TextView>(R.id.item_game_choose_description).textResource = R.string.words_nouns_verbs_adjectives_pronouns
            // Words and phrases never show the cloud, because only flashcards depend on the update
            // state.
            it.findViewById<View>(R.id.item_game_choose_cloud).visibility = View.INVISIBLE
        }
        view.findViewById<ViewGroup>(R.id.game_choose_games_phrases).also {
            it.setOnClickListener {
                presenter.startGame(LearnContent.PHRASES)
            }
            it.findViewById<View>(R.id.item_game_choose_premium).visibility = if (MoneyEngine.getInstance().gamePremiumCheck(LearnContent.PHRASES)) View.VISIBLE else View.INVISIBLE
            it.findViewById<TextView>(R.id.item_game_choose_title).textResource = R.string.phrases
            it.findViewById<TextView>(R.id.item_game_choose_description).textResource = R.string.phrases_phrases_and_dialogs
            it.findViewById<View>(R.id.item_game_choose_cloud).visibility = View.INVISIBLE
        }
        // Runs last, after flashCardsCloud is assigned, because the callback writes its
        // visibility.
        presenter.isUpdated()
    }

    override fun onDestroyView() {
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun finishActivity() {
        listener?.finish()
    }

    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()
    }

    override fun onIsUpdatedSuccess(isUpdated: Boolean) {
        // An isUpdated value of true hides the cloud. A value of false shows it, offering the
        // update dialog.
        flashCardsCloud.visibility = if (isUpdated) View.INVISIBLE else View.VISIBLE
    }

    override fun runAnalytics(content: LearnContent) {
        // Any other LearnContent value logs nothing.
        when (content) {
            LearnContent.CARDS -> {
                fbAnalytics.logEvent("and_flash_game", null)
                afAnalytics.logEvent(context, "and_flash_game", null)
            }
            LearnContent.WORDS -> {
                fbAnalytics.logEvent("and_word_game", null)
                afAnalytics.logEvent(context, "and_word_game", null)
            }
            LearnContent.PHRASES -> {
                fbAnalytics.logEvent("and_phrase_game", null)
                afAnalytics.logEvent(context, "and_phrase_game", null)
            }
            else -> {}
        }
    }

    override fun startGame(connected: Boolean, content: LearnContent) {
        // Any type other than 0 or 1 starts nothing.
        when (type) {
            GAME_ONLINE_TYPE -> {
                // When connected is true but checkLanguage fails, nothing happens here. The toast
                // is shown only when the connection is missing.
                if (connected && checkLanguage(activity, content)) {
                    fbAnalytics.logEvent("and_online_game", null)
                    afAnalytics.logEvent(context, "and_online_game", null)
                    // The arguments map to accept=false, the invite token, playlistId=0,
                    // tournament=false and fromFragment=true.
                    listener?.startGame(false, token, content, 0, false, true)
                } else if (!connected) {
                    Toast.makeText(context, "bad internet", Toast.LENGTH_SHORT).show()
                }
            }
            GAME_MEMORIZE_TYPE -> {
                // A memorize game skips the connectivity check entirely and needs only the
                // language check.
                if (checkLanguage(activity, content)) {
                    fbAnalytics.logEvent("and_mem_game", null)
                    afAnalytics.logEvent(context, "and_mem_game", null)
                    listener?.startOfflineGame(content, true)
                }
            }
        }
    }

    /**
     * Delivered because getEventBusNeeded returns true. Once a download starts, the cloud is
     * hidden without waiting for isUpdated.
     */
    @Subscribe
    fun onEvent(event: OnDownloadUpdateStart) {
        flashCardsCloud.visibility = View.INVISIBLE
    }

    interface Listener : BaseFragment.Listener {
        fun startGame(accept: Boolean, inviteToken: String?, content: LearnContent, playlistId: Int, tournament: Boolean, fromFragment: Boolean)
        fun showSubscriptions()
        fun onBackPressed()
        fun startOfflineGame(content: LearnContent, fromFragment: Boolean)
        fun finish()
    }

}
