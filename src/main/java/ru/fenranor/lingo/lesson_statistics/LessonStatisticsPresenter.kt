/*
 * Both operations run on the io scheduler and report on the main thread to whichever view is
 * attached then, adding their subscriptions to PresenterImpl's shared set. saveData notifies the
 * view before and after the save; tryShowTestLesson compares the stored test time with now and
 * either opens the test or asks for the delay dialog.
 */
package ru.fenranor.lingo.lesson_statistics

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.lesson_main.model.Statistic
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Saves a finished lesson's grade and statistic, and lets the test start only a day after the
 * last one.
 */
@ViewScope
class LessonStatisticsPresenter @Inject constructor(
        private val lessonStatisticsUseCase: LessonStatisticsUseCase,
        private val testTimestampUseCase: TestTimestampUseCase
) : PresenterImpl<LessonStatisticsPresenter.View>() {

    interface View : MvpView {
        fun finishActivity()
        fun onSaveDataRequested()
        fun onSaveDataSuccess()
        /** seconds: the last test's time less now, a negative number above minus a day. */
        fun showDelayDialog(seconds: Int)
        fun startLessonActivity(scenario: Scenarios, module: Int)
    }

    /**
     * saveDataSub is only assigned; testSub is read back to block overlapping test checks.
     */
    private var saveDataSub: Subscription? = null
    private var testSub: Subscription? = null

    fun saveData(statistic: Statistic) {
        // Told before the save starts, on the caller's thread, so the view can react before any
        // result.
        view?.onSaveDataRequested()

        // No guard here: each call starts another save.
        saveDataSub = lessonStatisticsUseCase.saveData(statistic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = SAVE_DATA_REQUEST_CODE

                    override fun onNext(unit: Unit) {
                        view?.onSaveDataSuccess()
                    }
                })

        subscription.add(saveDataSub)
    }

    fun tryShowTestLesson(content: LearnContent, playlistId: Long) {
        // A check still in progress makes the call return at once, so repeated taps start one
        // lookup.
        testSub?.let { if (!it.isUnsubscribed) return }

        testSub = testTimestampUseCase.getTestTimestamp(content, playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Int>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = TEST_TIMESTAMP_REQUEST_CODE

                    override fun onNext(timestamp: Int) {
                        // Seconds since the epoch, the same unit as TEST_DELAY.
                        val now = (System.currentTimeMillis() / 1000).toInt()
                        // For example, timestamp 1000 and now 4600 give 3600 < 86400, so the
                        // dialog gets 1000 - 4600 = -3600; at now 87400 or later the test starts.
                        if (now - timestamp < TEST_DELAY) {
                            view?.showDelayDialog(timestamp - now)
                        } else {
                            view?.startLessonActivity(Scenarios.TEST, 0)
                        }
                    }
                })

        subscription.add(testSub)
    }

    companion object {
        const val SAVE_DATA_REQUEST_CODE = 1
        const val TEST_TIMESTAMP_REQUEST_CODE = 2
        /** A day between two tests of a playlist, in seconds. */
        const val TEST_DELAY = 60 * 60 * 24
    }
}
