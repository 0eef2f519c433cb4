/*
 * Presenter that runs an UploadUseCase image step for either input kind off the main thread and
 * reports to its View. The view gets onProcessImageRequested when a run starts and
 * onProcessImageSuccess with the resulting file. Both entry points funnel into process, which
 * keeps at most one run alive through processSub. A null input is reported through onUnknownError
 * with request code 1.
 */
package ru.fenranor.lingo.upload_avatar

import android.net.Uri
import java.io.File
import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Turns a picked picture (a gallery uri or a camera file) into the stored avatar file.
 */
@ViewScope
class UploadPresenter @Inject constructor(private val uploadUseCase: UploadUseCase) : PresenterImpl<UploadPresenter.View>() {

    interface View : MvpView {
        fun onProcessImageRequested()
        fun onProcessImageSuccess(file: File)
    }

    private var processSub: Subscription? = null

    /** Nothing picked (null) is an error. */
    fun processUri(uri: Uri?) {
        if (uri == null) view?.onUnknownError(PROCESS_IMAGE_REQUEST_CODE) else process(uploadUseCase.processUri(uri))
    }

    fun processFile(file: File?) {
        if (file == null) view?.onUnknownError(PROCESS_IMAGE_REQUEST_CODE) else process(uploadUseCase.processFile(file))
    }

    private fun process(image: Observable<File>) {
        // One picture at a time.
        processSub?.let { if (!it.isUnsubscribed) return }

        view?.onProcessImageRequested()

        // The image observable does its work on the io scheduler, and results come back on the
        // main thread, where the view is touched.
        processSub = image
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<File>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = PROCESS_IMAGE_REQUEST_CODE

                    override fun onNext(file: File) {
                        view?.onProcessImageSuccess(file)
                    }
                })

        // Also added to the inherited subscription, while processSub keeps its own reference for
        // the in-flight check.
        subscription.add(processSub)
    }

    companion object {
        const val PROCESS_IMAGE_REQUEST_CODE = 1
    }
}
