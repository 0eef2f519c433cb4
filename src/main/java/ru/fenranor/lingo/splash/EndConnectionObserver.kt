package ru.fenranor.lingo.splash

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

// ObserverImpl is an inner class of the presenter, so the presenter serves as its outer instance
fun EndConnectionObserver(
    presenter: SplashPresenter,
    behavior: CrashlyticsBehavior<SplashPresenter.View>
): PresenterImpl<SplashPresenter.View>.ObserverImpl<Unit> = with(presenter) {
    // The request code 2 lets the presenter's shared observer handling tell this end-connection
    // stream apart from its other requests.
    object : PresenterImpl<SplashPresenter.View>.ObserverImpl<Unit>(behavior) {
        override fun getRequestCode() = 2

        /**
         * Only completion or error matters, so each emitted Unit is ignored.
         */
        override fun onNext(unit: Unit) {}
    }
}
