/*
 * Runs a countdown on the help button through the given Handler, one tick per second, and handles
 * the button's taps.
 */
package ru.fenranor.lingo.keyboard

import android.os.Handler
import ru.fenranor.lingo.common.view.HelpButton

/**
 * The writing screens' help: the button counts down SECONDS, then gives one hint when tapped and
 * counts down again.
 */
class HelpTimer(private val handler: Handler, private val button: HelpButton, private val onHint: () -> Unit) {
    private var left = 0

    private val tick = object : Runnable {
        override fun run() {
            if (left > 0) {
                // Shows the count, then lowers it. After start, the button reads 3, 2, 1 a second
                // apart, and the tick at three seconds restores the help look.
                button.setDescTime(left--)
                handler.postDelayed(this, 1000)
            } else {
                button.clearDescTime()
                button.setHelpBackground()
            }
        }
    }

    init {
        button.setOnClickListener {
            // Taps do nothing while the countdown runs.
            if (left == 0) {
                onHint()
                start()
            }
        }
    }

    fun start() {
        left = SECONDS
        button.setEmptyBackground()
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val SECONDS = 3
    }
}
