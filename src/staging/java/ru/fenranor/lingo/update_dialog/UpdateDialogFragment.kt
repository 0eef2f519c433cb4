// Bare declaration until the update issue (helper H) puts update_dialog/UpdateDialogFragment.kt in the build.
package ru.fenranor.lingo.update_dialog

import androidx.fragment.app.DialogFragment

class UpdateDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = UpdateDialogFragment()
    }
}
