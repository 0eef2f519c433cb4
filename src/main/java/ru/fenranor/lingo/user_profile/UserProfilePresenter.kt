/*
 * Presenter that runs the profile screen's statistics and logout requests on the io scheduler and
 * reports to the attached View on the main thread. Each request keeps its own Subscription field
 * and is also added to the subscription inherited from PresenterImpl. A new statistics request
 * cancels the previous one, while logout ignores calls as long as one is still running.
 */
package ru.fenranor.lingo.user_profile

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.user_profile.model.StatisticsDTO
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class UserProfilePresenter @Inject constructor(private val userProfileUseCase: UserProfileUseCase) : PresenterImpl<UserProfilePresenter.View>() {

    interface View : MvpView {
        fun onGetStatisticsRequested()
        fun onGetStatisticsSuccess(statistics: StatisticsDTO)
        fun onLogoutRequested()
        fun onLogoutSuccess()
    }

    private var statisticsSub: Subscription? = null
    private var logoutSub: Subscription? = null

    /** The statistics from timestamp (seconds) on; a load still running is replaced. */
    fun getStatistics(timestamp: Int) {
        statisticsSub?.unsubscribe()

        // view is null when detached; the request still starts, but no progress is shown.
        view?.onGetStatisticsRequested()

        statisticsSub = userProfileUseCase.getStatistics(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<StatisticsDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = GET_STATISTICS_REQUEST_CODE

                    override fun onNext(statistics: StatisticsDTO) {
                        view?.onGetStatisticsSuccess(statistics)
                    }
                })

        subscription.add(statisticsSub)
    }

    fun logout() {
        // A finished or cancelled logout lets a new call through; a running one turns repeated
        // taps into no-ops, with no second progress callback.
        logoutSub?.let { if (!it.isUnsubscribed) return }

        view?.onLogoutRequested()

        logoutSub = userProfileUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = LOGOUT_REQUEST_CODE

                    override fun onNext(unit: Unit) {
                        view?.onLogoutSuccess()
                    }
                })

        subscription.add(logoutSub)
    }

    companion object {
        /**
         * Request codes that tell the two requests apart, each returned by its observer's
         * getRequestCode.
         */
        const val GET_STATISTICS_REQUEST_CODE = 1
        const val LOGOUT_REQUEST_CODE = 2
    }
}
