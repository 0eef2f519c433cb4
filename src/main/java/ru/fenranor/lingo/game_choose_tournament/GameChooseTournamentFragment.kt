/*
 * Drives the tournament entry screen: a premium badge, an update cloud, a tap area that starts a
 * game, and a countdown footer. After binding its views it attaches to the presenter and requests
 * the update status and tournament info. The presenter answers through the View callbacks below. A
 * tap on the content area checks the socket first, and only a connected socket plus a passing
 * language check lets the host Listener start a tournament game. Tournament info seeds a countdown
 * that a Handler loop redraws each second. EventBus events hide the cloud when a download starts
 * and reload the tournament info.
 */
package ru.fenranor.lingo.game_choose_tournament

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog
import ru.fenranor.lingo.common.checkLanguage
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.NPProgressBar
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.content_download_job.OnDownloadUpdateStart
import ru.fenranor.lingo.game.game.response.TournamentResponse
import ru.fenranor.lingo.game_choose_tournament.injection.DaggerGameChooseTournamentComponent
import ru.fenranor.lingo.game_profile.eventbus.UpdateTournamentInfoEvent
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment

class GameChooseTournamentFragment : BaseFragment<GameChooseTournamentFragment.Listener>(),
                                     GameChooseTournamentPresenter.View, CheckLanguageDialog.Listener {

    companion object {
        const val TAG = "GameChooseTournamentFragment"
        /**
         * 30240 * 20 evaluates to 604800 and serves as the progress bar maximum, with info.time as
         * progress, so both must share a unit; updateTime reads time as seconds.
         */
        const val TOURNAMENT_DURATION = 30240 * 20

        fun newInstance(): GameChooseTournamentFragment {
            val args = Bundle()
            val fragment = GameChooseTournamentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var afAnalytics: AppsFlyerLib
    @Inject lateinit var fbAnalytics: FirebaseAnalytics
    @Inject lateinit var presenter: GameChooseTournamentPresenter

    lateinit private var cloud: View
    lateinit private var tournamentContainer: View
    lateinit private var tournamentTimeLeft: TextView
    lateinit private var tournamentProgressBar: NPProgressBar
    /**
     * start is the wall-clock millis at which info arrived, and time is the remaining seconds
     * reported then; updateTime derives the live remainder from both.
     */
    private var start: Long = 0
    private var time: Int = 0

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment; it carries the
     * once-a-second countdown runnable.
     */
    private var handler: Handler = Handler()

    override fun getContentResId(): Int = R.layout.fragment_game_choose_tournament

    override fun getEventBusNeeded(): Boolean = true

    override fun inject(component: AppComponent) {
        DaggerGameChooseTournamentComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before isUpdated and getTournamentInfo lets their callbacks reach this view,
        // and cloud and the footer views are assigned first because those callbacks write to them.
        presenter.attach(this)

        view.findViewById<View>(R.id.game_choose_tournament_premium)
                .visibility = if (MoneyEngine.getInstance().tournamentPremiumCheck()) View.VISIBLE else View.INVISIBLE

        cloud = view.findViewById(R.id.game_choose_tournament_content_cloud)
        cloud.setOnClickListener {
            UpdateDialogFragment.newInstance()
                    .show(childFragmentManager, "UpdateDialogFragment")
        }
        // The socket answer arrives asynchronously in onIsSocketConnected, which decides whether a
        // game starts.
        view.findViewById<View>(R.id.game_choose_tournament_content_container)
                .setOnClickListener {
                    presenter.isSocketConnected()
                }

        tournamentContainer = view.findViewById(R.id.game_choose_tournament_footer_container)
        tournamentTimeLeft = view.findViewById(R.id.game_choose_tournament_footer_time_left)
        tournamentProgressBar = view.findViewById(R.id.game_choose_tournament_footer_progress)

        presenter.isUpdated()
        presenter.getTournamentInfo()
    }

    override fun onDestroyView() {
        // Callbacks are cleared before detaching so the ticking runnable cannot write to the
        // footer after its views are gone.
        handler.removeCallbacksAndMessages(null)
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun finishActivity() {
        listener?.finish()
    }

    override fun onNetworkIOError(requestCode: Int) {

    }

    override fun onNetworkServerError(requestCode: Int, message: String?) {

    }

    /**
     * Only unknown errors show a toast; IO and server errors are ignored silently.
     */
    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()
    }

    override fun onIsUpdatedSuccess(isUpdated: Boolean) {
        if (isUpdated) {
            cloud.visibility = View.INVISIBLE
        } else {
            cloud.visibility = View.VISIBLE
        }
    }

    /**
     * The flash-game events are logged on every connected tap. The tour events and startGame run
     * only when checkLanguage returns true, with no invite token, playlist 0 and the tournament
     * flag set.
     */
    override fun onIsSocketConnected(connected: Boolean) {
        if (!connected) {
            Toast.makeText(context, "bad internet", Toast.LENGTH_SHORT).show()
        } else {
            val content = LearnContent.CARDS

            fbAnalytics.logEvent("and_flash_game", null)
            afAnalytics.logEvent(context, "and_flash_game", null)

            if (checkLanguage(activity, content)) {
                fbAnalytics.logEvent("and_tour_game", null)
                afAnalytics.logEvent(context, "and_tour_game", null)
                listener?.startGame(false, null, content, 0, true, true)
            }
        }
    }

    override fun onGetTournamentInfoSuccess(info: TournamentResponse) {
        // start and time are set before the first updateTime, so the initial render uses zero
        // elapsed time.
        start = System.currentTimeMillis()
        time = info.time
        updateTime()

        tournamentProgressBar.max = TOURNAMENT_DURATION
        tournamentProgressBar.progress = info.time

        // A fresh Handler replaces the old one on each info reload; the old loop is removed first,
        // so only one ticking runnable runs and onDestroyView clears it.
        handler.removeCallbacksAndMessages(null)
        handler = Handler()
        // The first run is posted immediately; each run re-posts itself through the current
        // handler field 1000 ms later.
        handler.post(object : Runnable {
            override fun run() {
                updateTime()
                handler.postDelayed(this, 1000)
            }
        })
    }

    private fun updateTime() {

        // Elapsed millis are divided by 1000 with truncation. For example, time=90061 with nothing
        // elapsed gives 1d:1h:1m:1s. Once elapsed exceeds time the remainder goes negative, so 5
        // seconds past shows 0d:0h:0m:-5s.
        var timeLeft = time - ((System.currentTimeMillis() - start) / 1000)

        val days = TimeUnit.DAYS.convert(timeLeft, TimeUnit.SECONDS)
        timeLeft -= TimeUnit.SECONDS.convert(days, TimeUnit.DAYS)

        val hours = TimeUnit.HOURS.convert(timeLeft, TimeUnit.SECONDS)
        timeLeft -= TimeUnit.SECONDS.convert(hours, TimeUnit.HOURS)

        val minutes = TimeUnit.MINUTES.convert(timeLeft, TimeUnit.SECONDS)
        timeLeft -= TimeUnit.SECONDS.convert(minutes, TimeUnit.MINUTES)

        // A SECONDS-to-SECONDS conversion returns the value unchanged.
        val seconds = TimeUnit.SECONDS.convert(timeLeft, TimeUnit.SECONDS)

        tournamentTimeLeft.text = String.format("%dd:%dh:%dm:%ds", days, hours, minutes, seconds)
    }

    /**
     * A starting download hides the cloud at once, without waiting for a fresh isUpdated result.
     */
    @Subscribe
    fun onEvent(onDownloadUpdateStart: OnDownloadUpdateStart) {
        cloud.visibility = View.INVISIBLE
    }

    /**
     * The reload reaches onGetTournamentInfoSuccess, which resets start, time and the countdown
     * loop.
     */
    @Subscribe
    fun onEvent(updateTournamentInfoEvent: UpdateTournamentInfoEvent) {
        presenter.getTournamentInfo()
    }

    /**
     * The host implements Listener; calls go through listener?, so nothing happens while no
     * listener is set.
     */
    interface Listener : BaseFragment.Listener {
        fun startGame(accept: Boolean, inviteToken: String?, content: LearnContent, playlistId: Int,
                      tournament: Boolean, fromFragment: Boolean)
        fun finish()
    }

}
