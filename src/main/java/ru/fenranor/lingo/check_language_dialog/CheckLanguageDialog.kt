/*
 * Tells the user that the two chosen languages are the same and offers either to close the alert
 * or to go to settings. OK only dismisses. Settings dismisses, starts SettingsActivity and then
 * asks the host Listener to finish, so the user lands in settings instead of returning to the
 * current screen. The listener is taken from the activity or the parent fragment on attach and
 * dropped on detach.
 */
package ru.fenranor.lingo.check_language_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.settings.SettingsActivity

class CheckLanguageDialog : BaseDialogFragment() {

    interface Listener {
        fun finishActivity()
    }

    private var listener: CheckLanguageDialog.Listener? = null

    override fun getEventBusNeeded(): Boolean = false

    /**
     * Left empty because this dialog has no injected dependencies.
     */
    override fun inject(component: AppComponent) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is Listener -> context
            // Checked only when the activity is not a Listener; otherwise the callback is skipped.
            parentFragment is CheckLanguageDialog.Listener -> parentFragment as Listener?
            else -> null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireContext())
                .setMessage(R.string.langs_are_the_same)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNeutralButton(R.string.settings) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(context, SettingsActivity::class.java)
                    startActivity(intent)
                    // Called after startActivity so the settings screen is already launched before
                    // the host closes.
                    listener?.finishActivity()
                }
                .create()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    companion object {
        const val TAG = "CheckLanguageDialog"
        fun newInstance(): CheckLanguageDialog {
            // The bundle stays empty; the dialog reads no arguments.
            val args = Bundle()
            val fragment = CheckLanguageDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
