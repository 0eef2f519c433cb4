package ru.fenranor.lingo.game_versus.anim

import android.view.View
import android.view.animation.Interpolator

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator

/**
 * Moves a view vertically between its place and half a screen above (-1) or below (1) it.
 */
abstract class SlideAnimator(private val from: Float, private val to: Float) {

    /**
     * Each call makes a new ObjectAnimator, so one instance can run on several views.
     */
    fun start(view: View, listener: Animator.AnimatorListener, interpolator: Interpolator) {
        // Half the display height, not the view's: on a 1920 px screen, from = -1 starts at -960.
        val distance = view.resources.displayMetrics.heightPixels / 2f
        ObjectAnimator.ofFloat(view, "translationY", from * distance, to * distance).apply {
            duration = DURATION
            this.interpolator = interpolator
            addListener(listener)
            start()
        }
    }

    companion object {
        /**
         * GameVersusFragment.hide waits this long before setting its view GONE.
         */
        const val DURATION = 400L
    }
}

/** In from above. */
class SlideTopDownAnimator : SlideAnimator(-1f, 0f)

/** Out to the top. */
class SlideTopUpAnimator : SlideAnimator(0f, -1f)

/** In from below. */
class SlideBottomUpAnimator : SlideAnimator(1f, 0f)

/** Out to the bottom. */
class SlideBottomDownAnimator : SlideAnimator(0f, 1f)
