/*
 * Shows the end-of-match screen, filled in entirely through callbacks from an injected
 * GamePlayEndPresenter. Dagger injects the presenter in inject(). onViewCreated then attaches the
 * presenter, binds every view and asks for data. The presenter answers through the View methods
 * here: onGetDataSuccess, isWinner or isLooser, showNetworkGame or showMemorizeGame, or
 * onNoGameResult. Button taps go out through the host's Listener, and the presenter is detached
 * when the view is destroyed.
 */
package ru.fenranor.lingo.game_play_end

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.helpers.UIHelper
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.SmoothProgressBar
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game.media.Sounds
import ru.fenranor.lingo.game_play_end.injection.DaggerGamePlayEndComponent
import ru.fenranor.lingo.game_play_end.injection.GamePlayEndModule

class GamePlayEndFragment : BaseFragment<GamePlayEndFragment.Listener>(), GamePlayEndPresenter.View {

    companion object {
        const val TAG = "GamePlayEndFragment"

        /**
         * The Bundle is left empty, and nothing in this class reads arguments back, so all content
         * comes from the presenter.
         */
        fun newInstance(): GamePlayEndFragment {
            val args = Bundle()
            val fragment = GamePlayEndFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled only by the inject() call below, which must happen before onViewCreated dereferences
     * it.
     */
    @Inject lateinit var presenter: GamePlayEndPresenter
    @Inject lateinit var profileBehavior: ProfileBehavior

    private lateinit var textViewLose: TextView
    private lateinit var textViewWin: TextView
    private lateinit var textViewTime: TextView
    private lateinit var levelFrom: TextView
    private lateinit var levelTo: TextView
    private lateinit var progressBar: SmoothProgressBar
    private lateinit var konfetti: KonfettiView
    private lateinit var gameContainer: View
    private lateinit var memorizeContainer: View
    private lateinit var gameScore0: TextView
    private lateinit var gameScore1: TextView
    private lateinit var memorizeScore: TextView
    private lateinit var gameProfileContainer0: ViewGroup
    private lateinit var gameProfileContainer1: ViewGroup
    private lateinit var memorizeProfileContainer: ViewGroup
    private lateinit var gamePercent0: TextView
    private lateinit var gamePercent1: TextView
    private lateinit var memorizePercent: TextView
    private lateinit var playAgainBtn: View
    private lateinit var exitBtn: View

    /**
     * Builds a component for this screen from the app-wide component and a module bound to the
     * current context. The context!! makes this throw if the fragment is not attached at that
     * moment.
     */
    override fun inject(component: AppComponent) {
        DaggerGamePlayEndComponent.builder()
                .appComponent(component)
                .gamePlayEndModule(GamePlayEndModule(context!!))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the lateinit views are bound. The data request is
        // deferred to the end of this method, so callbacks only touch fields that are already set.
        presenter.attach(this)

        textViewWin = view.findViewById(R.id.textViewWin)
        textViewLose = view.findViewById(R.id.textViewLose)
        textViewTime = view.findViewById(R.id.textViewTime)

        levelFrom = view.findViewById(R.id.game_play_end_level_from)
        levelTo = view.findViewById(R.id.game_play_end_level_to)
        progressBar = view.findViewById(R.id.game_play_end_progress)
        konfetti = view.findViewById(R.id.game_play_end_konfetti)

        gameContainer = view.findViewById(R.id.game_play_end_game_container)
        gamePercent0 = view.findViewById(R.id.game_play_end_game_percent_0)
        gamePercent1 = view.findViewById(R.id.game_play_end_game_percent_1)
        gameProfileContainer0 = view.findViewById(R.id.game_play_end_game_profile_0)
        gameProfileContainer1 = view.findViewById(R.id.game_play_end_game_profile_1)
        gameScore0 = view.findViewById(R.id.game_play_end_game_score_0)
        gameScore1 = view.findViewById(R.id.game_play_end_game_score_1)

        memorizeContainer = view.findViewById(R.id.game_play_end_memorize_container)
        memorizePercent = view.findViewById(R.id.game_play_end_memorize_percent)
        memorizeProfileContainer = view.findViewById(R.id.game_play_end_memorize_profile)
        memorizeScore = view.findViewById(R.id.game_play_end_memorize_score)

        playAgainBtn = view.findViewById(R.id.textViewPlayAgain)
        exitBtn = view.findViewById(R.id.textViewPlayExit)
        // Exit is wired at once, but play-again waits for onGetDataSuccess because it needs the
        // Game instance. The safe call means a tap with no listener does nothing.
        exitBtn.setOnClickListener {
            listener?.exit()
        }

        // Must stay last: any presenter callback arriving before every lateinit field is assigned
        // would throw UninitializedPropertyAccessException.
        presenter.getData()
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter drop this view while the view hierarchy still
        // exists.
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun onGetDataSuccess(game: Game) {
        // The click closure captures this game, so play-again restarts from the data last
        // delivered.
        playAgainBtn.setOnClickListener {
            listener?.playAgain(game)
        }

        // Both buttons stay disabled for 3000 ms. They are re-enabled through postDelayed on each
        // button, so the re-enable runs on the UI thread after the delay.
        playAgainBtn.isEnabled = false
        playAgainBtn.postDelayed({
            playAgainBtn.isEnabled = true
        }, 3000)
        exitBtn.isEnabled = false
        exitBtn.postDelayed({
            exitBtn.isEnabled = true
        }, 3000)

        // The difference is treated as whole seconds. For example, 125 gives minutes 2 and rest 5,
        // shown as "02:05". Durations of 100 minutes or more simply print more minute digits.
        val seconds = game.finish_at - game.start_at
        val minutes = seconds / 60
        val secondsRest = seconds % 60
        textViewTime.text = String.format("%02d:%02d", minutes, secondsRest)
    }

    override fun isWinner(game: Game) {
        Sounds.WIN.play()
        konfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.RED, Color.BLUE, Color.CYAN , Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 2.0f)
                .setFadeOutEnabled(true)
                .setTimeToLive(5000L)
                .addShapes(Shape.CIRCLE)
                .addSizes(Size(10,10f), Size(14,10f), Size(18,10f))
                .setPosition(-50f, resources.displayMetrics.widthPixels + 50f, -50f, -50f)
                .streamFor(50, 2000L)

        // The background is tinted only while a context exists. The toolbar call below receives
        // the context cast to a nullable Activity.
        context?.let {
            view?.setBackgroundColor(ContextCompat.getColor(it, R.color.game_win))
        }
        UIHelper.setToolBarColor(context as Activity?, R.color.game_win)
        textViewWin.visibility = View.VISIBLE
        textViewLose.visibility = View.INVISIBLE

        // On a win, slot 0 and the memorize percentage show game.w and slot 1 shows game.l.
        // isLooser swaps these, so slot 0 always gets the figure matching the shown outcome.
        gamePercent0.text = String.format("%d%%", game.w)
        gamePercent1.text = String.format("%d%%", game.l)
        memorizePercent.text = String.format("%d%%", game.w)
    }

    /**
     * Mirrors isWinner with the lose sound, color and label, but shows no confetti.
     */
    override fun isLooser(game: Game) {
        Sounds.LOSE.play()

        context?.let {
            view?.setBackgroundColor(ContextCompat.getColor(it, R.color.game_lose))
        }
        UIHelper.setToolBarColor(context as Activity?, R.color.game_lose)
        textViewWin.visibility = View.INVISIBLE
        textViewLose.visibility = View.VISIBLE

        gamePercent0.text = String.format("%d%%", game.l)
        gamePercent1.text = String.format("%d%%", game.w)
        memorizePercent.text = String.format("%d%%", game.l)
    }

    /**
     * Shows both players' profiles and scores, but the level bar and from/to labels come from
     * user0 only. For example, level 3 shows "3" to "4" with user0's progress.
     */
    override fun showNetworkGame(user0: User, user1: User) {
        gameContainer.visibility = View.VISIBLE
        memorizeContainer.visibility = View.GONE

        gameScore0.text = user0.match_score.toString()
        // Both level labels are filled from the same level_n format string, taking user0's level
        // and that level plus one.
        levelFrom.text = String.format(resources.getString(R.string.level_n), user0.getLevel())
        levelTo.text = String.format(resources.getString(R.string.level_n), user0.getLevel() + 1)
        progressBar.setProgress(user0.getProgress())
        // Each profile container is expected to hold the same five child ids. They are looked up
        // on every call rather than cached.
        profileBehavior.setUser(
            user0,
            gameProfileContainer0.findViewById(R.id.profile_name),
            gameProfileContainer0.findViewById(R.id.profile_avatar),
            gameProfileContainer0.findViewById(R.id.profile_country),
            gameProfileContainer0.findViewById(R.id.profile_level),
            gameProfileContainer0.findViewById(R.id.profile_status)
        )

        gameScore1.text = user1.match_score.toString()
        profileBehavior.setUser(
            user1,
            gameProfileContainer1.findViewById(R.id.profile_name),
            gameProfileContainer1.findViewById(R.id.profile_avatar),
            gameProfileContainer1.findViewById(R.id.profile_country),
            gameProfileContainer1.findViewById(R.id.profile_level),
            gameProfileContainer1.findViewById(R.id.profile_status)
        )
    }

    /**
     * Single-player layout: the game container is hidden and the level bar, score and one profile
     * all come from this user.
     */
    override fun showMemorizeGame(user: User) {
        gameContainer.visibility = View.GONE
        memorizeContainer.visibility = View.VISIBLE

        memorizeScore.text = user.match_score.toString()
        levelFrom.text = String.format(resources.getString(R.string.level_n), user.getLevel())
        levelTo.text = String.format(resources.getString(R.string.level_n), user.getLevel() + 1)
        progressBar.setProgress(user.getProgress())
        profileBehavior.setUser(
            user,
            memorizeProfileContainer.findViewById(R.id.profile_name),
            memorizeProfileContainer.findViewById(R.id.profile_avatar),
            memorizeProfileContainer.findViewById(R.id.profile_country),
            memorizeProfileContainer.findViewById(R.id.profile_level),
            memorizeProfileContainer.findViewById(R.id.profile_status)
        )
    }

    /**
     * With no result to show, the screen closes itself through the same exit path as the exit
     * button.
     */
    override fun onNoGameResult() {
        listener?.exit()
    }

    /**
     * Reports false to BaseFragment's event-bus query.
     */
    override fun getEventBusNeeded(): Boolean {
        return false
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_game_play_end
    }

    override fun onUnknownError(requestCode: Int) {
    }

    /**
     * Implemented by the host. It receives exit requests and the Game to replay.
     */
    interface Listener: BaseFragment.Listener {
        fun exit()
        fun playAgain(data: Game)
    }
}
