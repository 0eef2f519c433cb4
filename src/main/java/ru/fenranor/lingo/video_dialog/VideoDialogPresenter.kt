/*
 * Presenter that loads the video list from VideoDialogUseCase on an IO thread and hands it to its
 * view on the main thread, allowing one load at a time.
 */
package ru.fenranor.lingo.video_dialog

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class VideoDialogPresenter @Inject constructor(
        private val videoDialogUseCase: VideoDialogUseCase
) : PresenterImpl<VideoDialogPresenter.View>() {

    private var getVideoListSub: Subscription? = null

    fun getVideoList() {
        // A load still subscribed blocks a new one; once it has ended or failed, RxJava has
        // unsubscribed it and the next call starts over.
        if (getVideoListSub?.isUnsubscribed == false) return

        view?.onGetVideoListRequested()

        // Errors go to a CrashlyticsBehavior made with the view of this moment, together with
        // GET_VIDEO_LIST_REQUEST_CODE.
        val behavior = CrashlyticsBehavior(view)
        getVideoListSub = videoDialogUseCase.getRadioList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<RadioVideoDTO>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, GET_VIDEO_LIST_REQUEST_CODE)
                    }

                    override fun onNext(list: List<RadioVideoDTO>) {
                        view?.onGetVideoListSuccess(list)
                    }
                })

        // Also kept in the base class's subscription, besides getVideoListSub, which the guard
        // reads.
        subscription.add(getVideoListSub)
    }

    interface View : MvpView {
        fun onGetVideoListRequested()
        fun onGetVideoListSuccess(list: List<RadioVideoDTO>)
    }

    companion object {
        const val GET_VIDEO_LIST_REQUEST_CODE = 1
    }
}
