/*
 * Builds an alert with the slide text and an input field; Send joins the two into one report,
 * opens the system chooser with it as plain text, then shows LessonReportThanksDialog. The slide
 * text must arrive in the arguments, so newInstance is the way in.
 */
package ru.fenranor.lingo.lesson_report_mistake_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.lesson_report_mistake_dialog.injection.DaggerLessonReportMistakeComponent
import ru.fenranor.lingo.lesson_report_thanks_dialog.LessonReportThanksDialog

/**
 * Reports a mistake in a slide: the learner describes it, and the report (the slide and the
 * description) is sent through whichever app they pick to send text; then thanks are shown.
 */
class LessonReportMistakeDialog : BaseDialogFragment() {

    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) = DaggerLessonReportMistakeComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was made without arguments; an absent key gives
        // an empty slide text instead.
        val slide = requireArguments().getString(SLIDE_KEY) ?: ""
        val comment = EditText(requireContext()).apply {
            // The id lets Android save and restore the typed text when the dialog is recreated,
            // for example on rotation.
            id = R.id.lesson_report_mistake_comment
            setHint(R.string.lesson_report_mistake_hint)
        }
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.lesson_report_mistake_title)
                .setMessage(slide)
                .setView(comment)
                .setPositiveButton(R.string.lesson_report_mistake_send) { _, _ -> send("$slide\n${comment.text}") }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    private fun send(report: String) {
        // ACTION_SEND with text/plain lets any app that takes shared text receive the report; the
        // title string doubles as its subject.
        val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lesson_report_mistake_title))
                .putExtra(Intent.EXTRA_TEXT, report)
        startActivity(Intent.createChooser(intent, getString(R.string.lesson_report_mistake_send)))
        // The thanks dialog opens right after the chooser starts, whether or not the learner then
        // sends anything.
        LessonReportThanksDialog.newInstance().show(requireFragmentManager(), LessonReportThanksDialog.TAG)
    }

    companion object {
        const val TAG = "LessonReportMistakeDialog"
        private const val SLIDE_KEY = "SLIDE_KEY"

        /** The slide travels as its text (content, id, word and translation). */
        @JvmStatic
        fun newInstance(slide: DBIO.SlideData) = LessonReportMistakeDialog().apply {
            arguments = Bundle().apply {
                // For instance, content EN, slide 42, scenario 3, dict_name cat and ui_name gato
                // give "EN 42 (3): cat — gato".
                putString(SLIDE_KEY, "${slide.content} ${slide.slide} (${slide.scenario}): ${slide.dict_name} — ${slide.ui_name}")
            }
        }
    }
}
