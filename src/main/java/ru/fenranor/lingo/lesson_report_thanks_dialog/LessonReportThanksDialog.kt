/*
 * Shows a single-button thanks message; LessonReportMistakeDialog opens it under TAG once a report
 * is handed to the chooser, and it uses no event bus.
 */
package ru.fenranor.lingo.lesson_report_thanks_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.lesson_report_thanks_dialog.injection.DaggerLessonReportThanksComponent

/**
 * Thanks the learner for a mistake report.
 */
class LessonReportThanksDialog : BaseDialogFragment() {

    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) = DaggerLessonReportThanksComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)

    /**
     * A null button listener still closes the dialog when OK is pressed, since AlertDialog
     * dismisses on any of its buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.lesson_report_thanks)
            .setPositiveButton(R.string.ok, null)
            .create()

    companion object {
        const val TAG = "LessonReportThanksDialog"

        @JvmStatic
        fun newInstance() = LessonReportThanksDialog()
    }
}
