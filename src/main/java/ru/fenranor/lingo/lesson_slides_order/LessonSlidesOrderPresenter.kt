/*
 * Runs the slides-order read and write on the io scheduler and delivers results on the main thread
 * to the attached view; each subscription goes into the shared subscription set from
 * PresenterImpl.
 */
package ru.fenranor.lingo.lesson_slides_order

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class LessonSlidesOrderPresenter @Inject constructor(
        private val lessonSlidesOrderUseCase: LessonSlidesOrderUseCase
) : PresenterImpl<LessonSlidesOrderPresenter.View>() {

    interface View : MvpView {
        fun onGetOrderSuccess(order: Int)
        fun onSetOrderSuccess()
    }

    fun getOrder() {
        subscription.add(lessonSlidesOrderUseCase.getOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Int>(CrashlyticsBehavior(view)) {
                    // Request codes tell the two calls apart when a failure reaches the view: 1
                    // for reading, 2 for saving.
                    override fun getRequestCode() = 1

                    override fun onNext(order: Int) {
                        // If no view is attached when the value arrives, it is dropped.
                        view?.onGetOrderSuccess(order)
                    }
                }))
    }

    /**
     * Every call starts a new write; nothing cancels an earlier one still running.
     */
    fun setOrder(order: Int) {
        subscription.add(lessonSlidesOrderUseCase.setOrder(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode() = 2

                    override fun onNext(unit: Unit) {
                        view?.onSetOrderSuccess()
                    }
                }))
    }
}
