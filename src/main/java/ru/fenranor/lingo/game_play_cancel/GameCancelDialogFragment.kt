/*
 * Shows a yes/no confirmation dialog and routes the "yes" answer to the injected presenter's
 * cancel(). The presenter answers through the View callbacks, and each of them closes the dialog.
 * The fragment is injected and attached to the presenter in onAttach and detached in onDetach, so
 * presenter callbacks reach it only while it is attached.
 */
package ru.fenranor.lingo.game_play_cancel

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.game_play_cancel.injection.DaggerGamePlayCancelComponent

class GameCancelDialogFragment : DialogFragment(), GamePlayCancelPresenter.View {

    companion object {
        const val TAG = "GameCancelDialogFragment"

        fun newInstance(): GameCancelDialogFragment {
            val args = Bundle()
            val fragment = GameCancelDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: GamePlayCancelPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before presenter.attach: presenter is lateinit, and reading it
        // earlier throws. The cast fails with ClassCastException if the application object is not
        // LingoApp.
        DaggerGamePlayCancelComponent.builder()
            .appComponent((context.applicationContext as LingoApp).graph)
            .build()
            .inject(this)
        presenter.attach(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only "Yes" calls presenter.cancel(). "No", back, and touches outside the dialog
        // (setCancelable(true)) just dismiss it.
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.reset_game)
            .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
                presenter.cancel()
            }.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.setCancelable(true).setOnCancelListener { dialog: DialogInterface ->
                dialog.dismiss()
            }.create()
    }

    override fun onDetach() {
        // The presenter is detached before super.onDetach so that it stops holding this fragment
        // as its view.
        presenter.detach(this)
        super.onDetach()
    }

    /**
     * The request code is ignored, so any reported error just closes the dialog.
     */
    override fun onUnknownError(requestCode: Int) {
        dismiss()
    }

    override fun onCancelSuccess() {
        dismiss()
    }
}
