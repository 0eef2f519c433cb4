/*
 * Loads the radio list for RadioDialog through RadioDialogUseCase, running the request on the io
 * scheduler and delivering its results on the main thread. One request runs at a time; its
 * subscription is kept both in getRadioListSub and in the base presenter's subscription.
 */
package ru.fenranor.lingo.radio_dialog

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
class RadioDialogPresenter @Inject constructor(
        private val radioDialogUseCase: RadioDialogUseCase
) : PresenterImpl<RadioDialogPresenter.View>() {

    private var getRadioListSub: Subscription? = null

    fun getRadioList() {
        // A call while a request is still running returns at once. Before any request, or once one
        // has completed or failed and is unsubscribed, a new one starts.
        if (getRadioListSub?.isUnsubscribed == false) return

        view?.onGetRadioListRequested()

        // The behavior captures the view attached when the request starts, and errors are passed
        // to it with GET_RADIO_LIST_REQUEST_CODE.
        val behavior = CrashlyticsBehavior(view)
        getRadioListSub = radioDialogUseCase.getRadioList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<RadioVideoDTO>> {
                    // Nothing to do on completion: the list has already come through onNext.
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, GET_RADIO_LIST_REQUEST_CODE)
                    }

                    override fun onNext(list: List<RadioVideoDTO>) {
                        // A list that arrives while view is null is dropped.
                        view?.onGetRadioListSuccess(list)
                    }
                })

        subscription.add(getRadioListSub)
    }

    interface View : MvpView {
        fun onGetRadioListRequested()
        fun onGetRadioListSuccess(list: List<RadioVideoDTO>)
    }

    companion object {
        const val GET_RADIO_LIST_REQUEST_CODE = 1
    }
}
