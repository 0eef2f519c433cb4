/*
 * Fragment that gets a picture from the camera or gallery and passes it on for upload. On first
 * creation it shows UploadDialog when the device has a camera, otherwise it goes straight to the
 * gallery. Each route checks the runtime permission, requests it if needed, then launches an
 * external activity for a result. Results go to UploadPresenter, injected in onCreate and attached
 * until onDestroy, which answers through the View methods. On success an UploadWorker job is
 * enqueued and the host Listener is told.
 */
package ru.fenranor.lingo.upload_avatar.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.upload_avatar.UploadPresenter
import ru.fenranor.lingo.upload_avatar.injection.DaggerUploadComponent
import ru.fenranor.lingo.upload_avatar.injection.UploadModule
import ru.fenranor.lingo.upload_job.UploadWorker

class UploadFragment : Fragment(), UploadDialog.Listener, UploadPresenter.View {

    companion object {
        const val TAG = "PhotoUploadTag"
        const val PHOTO_FILE_KEY = "photoFileKey"
        const val GET_FROM_GALLERY_REQUEST_CODE = 1
        const val GET_FROM_CAMERA_REQUEST_CODE = 2
        const val CAMERA_PERMISSION_REQUEST_CODE = 101
        const val GALLERY_PERMISSION_REQUEST_CODE = 102
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        const val GALLERY_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE

        fun newInstance(): UploadFragment {
            val args = Bundle()
            val fragment = UploadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onProcessImageError()
        fun onProcessImageCancel()
        fun onProcessImageRequested()
        fun onProcessImageSuccess(file: File)
    }

    @Inject
    lateinit var presenter: UploadPresenter
    @Inject
    lateinit var dispatcher: FirebaseJobDispatcher

    private var listener: Listener? = null
    /**
     * Target path handed to the camera app; it is saved in the instance state so onActivityResult
     * can still find the photo after recreation.
     */
    private var photoFile: File? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A fragment parent takes precedence over the activity; a host that does not implement
        // Listener fails the cast here.
        listener = if (parentFragment != null) {
            parentFragment as Listener
        } else {
            context as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of presenter, and attaching right away lets presenter
        // callbacks reach this view.
        DaggerUploadComponent.builder()
            .appComponent((requireContext().applicationContext as LingoApp).graph)
            .uploadModule(UploadModule(requireContext()))
            .build()
            .inject(this)

        presenter.attach(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On restore only photoFile is read back, so the picker flow starts only on first
        // creation.
        if (savedInstanceState != null) {
            photoFile = savedInstanceState.getSerializable(PHOTO_FILE_KEY) as File?
        } else {
            // With no activity the check counts as no camera.
            val hasCamera = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false
            if (hasCamera) {
                UploadDialog.newInstance().show(childFragmentManager, UploadDialog.TAG)
            } else {
                uploadFromGallery()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(PHOTO_FILE_KEY, photoFile)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, including backing out of the picker or camera, is
        // reported as an error before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) {
            listener!!.onProcessImageError()
            return
        }

        when (requestCode) {
            GET_FROM_GALLERY_REQUEST_CODE -> {
                // The picked content Uri comes in data; it may be null and is passed to the
                // presenter unchanged.
                presenter.processUri(data?.data)
            }
            GET_FROM_CAMERA_REQUEST_CODE -> {
                // The camera wrote into photoFile through EXTRA_OUTPUT, so the stored path is used
                // rather than the returned Intent.
                presenter.processFile(photoFile)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked, as a single permission was requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCameraActivity()
                } else if (grantResults.isNotEmpty())
                    // An error is reported only when the system would still show a rationale; any
                    // other denial produces no callback here.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            CAMERA_PERMISSION)) {
                        showMessage(TAG, "Camera permission not granted")

                        listener!!.onProcessImageError()
                    }
            }
            GALLERY_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showGalleryActivity()
                } else if (grantResults.isNotEmpty())
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            GALLERY_PERMISSION)) {
                        showMessage(TAG, "Gallery permission not granted")

                        listener!!.onProcessImageError()
                    }
            }
        }
    }

    private fun showCameraActivity() {
        if (activity == null) return

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            val timeStamp = System.currentTimeMillis()
            // The name is the bare millisecond timestamp with no extension; the camera writes to
            // it through a FileProvider Uri whose authority comes from
            // R.string.upload_image_content_provider.
            photoFile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                timeStamp.toString())
            val photoURI = FileProvider.getUriForFile(requireActivity(),
                getString(R.string.upload_image_content_provider), photoFile!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(intent, GET_FROM_CAMERA_REQUEST_CODE)
        } else {
            showMessage(TAG, "Camera activity not found")

            listener!!.onProcessImageError()
        }
    }

    private fun showGalleryActivity() {
        if (activity == null) return

        // ACTION_PICK on the external images collection, shown through a chooser titled Select.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).let {
            Intent.createChooser(it, "Select")
        }
        try {
            startActivityForResult(photoPickerIntent, GET_FROM_GALLERY_REQUEST_CODE)
        } catch (es: ActivityNotFoundException) {
            showMessage(TAG, "Gallery activity not found")

            listener!!.onProcessImageError()
        }
    }

    override fun uploadFromGallery() {
        // Returns when detached, since requireContext would throw.
        if (context == null) return

        // 0 equals PackageManager.PERMISSION_GRANTED; otherwise the answer arrives in
        // onRequestPermissionsResult under GALLERY_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(requireContext(), GALLERY_PERMISSION) == 0) {
            showGalleryActivity()
        } else {
            requestPermissions(arrayOf(GALLERY_PERMISSION), GALLERY_PERMISSION_REQUEST_CODE)
        }
    }

    override fun uploadFromCamera() {
        if (context == null) return

        if (ContextCompat.checkSelfPermission(requireContext(), CAMERA_PERMISSION) == 0) {
            showCameraActivity()
        } else {
            requestPermissions(arrayOf(CAMERA_PERMISSION), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onCancel() {
        // Closing the dialog without a choice reaches the host as a cancel, not an error.
        listener!!.onProcessImageCancel()
    }

    override fun onProcessImageRequested() {
        // Uses ?. so a presenter callback after onDetach is dropped instead of throwing.
        listener?.onProcessImageRequested()
    }

    /**
     * Enqueues a one-shot UploadWorker carrying the absolute path under FILE_PATH_KEY. Failed runs
     * retry with exponential backoff from 30 s, giving 30, 60, 120 s and so on. The host hears of
     * success as soon as the work is enqueued, before the upload has run.
     */
    override fun onProcessImageSuccess(file: File) {
        // schedule upload
        val work = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, // linear & exponential
                30_000,
                TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().run {
                putString("FILE_PATH_KEY", file.absolutePath)
                build()
            }).build()

        WorkManager.getInstance(requireContext()).enqueue(work)

        listener?.onProcessImageSuccess(file)
    }

    /**
     * Every presenter failure, whatever its request code or message, becomes the same
     * onProcessImageError callback.
     */
    override fun onUnknownError(requestCode: Int) {
        listener?.onProcessImageError()
    }

    override fun onNetworkServerError(requestCode: Int, message: String) {
        listener?.onProcessImageError()
    }

    override fun onNetworkIOError(requestCode: Int) {
        listener?.onProcessImageError()
    }

    private fun showMessage(tag: String, message: String) {
    }

}
