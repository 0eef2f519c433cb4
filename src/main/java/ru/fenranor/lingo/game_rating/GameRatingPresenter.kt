/*
 * Loads leaderboard rows for GameRatingActivity through GameRatingUseCase. Both public calls go
 * through load. load runs the use case's observable on the io scheduler, delivers results on the
 * Android main thread and adds the subscription to the presenter's shared subscription set. Each
 * request carries its own code so that errors can be told apart, while rows from either call go to
 * the same view callback.
 */
package ru.fenranor.lingo.game_rating

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.game_rating.model.RatingWrapperDTO

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameRatingPresenter @Inject constructor(
    private val useCase: GameRatingUseCase
) : PresenterImpl<GameRatingPresenter.View>() {

    interface View : MvpView {
        fun onGetStatisticsDataSuccess(items: MutableList<RatingWrapperDTO>)
    }

    /**
     * The rows of a period of the tables shown (0 to 3).
     */
    fun getStatisticsData(type: Int) = load(useCase.getStatisticsData(type), GET_STATISTICS_DATA_REQUEST_CODE)

    /**
     * Switches between the common and the tournament tables and shows the first period.
     */
    fun updateType(tournament: Boolean) = load(useCase.updateType(tournament), UPDATE_TYPE_REQUEST_CODE)

    /**
     * Nothing is deduplicated: quick taps start several subscriptions, and the view gets each list
     * as it arrives, in arrival order.
     */
    private fun load(observable: Observable<MutableList<RatingWrapperDTO>>, requestCode: Int) {
        subscription.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverImpl<MutableList<RatingWrapperDTO>>(CrashlyticsBehavior(view)) {
                override fun getRequestCode() = requestCode

                override fun onNext(items: MutableList<RatingWrapperDTO>) {
                    // view is nullable here; rows that arrive while no view is attached are
                    // dropped.
                    view?.onGetStatisticsDataSuccess(items)
                }
            }))
    }

    companion object {
        const val GET_STATISTICS_DATA_REQUEST_CODE = 1
        const val UPDATE_TYPE_REQUEST_CODE = 2
    }
}
