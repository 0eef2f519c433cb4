/*
 * Runs one memorize game on screen. The presenter's events first show the countdown, then deliver
 * the slide list. Each answered slide sends one Answer and moves to the next; past the last slide
 * the presenter finishes the game, and then the result fragment covers the screen. The fields
 * slides, position, ending and ended are the state these callbacks share. The presenter must be
 * attached before startGame and is detached on destroy.
 */
package ru.fenranor.lingo.game_memorize

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_memorize.injection.DaggerGameMemorizeComponent
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.newSlideFragment
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Marks

/**
 * The offline memorize game: a 3-2-1 countdown, then the items to repeat of the content, each in
 * every scenario of the sequence with one answer per card, then the result.
 */
class GameMemorizeActivity : BaseActivity(), GameMemorizePresenter.View, GamePlayEndFragment.Listener,
        SlideListener {

    companion object {
        const val SLIDE_TAG = "slide"
        const val CONTENT_ID = "CONTENT_ID"
    }

    @Inject lateinit var presenter: GameMemorizePresenter
    @Inject lateinit var startGameBehavior: StartGameBehavior

    private lateinit var content: LearnContent
    private lateinit var progress: TextView
    private lateinit var timer: TextView

    /**
     * Empty until onGameStarted. While it is empty, back simply closes the activity.
     */
    private var slides: List<DBIO.SlideData> = emptyList()
    /**
     * Index of the card on screen, from 0 up to slides.size; reaching slides.size means the last
     * card has been answered.
     */
    private var position = 0
    /**
     * Set once finishGame or resetGame has been asked for, so later answers and back presses
     * cannot start a second end.
     */
    private var ending = false
    /**
     * Set when the result is shown; from then on back just closes.
     */
    private var ended = false

    /**
     * Builds a new component on each call. Only appComponent is set because GameMemorizeModule has
     * no constructor argument, so Dagger can create it itself.
     */
    override fun inject(component: AppComponent) {
        DaggerGameMemorizeComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_memorize)

        // A missing extra, or one of another type, gives LearnContent.CARDS.
        content = intent.getSerializableExtra(CONTENT_ID) as? LearnContent ?: LearnContent.CARDS
        progress = findViewById(R.id.game_memorize_progress)
        timer = findViewById(R.id.game_memorize_timer)
        findViewById<View>(R.id.game_memorize_cancel_btn).setOnClickListener { onBackPressed() }

        // Attach first: the presenter drops events while it has no view, so starting before
        // attaching would lose the countdown and the slides.
        presenter.attach(this)
        presenter.startGame(content)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /** Leaving during the cards ends the game as lost; before them, or after the end, it just closes. */
    override fun onBackPressed() {
        when {
            ended || slides.isEmpty() -> finish()
            // The when has no else branch, so a second back press while the reset is still running
            // does nothing.
            !ending -> {
                ending = true
                presenter.resetGame(content)
            }
        }
    }

    override fun onNoGameUser() {
        // The game user comes from the game server, through the game hub.
        Toast.makeText(this, R.string.game_no_connection, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onGameCreated(game: Game) {
        // Shown only between game creation and onGameStarted, which hides it again.
        timer.visibility = View.VISIBLE
    }

    override fun onTimer(timer: Int) {
        this.timer.text = timer.toString()
    }

    override fun onGameStarted(data: DBIO.PlaylistData) {
        timer.visibility = View.GONE
        slides = data.slides
        // Restarts from the first card. With an empty slide list, showSlide goes straight to
        // finishGame.
        position = 0
        showSlide()
    }

    override fun onSlideAnswered(slide: DBIO.SlideData, mark: Marks) {
        // Only I_KNOW counts as clean; every other mark records one wrong answer.
        val wrongs = if (mark == Marks.I_KNOW) 0 else 1
        // Drops answers that arrive after the end was requested or past the last card, so no
        // Answer is added once finishGame or resetGame runs.
        if (ending || position >= slides.size) return
        // The answer is sent before the position advances. With 3 slides, the answers at positions
        // 0, 1 and 2 are sent, position becomes 3, and only then does showSlide call finishGame.
        presenter.addAnswer(Answer().apply { this.wrongs = wrongs })
        position++
        showSlide()
    }

    override fun onGameEnded() {
        ended = true
        // The result fragment goes into the overlay container and leaves the slide container as it
        // is.
        supportFragmentManager.beginTransaction()
                .replace(R.id.game_memorize_overlay, GamePlayEndFragment.newInstance(), GamePlayEndFragment.TAG)
                .commit()
    }

    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(this, R.string.game_error, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun exit() {
        finish()
    }

    override fun playAgain(data: Game) {
        // Starts the next game with the injected behavior and this game's content, then closes
        // this screen.
        startGameBehavior.startGame(this, false, null, content, 0, false, false)
        finish()
    }

    /** The card at position; after the last one the game ends. */
    private fun showSlide() {
        // Shows position against the total, so with 10 slides it passes 0 and 10 on the first card
        // and 10 and 10 once all are answered.
        progress.text = getString(R.string.game_progress, position, slides.size)
        if (position < slides.size) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.game_memorize_content_container, newSlideFragment(slides[position], slides[position].scenario), SLIDE_TAG)
                    .commit()
        } else {
            // Set before finishGame so that a back press while the finish is running does not also
            // reset the game.
            ending = true
            presenter.finishGame(content)
        }
    }
}
