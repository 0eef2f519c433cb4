/*
 * Dialog fragment that lists image sources and forwards the user's choice to its host. The host is
 * the parent fragment when nested, otherwise the activity, and must implement Listener; it is
 * bound in onAttach and cleared in onDetach, so the callbacks assume the dialog is attached.
 */
package ru.fenranor.lingo.upload_avatar.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.fenranor.lingo.R

class UploadDialog : DialogFragment() {

    companion object {
        const val TAG = "UploadDialog"

        fun newInstance(): UploadDialog {
            val args = Bundle()
            val fragment = UploadDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun uploadFromGallery()
        fun uploadFromCamera()
        fun onCancel()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (parentFragment == null) {
            activity as Listener?
        } else {
            parentFragment as Listener?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireActivity()).apply {
        setItems(R.array.image_upload_options) { _, which ->
            when (which) {
                0 -> listener!!.uploadFromGallery()
                1 -> listener!!.uploadFromCamera()
            }
        }
    }.create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the dialog is cancelled instead of an item being chosen.
        listener!!.onCancel()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
