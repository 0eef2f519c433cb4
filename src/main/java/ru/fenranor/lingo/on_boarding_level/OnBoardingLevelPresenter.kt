/*
 * Each action subscribes to a use case Observable through run. run does the work on the io
 * scheduler, delivers results on the main thread, and adds the Subscription to the inherited
 * subscription. Each observer is built with a CrashlyticsBehavior over the current view and the
 * action's request code.
 */
package ru.fenranor.lingo.on_boarding_level

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.presenter.SimpleRxObserver
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.on_boarding_level.model.LevelDTO
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The level step of onboarding: lists the levels, keeps the pick and, on start, stores where the
 * game profile opens and marks onboarding passed. Start does nothing until a level is picked.
 */
@ViewScope
class OnBoardingLevelPresenter @Inject constructor(
        private val onBoardingLevelUseCase: OnBoardingLevelUseCase
) : PresenterImpl<OnBoardingLevelPresenter.View>() {

    /**
     * Becomes true after the first successful selectLevel and never goes back to false, so
     * getSelectedLevel works from then on.
     */
    private var levelPicked = false
    private var startSub: Subscription? = null

    fun getLevels() {
        view?.onGetLevelsRequested()
        // onGetLevelsRequested runs first, on the calling thread, before the load is subscribed.
        run(GET_LEVELS_REQUEST_CODE, onBoardingLevelUseCase.getLevels()) { view?.onGetLevelsSuccess(it) }
    }

    fun selectLevel(id: String) = run(SELECT_LEVEL_REQUEST_CODE, onBoardingLevelUseCase.selectLevel(id)) {
        levelPicked = true
        view?.onSelectLanguageSuccess(id)
    }

    fun getSelectedLevel() {
        // Proceeds only if startSub is null or already finished. For example, with two quick
        // calls, the first stores a live startSub and the second sees it is still live and
        // returns.
        if (!levelPicked || startSub?.isUnsubscribed == false) return
        startSub = run(GET_SELECTED_LEVEL_REQUEST_CODE, onBoardingLevelUseCase.getSelectedLevel()) {
            view?.onGetSelectedLevelSuccess(it)
        }
    }

    private fun <T> run(requestCode: Int, obs: Observable<T>, deliver: (T) -> Unit): Subscription {
        // view is read when run is called, so the CrashlyticsBehavior holds the view of that
        // moment.
        val sub = obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleRxObserver<View, T>(CrashlyticsBehavior(view), requestCode) {
                    // Only onNext is overridden; completion and errors are left to
                    // SimpleRxObserver.
                    override fun onNext(t: T) = deliver(t)
                })
        subscription.add(sub)
        return sub
    }

    interface View : MvpView {
        fun onGetLevelsRequested()
        fun onGetLevelsSuccess(dtos: List<LevelDTO>)
        fun onSelectLanguageSuccess(id: String)
        fun onGetSelectedLevelSuccess(id: String)
    }

    companion object {
        const val GET_LEVELS_REQUEST_CODE = 1
        const val SELECT_LEVEL_REQUEST_CODE = 2
        const val GET_SELECTED_LEVEL_REQUEST_CODE = 3
    }
}
