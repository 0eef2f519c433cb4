/*
 * Runs one online match on screen. Once the presenter confirms a connection, the activity starts
 * listening, sends any invite token and the READY request, then swaps overlays and slide fragments
 * as server events arrive. The slide list, the player's position in it and the opponent's answer
 * count are the state shared by the callbacks. The position is both the index of the shown slide
 * and the number of answers sent. The finished flag, set on FINISH, makes back presses close the
 * screen instead of opening the cancel dialog.
 */
package ru.fenranor.lingo.game_play

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game.game.GameServer
import ru.fenranor.lingo.game.game.model.Answer
import ru.fenranor.lingo.game.game.model.Game
import ru.fenranor.lingo.game_play.injection.DaggerGamePlayComponent
import ru.fenranor.lingo.game_play_cancel.GameCancelDialogFragment
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_versus.GameVersusFragment
import ru.fenranor.lingo.lesson_content.SlideListener
import ru.fenranor.lingo.lesson_content.newSlideFragment
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Marks

/**
 * The online game: READY (and INVITE when inviting) is sent, the players are shown while the
 * server counts down, then the game's slides are played, each answer going to the server while
 * the opponent's come back, and FINISH shows the result. RESET or a declined invite ends it.
 */
class GamePlayActivity : BaseActivity(), GamePlayPresenter.View, GamePlayEndFragment.Listener,
        SlideListener {

    /**
     * Intent extra keys read in onCreate, plus the tag that showSlide uses to find the slide
     * fragment again when it has to be removed.
     */
    companion object {
        const val SLIDE_TAG = "slide"
        const val INVITE_TOKEN = "invite_token"
        const val TOURNAMENT = "TOURNAMENT"
        const val CONTENT_ID = "CONTENT_ID"
        const val PLAYLIST_ID = "PLAYLIST_ID"
    }

    /**
     * Both are filled by GamePlayActivity_MembersInjector through the component built in inject;
     * onCreate attaches the presenter, so injection must have run by then.
     */
    @Inject lateinit var presenter: GamePlayPresenter
    @Inject lateinit var startGameBehavior: StartGameBehavior

    /**
     * Kept for the READY request and for playAgain, which starts the next game with the same
     * content, playlist and tournament flag.
     */
    private lateinit var content: LearnContent
    private var playlistId = 0
    private var tournament = false

    private lateinit var progress0: TextView
    private lateinit var progress1: TextView
    private lateinit var wait: View

    /**
     * Replaced on each GAME event; until then it is empty, so progress reads 0 of 0.
     */
    private var slides: List<DBIO.SlideData> = emptyList()
    /**
     * Index of the shown slide, and also the count of answers this player has sent; reaching
     * slides.size means every slide is answered.
     */
    private var position = 0
    private var opponentAnswers = 0
    /**
     * Set only by onFinish; afterwards back presses close the screen instead of asking to reset.
     */
    private var finished = false

    override fun inject(component: AppComponent) {
        DaggerGamePlayComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_play)

        // Falls back to CARDS when the extra is absent or is not a LearnContent, since as? yields
        // null in both cases.
        content = intent.getSerializableExtra(CONTENT_ID) as? LearnContent ?: LearnContent.CARDS
        playlistId = intent.getIntExtra(PLAYLIST_ID, 0)
        tournament = intent.getBooleanExtra(TOURNAMENT, false)

        progress0 = findViewById(R.id.game_play_progress_0)
        progress1 = findViewById(R.id.game_play_progress_1)
        wait = findViewById(R.id.game_play_wait)
        // The cancel button reuses onBackPressed, so it shows the same reset dialog, or closes the
        // screen after the end.
        findViewById<View>(R.id.game_play_cancel_btn).setOnClickListener { onBackPressed() }

        presenter.attach(this)
        presenter.checkConnected()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /** Leaving a game goes through the reset question; the end screen just closes. */
    override fun onBackPressed() {
        if (finished) {
            finish()
        } else if (supportFragmentManager.findFragmentByTag(GameCancelDialogFragment.TAG) == null) {
            GameCancelDialogFragment.newInstance().show(supportFragmentManager, GameCancelDialogFragment.TAG)
        }
    }

    override fun onCheckConnectedSuccess(connected: Boolean) {
        // The socket is the game hub's: without it no server knows this player.
        if (!connected) {
            Toast.makeText(this, R.string.game_no_connection, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The listener is started before the invite and READY are sent, so it can catch their
        // replies; an invite token, when the intent has one, goes out before READY.
        presenter.connect()
        intent.getStringExtra(INVITE_TOKEN)?.let { presenter.sendInviteToken(it) }
        presenter.sendReadyEvent(content, playlistId, tournament)
    }

    override fun onReady(game: Game) {
        // The event is ignored unless the game lists at least two users, and the wait view then
        // stays up; otherwise the versus overlay shows the first two users.
        val users = game.users ?: return
        if (users.size < 2) return
        wait.visibility = View.GONE
        supportFragmentManager.beginTransaction()
                .replace(R.id.game_play_overlay, GameVersusFragment.newInstance(users[0], users[1]), GameVersusFragment.TAG)
                .commit()
    }

    override fun onTimer(timer: Int) {
        // Ticks are dropped while no versus fragment is found, for example before READY or after
        // the end screen has replaced it.
        versus()?.setTimer(timer)
    }

    /**
     * Each GAME event restarts the round: the versus overlay hides, both counters return to 0 and
     * the first slide shows. With an empty slide list, showSlide goes straight to the wait view.
     */
    override fun onGame(game: Game, data: DBIO.PlaylistData) {
        versus()?.hide()
        slides = data.slides
        position = 0
        opponentAnswers = 0
        showSlide()
        showProgress()
    }

    override fun onSlideAnswered(slide: DBIO.SlideData, mark: Marks) {
        // Any mark other than I_KNOW counts as one wrong answer.
        val wrongs = if (mark == Marks.I_KNOW) 0 else 1
        // Answers past the last slide are dropped, so a late callback cannot send an extra ANSWER
        // or push position beyond slides.size.
        if (position >= slides.size) return
        // Example: with 5 slides, answering the slide at position 4 sends ANSWER with no delay and
        // moves position to 5. Progress then reads 5 of 5, and showSlide removes the slide and
        // shows the wait view until FINISH.
        presenter.sendEvent(GameServer.Event.ANSWER, Answer().apply { this.wrongs = wrongs }, 0)
        position++
        showProgress()
        showSlide()
    }

    override fun onOpponentAnswer(answer: Answer) {
        // Not capped at slides.size; the text shows whatever count the server's ANSWER events
        // reach.
        opponentAnswers++
        showProgress()
    }

    override fun onFinish(game: Game) {
        // The end fragment replaces whatever overlay was showing, such as the versus one.
        finished = true
        wait.visibility = View.GONE
        supportFragmentManager.beginTransaction()
                .replace(R.id.game_play_overlay, GamePlayEndFragment.newInstance(), GamePlayEndFragment.TAG)
                .commit()
    }

    override fun onReset() {
        Toast.makeText(this, R.string.game_reset, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onInviteDeclined() {
        Toast.makeText(this, R.string.game_invite_declined, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The request code of the failed call is not used; every error closes the game the same way.
     */
    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(this, R.string.game_error, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun exit() {
        finish()
    }

    override fun playAgain(data: Game) {
        // The new game is started with no invite token, and this screen closes behind it.
        startGameBehavior.startGame(this, false, null, content, playlistId, tournament, false)
        finish()
    }

    /** The slide at position, or, after the last one, the wait for the result. */
    private fun showSlide() {
        // Uses one transaction per call. It either swaps in a new slide fragment for position or,
        // when no slide is left, removes the one found by SLIDE_TAG and shows the wait view.
        val transaction = supportFragmentManager.beginTransaction()
        if (position < slides.size) {
            transaction.replace(R.id.game_play_content_container, newSlideFragment(slides[position], slides[position].scenario), SLIDE_TAG)
        } else {
            supportFragmentManager.findFragmentByTag(SLIDE_TAG)?.let { transaction.remove(it) }
            wait.visibility = View.VISIBLE
        }
        transaction.commit()
    }

    private fun showProgress() {
        // Position stands for this player's answered count, so both lines use slides.size as the
        // total.
        progress0.text = getString(R.string.game_progress_you, position, slides.size)
        progress1.text = getString(R.string.game_progress_opponent, opponentAnswers, slides.size)
    }

    /**
     * Null when the versus fragment is absent, or when the overlay holds the end fragment.
     */
    private fun versus() = supportFragmentManager.findFragmentByTag(GameVersusFragment.TAG) as? GameVersusFragment
}
