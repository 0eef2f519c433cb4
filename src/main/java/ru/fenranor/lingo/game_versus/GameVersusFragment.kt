/*
 * Gets the two players as JSON arguments and injects its animators from a GameVersusComponent. It
 * starts the show animations once the view exists. onViewCreated must run before setTimer or hide,
 * because both use views bound there; hide also returns early when there is no view. The pulse on
 * "VS" runs from onViewCreated until hide or onDestroyView stops it.
 */
package ru.fenranor.lingo.game_versus

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import com.google.gson.Gson
import com.nineoldandroids.animation.Animator

import javax.inject.Inject
import javax.inject.Named

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_versus.anim.PulseAnimator
import ru.fenranor.lingo.game_versus.anim.SlideAnimator
import ru.fenranor.lingo.game_versus.anim.SlideBottomDownAnimator
import ru.fenranor.lingo.game_versus.anim.SlideBottomUpAnimator
import ru.fenranor.lingo.game_versus.anim.SlideTopDownAnimator
import ru.fenranor.lingo.game_versus.anim.SlideTopUpAnimator
import ru.fenranor.lingo.game_versus.injection.DaggerGameVersusComponent
import ru.fenranor.lingo.game_versus.injection.GameVersusModule

/**
 * The two players before a game: their cards slide in from the top and the bottom, "VS" beats
 * between them and the server's countdown shows under it; hide() slides them out.
 */
class GameVersusFragment : BaseFragment<BaseFragment.Listener>() {

    companion object {
        const val TAG = "GameVersusFragment"
        private const val USER_0 = "USER_0"
        private const val USER_1 = "USER_1"

        /**
         * Users are stored as Gson JSON under USER_0 and USER_1, so User must round-trip through
         * Gson; showUser reads them back.
         */
        fun newInstance(user0: User, user1: User) = GameVersusFragment().apply {
            arguments = Bundle().apply {
                putString(USER_0, Gson().toJson(user0))
                putString(USER_1, Gson().toJson(user1))
            }
        }
    }

    @Inject lateinit var profileBehavior: ProfileBehavior
    @Inject lateinit var topUpAnimator: SlideTopUpAnimator
    @Inject lateinit var topDownAnimator: SlideTopDownAnimator
    @Inject lateinit var bottomUpAnimator: SlideBottomUpAnimator
    @Inject lateinit var bottomDowAnimator: SlideBottomDownAnimator
    @Inject @field:Named("hide") lateinit var hideListener: Animator.AnimatorListener
    @Inject @field:Named("show") lateinit var showListener: Animator.AnimatorListener
    @Inject lateinit var pulseAnimator: PulseAnimator
    @Inject lateinit var interpolator: AccelerateInterpolator

    private lateinit var top: View
    private lateinit var bottom: View
    private lateinit var vs: View
    private lateinit var timer: TextView

    /**
     * The module takes this fragment's context; requireContext throws if the fragment is not
     * attached.
     */
    override fun inject(component: AppComponent) {
        DaggerGameVersusComponent.builder()
                .appComponent(component)
                .gameVersusModule(GameVersusModule(requireContext()))
                .build()
                .inject(this)
    }

    override fun getEventBusNeeded() = false

    override fun getContentResId() = R.layout.fragment_game_versus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        top = view.findViewById(R.id.game_versus_top)
        bottom = view.findViewById(R.id.game_versus_bottom)
        vs = view.findViewById(R.id.game_versus_vs)
        timer = view.findViewById(R.id.game_versus_timer)

        // showUser makes each card INVISIBLE before filling it; the slide animators start right
        // after with the show listener.
        showUser(top, USER_0)
        showUser(bottom, USER_1)

        // Top slides down and bottom slides up, both with the same listener and accelerate
        // interpolator.
        topDownAnimator.start(top, showListener, interpolator)
        bottomUpAnimator.start(bottom, showListener, interpolator)
        pulseAnimator.start(vs)
    }

    override fun onDestroyView() {
        // Stops the pulse before the base class tears the view down.
        pulseAnimator.stop()
        super.onDestroyView()
    }

    /**
     * Needs onViewCreated to have run; otherwise the lateinit timer throws.
     */
    fun setTimer(value: Int) {
        timer.text = value.toString()
    }

    /** Slides the players out; then the screen under this one shows and takes the touches. */
    fun hide() {
        // With no view, for example after onDestroyView, nothing happens.
        val root = view ?: return
        pulseAnimator.stop()
        // VS and the timer vanish at once while the cards slide; INVISIBLE keeps their layout
        // space.
        vs.visibility = View.INVISIBLE
        timer.visibility = View.INVISIBLE
        // Clearing the background lets the screen below show through while the cards leave.
        root.background = null
        // Reverses onViewCreated: top slides up, bottom slides down, now with the hide listener.
        topUpAnimator.start(top, hideListener, interpolator)
        bottomDowAnimator.start(bottom, hideListener, interpolator)
        // After SlideAnimator.DURATION milliseconds the root becomes GONE, so it no longer takes
        // touches.
        root.postDelayed({ root.visibility = View.GONE }, SlideAnimator.DURATION)
    }

    private fun showUser(card: View, key: String) {
        // Reads back the JSON written by newInstance; requireArguments throws if the fragment has
        // no arguments.
        val user = Gson().fromJson(requireArguments().getString(key), User::class.java)
        card.visibility = View.INVISIBLE
        // ProfileBehavior fills the card's name, avatar, country, level and status views from the
        // user.
        profileBehavior.setUser(user, card.findViewById(R.id.profile_name), card.findViewById(R.id.profile_avatar),
                card.findViewById(R.id.profile_country), card.findViewById(R.id.profile_level),
                card.findViewById(R.id.profile_status))
    }
}
