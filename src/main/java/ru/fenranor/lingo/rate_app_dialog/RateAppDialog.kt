/*
 * Shows a three-button alert and records the user's answer in the rate-app poll flag. inject
 * builds the poll source directly from the AppComponent's PreferencesClient instead of through a
 * component, so each injection gets its own source. The rate and never buttons both clear the flag
 * through endPoll, and rate then opens the store.
 */
package ru.fenranor.lingo.rate_app_dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSource
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl

/**
 * Asks the user to rate the app in the store. Rating or refusing ends the poll; "later" leaves it
 * for the hub to ask again.
 */
class RateAppDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "RateAppDialog"

        fun newInstance() = RateAppDialog()
    }

    private lateinit var rateAppPollNeededSource: RateAppPollNeededSource

    override fun getEventBusNeeded() = false

    override fun inject(component: AppComponent) {
        // RateAppPollNeededSourceImpl is used here as a plain class, so its ViewScope has no
        // effect.
        rateAppPollNeededSource = RateAppPollNeededSourceImpl().provide(component.getPreferencesClient())
    }

    /**
     * The neutral button has a null listener, so it only dismisses the dialog and the flag keeps
     * its value.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app_rate) { _, _ -> rate() }
            .setNeutralButton(R.string.rate_app_later, null)
            .setNegativeButton(R.string.rate_app_never) { _, _ -> endPoll() }
            .create()

    private fun rate() {
        val context = requireContext()
        // The flag is cleared before leaving the app for the store.
        endPoll()
        try {
            // Tries the store app's market scheme first; if no activity handles it, falls back to
            // the https store page for the same package name.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    private fun endPoll() {
        // subscribe() runs the Observable returned by setNeeded; nothing observes its result.
        rateAppPollNeededSource.setNeeded(false).subscribe()
    }
}
