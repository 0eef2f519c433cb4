/*
 * Shows a yes/no prompt about available content and, on yes, queues background work that downloads
 * content and then applies the update. Field injection runs through a per-dialog component built
 * on the app-wide component. The work is queued under a fixed unique name so repeated taps do not
 * stack duplicate chains. Pressing no only closes the dialog.
 */
package ru.fenranor.lingo.update_dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.content_download_job.ContentDownloadWorker
import ru.fenranor.lingo.content_update_job.ContentUpdateWorker
import ru.fenranor.lingo.update_dialog.injection.DaggerUpdateDialogComponent
import ru.fenranor.lingo.update_dialog.injection.UpdateDialogModule

class UpdateDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var dispatcher: FirebaseJobDispatcher

    companion object {
        const val TAG = "UpdateDialogFragment"
        /**
         * Attaches an empty argument bundle.
         */
        fun newInstance(): UpdateDialogFragment {
            val args = Bundle()
            val fragment = UpdateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getEventBusNeeded(): Boolean = false
    /**
     * The component takes a module built from the current context, so this must run while the
     * fragment is attached, or requireContext throws.
     */
    override fun inject(component: AppComponent) {
        DaggerUpdateDialogComponent.builder()
                .appComponent(component)
                .updateDialogModule(UpdateDialogModule(requireContext()))
                .build()
                .inject(this)
    }

    /**
     * Both requests retry with exponential backoff from 30 seconds, so retry delays grow as 30 s,
     * 60 s, 120 s and so on. The update request depends on the download request, so it runs only
     * after the download succeeds.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.update_available_dialog_title)
                .setMessage(R.string.update_available_dialog_message)
                .setPositiveButton(R.string.yes) { _,_ ->
                    val downloadContent = OneTimeWorkRequest.Builder(ContentDownloadWorker::class.java)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000L, TimeUnit.MILLISECONDS)
                            .build()

                    // With KEEP, if unfinished work already exists under this unique name, the
                    // whole new chain is ignored, including this update request.
                    val updateContent = OneTimeWorkRequest.Builder(ContentUpdateWorker::class.java)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000L, TimeUnit.MILLISECONDS)
                            .build()

                    // Download first, then update; a download already queued under this name is kept
                    WorkManager.getInstance(requireContext())
                            .beginUniqueWork("ContentDownloadJobService", ExistingWorkPolicy.KEEP, downloadContent)
                            .then(updateContent)
                            .enqueue()
                }
                .setNegativeButton(R.string.no) { _,_ ->}
                .create()
    }

}
