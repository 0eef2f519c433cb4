/*
 * Loads the tournament banners for the fragment. getBanners subscribes to the use case on the IO
 * scheduler and delivers on the main thread. The URIs are passed to the View, and errors go to a
 * CrashlyticsBehavior built on that view.
 */
package ru.fenranor.lingo.game_tournament

import android.net.Uri

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class GameTournamentPresenter @Inject constructor(
    private val useCase: GameTournamentUseCase
) : PresenterImpl<GameTournamentPresenter.View>() {

    interface View : MvpView {
        fun onGetBannersSuccess(uris: List<Uri>)
    }

    fun getBanners() {
        // The subscription is added to the presenter's subscription rather than kept alone.
        subscription.add(useCase.getBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverImpl<List<Uri>>(CrashlyticsBehavior(view)) {
                override fun getRequestCode() = GET_BANNERS_REQUEST_CODE

                override fun onNext(uris: List<Uri>) {
                    // view is nullable: if no view is attached when the result comes, the URIs are
                    // dropped.
                    view?.onGetBannersSuccess(uris)
                }
            }))
    }

    companion object {
        /**
         * Request code that this observer reports through getRequestCode.
         */
        const val GET_BANNERS_REQUEST_CODE = 1
    }
}
