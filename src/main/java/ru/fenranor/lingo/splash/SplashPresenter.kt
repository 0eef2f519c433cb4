/*
 * Presenter for the splash screen. It runs SplashUseCase's chain one at a time and maps the
 * resulting state to a view call, and it separately ends the premium connection. Each operation
 * keeps its own subscription field and refuses to start while that subscription is still active.
 * Both subscriptions are added to the inherited subscription set.
 */
package ru.fenranor.lingo.splash

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.splash.model.SplashChainDTO
import ru.fenranor.lingo.splash.usecase.SplashUseCase
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Runs the splash chain off the main thread and tells the view, on the main thread, where to go
 * next.
 */
@ViewScope
class SplashPresenter @Inject constructor(
        private val splashUseCase: SplashUseCase,
        private val premiumEndConnectionUseCase: PremiumEndConnectionUseCase
) : PresenterImpl<SplashPresenter.View>() {

    interface View : MvpView {
        fun onRunSplashChainRequested()
        fun showOnboarding()
        fun showGameProfileActivity()
        fun scheduleRemindTask(splashChainDTO: SplashChainDTO)
        fun sendFirstLaunchEvent(dto: SplashChainDTO)
    }

    /**
     * Separate fields, so a running chain does not block endConnection and endConnection does not
     * block the chain.
     */
    private var runSplashChainSub: Subscription? = null
    private var endConnectionSub: Subscription? = null

    fun runSplashChain() {
        // One chain at a time.
        runSplashChainSub?.let { if (!it.isUnsubscribed) return }

        // Reached only when a new chain actually starts.
        view?.onRunSplashChainRequested()

        // The chain runs on the io scheduler, and results arrive on the main thread, so onNext can
        // touch the view.
        runSplashChainSub = splashUseCase.runSplashChain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<SplashChainDTO>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = RUN_SPLASH_CHAIN_REQUEST_CODE

                    override fun onNext(dto: SplashChainDTO) {
                        // If the view is gone by the time the result arrives, nothing runs,
                        // including the reminder scheduling.
                        val view = view ?: return
                        // A state other than 1, 2 or 3 matches no branch, so the view gets only
                        // scheduleRemindTask. State 1 sends the first-launch event before showing
                        // onboarding.
                        when (dto.state) {
                            STATE_FIRST_RUN -> {
                                view.sendFirstLaunchEvent(dto)
                                view.showOnboarding()
                            }
                            STATE_ONBOARDING -> view.showOnboarding()
                            STATE_PASSED -> view.showGameProfileActivity()
                        }
                        // The view closes the splash once the reminder is scheduled.
                        view.scheduleRemindTask(dto)
                    }
                })

        subscription.add(runSplashChainSub)
    }

    fun endConnection() {
        endConnectionSub?.let { if (!it.isUnsubscribed) return }

        // No subscribeOn or observeOn is set here, so the work runs wherever the use case's
        // Observable already runs, or else on the calling thread.
        endConnectionSub = premiumEndConnectionUseCase.endConnection()
                .subscribe(EndConnectionObserver(this, CrashlyticsBehavior(view)))

        subscription.add(endConnectionSub)
    }

    companion object {
        const val RUN_SPLASH_CHAIN_REQUEST_CODE = 1

        /**
         * Compared with SplashChainDTO.state in onNext.
         */
        const val STATE_FIRST_RUN = 1
        const val STATE_ONBOARDING = 2
        const val STATE_PASSED = 3
    }
}
