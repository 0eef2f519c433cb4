/*
 * Loads the reminder settings and saves a new reminder time, each as one Rx request that runs on
 * the io scheduler and is delivered on the main thread. Each method keeps its own subscription,
 * starts nothing while that one is still active, and adds it to the inherited subscription.
 * Results reach the view if one is attached; errors go to a CrashlyticsBehavior made from the view
 * at call time, tagged with the request code.
 */
package ru.fenranor.lingo.remind

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.remind.model.RemindDTO
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class RemindPresenter @Inject constructor(
        private val remindUseCase: RemindUseCase
) : PresenterImpl<RemindPresenter.View>() {

    private var getRemindInfoSub: Subscription? = null
    private var setRemindTimeSub: Subscription? = null

    fun getRemindInfo() {
        // Null or unsubscribed means no load is in flight; RxJava unsubscribes after onCompleted
        // or onError, so a finished load does not block the next one.
        if (getRemindInfoSub?.isUnsubscribed == false) return

        val behavior = CrashlyticsBehavior(view)
        getRemindInfoSub = remindUseCase.getRemindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<RemindDTO> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, GET_REMIND_INFO_REQUEST_CODE)
                    }

                    override fun onNext(dto: RemindDTO) {
                        // Safe call: if no view is attached when the result arrives, it is
                        // dropped.
                        view?.onGetRemindInfoSuccess(dto)
                    }
                })

        subscription.add(getRemindInfoSub)
    }

    fun setRemindTime(hours: Int, minutes: Int) {
        // A second pick while the first save is pending is ignored, so choosing 8:00 and then 9:00
        // in quick succession saves only 8:00.
        if (setRemindTimeSub?.isUnsubscribed == false) return

        val behavior = CrashlyticsBehavior(view)
        setRemindTimeSub = remindUseCase.setRemindTime(hours, minutes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, SET_REMIND_TIME_REQUEST_CODE)
                    }

                    override fun onNext(t: Unit) {
                        // Passes back the requested hours and minutes rather than a reread value,
                        // and the activity schedules its job with them.
                        view?.onSetRemindTimeSuccess(hours, minutes)
                    }
                })

        subscription.add(setRemindTimeSub)
    }

    interface View : MvpView {
        fun onGetRemindInfoSuccess(dto: RemindDTO)
        fun onSetRemindTimeSuccess(hours: Int, minutes: Int)
    }

    companion object {
        const val GET_REMIND_INFO_REQUEST_CODE = 1
        const val SET_REMIND_TIME_REQUEST_CODE = 2
    }
}
