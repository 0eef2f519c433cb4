/*
 * Shows a mm:ss clock that either counts up from the lesson start or counts down to a test
 * deadline. The factory methods put the mode and a reference time into the arguments.
 * onViewCreated reads them and starts a Handler runnable that redraws the clock and reposts itself
 * every CLOCK_UPDATE ms. onDestroyView clears the handler so the loop stops.
 */
package ru.fenranor.lingo.lesson_timer

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment

class LessonTimerFragment : BaseFragment<BaseFragment.Listener>() {
    private lateinit var handler : Handler
    private lateinit var value : TextView
    /**
     * Holds the lesson start moment in LESSON_TYPE mode and the deadline moment in TEST_TYPE mode,
     * both in epoch milliseconds.
     */
    private var startTime : Long = 0
    private var type: Int = LESSON_TYPE
    override fun inject(component: AppComponent) {}

    override fun getContentResId() = R.layout.fragment_lesson_timer
    override fun getEventBusNeeded() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt(TYPE_KEY) ?: LESSON_TYPE
        // The fallback applies only when arguments is null. A bundle without the key returns 0L
        // from getLong.
        startTime = arguments?.getLong(START_TIME_KEY) ?: System.currentTimeMillis()
        handler = Handler()

        value = view.findViewById(R.id.lesson_timer_value)

        // Any type other than LESSON_TYPE or TEST_TYPE posts nothing, so the text is never set.
        when(type) {
            LESSON_TYPE ->
                handler.post(object : Runnable {
                    override fun run() {
                        val passed =  System.currentTimeMillis() - startTime
                        updateTimer(passed)
                        handler.postDelayed(this, CLOCK_UPDATE)
                    }
                })
            TEST_TYPE ->
                handler.post(object : Runnable {
                    override fun run() {
                        // Remaining time is the deadline minus now; it keeps being computed after
                        // the deadline passes.
                        val passed = startTime - System.currentTimeMillis()
                        updateTimer(passed)
                        handler.postDelayed(this, CLOCK_UPDATE)
                    }
                })
        }




    }

    override fun onDestroyView() {
        // Removes both the pending runnable and its reposts, so the loop cannot touch the view
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Keeps minutes within the hour and seconds within the minute; hours are dropped. For example,
     * passed = 3 725 000 ms gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds.
     */
    private fun updateTimer(passed : Long) {
        // Skips the update while the fragment is not attached to a context.
        context?.let {
            value.text = String.format(it.getString(R.string.blue_clock_time),
                    TimeUnit.MILLISECONDS.toMinutes(passed) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(passed)),
                    TimeUnit.MILLISECONDS.toSeconds(passed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(passed))
            )
        }
    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val LESSON_TYPE = 1
        const val TEST_TYPE = 2
        const val START_TIME_KEY = "START_TIME_KEY"
        const val CLOCK_UPDATE = 1000L
        const val TAG = "LessonTimerFragment"
        fun newInstance() : LessonTimerFragment {
            val args: Bundle = Bundle()
            args.putInt(TYPE_KEY, LESSON_TYPE)
            args.putLong(START_TIME_KEY, System.currentTimeMillis())
            val fragment = LessonTimerFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * timeToStop is a duration in ms; adding the current time turns it into the absolute
         * deadline.
         */
        fun newInstance(timeToStop: Long) : LessonTimerFragment {
            val args: Bundle = Bundle()
            args.putInt(TYPE_KEY, TEST_TYPE)
            args.putLong(START_TIME_KEY, timeToStop + System.currentTimeMillis())
            val fragment = LessonTimerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
