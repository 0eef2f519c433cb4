package ru.fenranor.lingo.game_versus.anim

import android.view.View

import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.ValueAnimator

/**
 * Makes a view beat: it grows by a fifth and back, over and over until stopped.
 */
class PulseAnimator {

    private var animator: AnimatorSet? = null

    fun start(view: View) {
        // Stopping first means a repeated start never leaves an earlier set beating the view.
        stop()
        animator = AnimatorSet().apply {
            playTogether(beat(view, "scaleX"), beat(view, "scaleY"))
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    /**
     * Scale 1 to 1.2 and back: 500 ms out and 500 ms in, a one-second beat.
     */
    private fun beat(view: View, property: String) = ObjectAnimator.ofFloat(view, property, 1f, 1.2f).apply {
        duration = 500L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
}
