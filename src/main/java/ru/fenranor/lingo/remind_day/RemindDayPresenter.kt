/*
 * Presenter behind the weekday list. It loads the rows and applies add or remove requests through
 * RemindDayUseCase. Each kind of operation keeps its own Subscription, so a repeat call while one
 * is live returns at once. Work runs on the IO scheduler and callbacks arrive on the main thread.
 * A successful change triggers a fresh load, and both subscriptions are added to the presenter's
 * shared subscription.
 */
package ru.fenranor.lingo.remind_day

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.remind_day.model.RemindDaysDTO
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class RemindDayPresenter @Inject constructor(
        private val remindDayUseCase: RemindDayUseCase
) : PresenterImpl<RemindDayPresenter.View>() {

    private var getRemindDaysSub: Subscription? = null
    private var updateRemindDaySub: Subscription? = null

    fun getRemindDays() {
        // Returns only while an earlier load is still live. Before any load the safe call yields
        // null, which is not false, so loading goes ahead; a finished load reports unsubscribed
        // and allows a new one.
        if (getRemindDaysSub?.isUnsubscribed == false) return

        val behavior = CrashlyticsBehavior(view)
        getRemindDaysSub = remindDayUseCase.getRemindDays()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<RemindDaysDTO>> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, GET_REMIND_DAYS_REQUEST_CODE)
                    }

                    override fun onNext(list: List<RemindDaysDTO>) {
                        // Safe call: with no view attached, the loaded rows are dropped.
                        view?.onGetRemindDaysSuccess(list)
                    }
                })

        subscription.add(getRemindDaysSub)
    }

    fun addRemindDay(day: Int) = updateRemindDay(remindDayUseCase.addRemindDay(day))

    fun removeRemindDay(day: Int) = updateRemindDay(remindDayUseCase.removeRemindDay(day))

    /**
     * One change at a time; the list is loaded again after it, so each row is bound to its new
     * state before the next tap.
     */
    private fun updateRemindDay(update: Observable<Unit>) {
        // Taps that arrive while a change is running are dropped, not queued.
        if (updateRemindDaySub?.isUnsubscribed == false) return

        val behavior = CrashlyticsBehavior(view)
        updateRemindDaySub = update
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        behavior.onError(e, UPDATE_REMIND_DAY_REQUEST_CODE)
                    }

                    override fun onNext(t: Unit) {
                        // The reload goes through getRemindDays, so it is skipped if a load is
                        // still running at that moment.
                        getRemindDays()
                    }
                })

        subscription.add(updateRemindDaySub)
    }

    interface View : MvpView {
        fun onGetRemindDaysSuccess(list: List<RemindDaysDTO>)
    }

    companion object {
        /**
         * Passed along with errors so the handler can tell a failed load from a failed change.
         */
        const val GET_REMIND_DAYS_REQUEST_CODE = 1
        const val UPDATE_REMIND_DAY_REQUEST_CODE = 2
    }
}
