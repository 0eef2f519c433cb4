/*
 * Shows a yes/no alert whose text comes from the fragment arguments, and reports a Yes press to
 * whichever host implements Listener. newInstance stores the message under MESSAGE_KEY and
 * onCreateDialog reads it back. The listener is found in onAttach and cleared in onDetach, so
 * callbacks only reach a host that is currently attached.
 */
package ru.fenranor.lingo.auth_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import ru.fenranor.lingo.R
import ru.fenranor.lingo.auth_dialog.injection.DaggerAuthDialogComponent
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment

class AuthDialog : BaseDialogFragment() {

    interface Listener {
        fun onAuthDialogOk()
    }

    private var listener: Listener? = null
    private lateinit var message : String

    override fun getEventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) = DaggerAuthDialogComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity wins over the parent fragment; if neither implements Listener, Yes only
        // closes the dialog.
        listener = when {
            context is Listener -> context
            parentFragment is Listener -> parentFragment as Listener?
            else -> null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Missing arguments or a missing key both yield an empty message instead of a crash.
        message = arguments?.getString(MESSAGE_KEY) ?: ""

        return AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.yes) { _, _ -> listener?.onAuthDialogOk() }
                .setNegativeButton(R.string.no) { _, _ -> dismiss() }
                .create()
    }

    override fun onDetach() {
        // Cleared before super so no reference to the host outlives attachment.
        listener = null
        super.onDetach()
    }

    companion object {
        const val MESSAGE_KEY = "MESSAGE_KEY"
        const val TAG = "AuthDialog"
        fun newInstance(message: String): AuthDialog {
            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            val fragment = AuthDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
