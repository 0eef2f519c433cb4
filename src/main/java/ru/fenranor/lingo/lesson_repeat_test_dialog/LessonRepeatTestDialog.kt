package ru.fenranor.lingo.lesson_repeat_test_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import java.util.concurrent.TimeUnit
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.lesson_repeat_test_dialog.injection.DaggerLessonRepeatTestComponent

/**
 * Tells that a playlist's test may be taken only once a day, and how long is left until the next.
 */
class LessonRepeatTestDialog : BaseDialogFragment() {

    override fun getEventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) = DaggerLessonRepeatTestComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments or no key, left is 0, and the message shows 0 hours 0 minutes.
        val left = arguments?.getLong(TIME_LEFT_KEY) ?: 0L
        // Rounded up to the minute, so less than a minute left still shows 1 min.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left + TimeUnit.MINUTES.toMillis(1) - 1)
        return AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.repeat_test_message, minutes / 60, minutes % 60))
                .setPositiveButton(R.string.ok, null)
                .create()
    }

    companion object {
        const val TAG = "LessonRepeatTestDialog"
        private const val TIME_LEFT_KEY = "TIME_LEFT_KEY"

        /** timeLeft: milliseconds until the test may be taken again. */
        @JvmStatic
        fun newInstance(timeLeft: Long): LessonRepeatTestDialog = LessonRepeatTestDialog().also {
            // Kept in the arguments so the value survives the fragment being recreated.
            it.arguments = Bundle().apply { putLong(TIME_LEFT_KEY, timeLeft) }
        }
    }
}
