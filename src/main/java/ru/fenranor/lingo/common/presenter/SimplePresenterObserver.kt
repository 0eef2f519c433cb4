package ru.fenranor.lingo.common.presenter

import ru.fenranor.lingo.common.view.base.MvpView

/**
 * A SimpleRxObserver bound to a presenter: an error that arrives after the view detached is
 * dropped.
 */
abstract class SimplePresenterObserver<K : MvpView, T>(
        errorBehavior: ErrorBehavior<K>,
        private val presenter: PresenterImpl<K>,
        requestCode: Int
) : SimpleRxObserver<K, T>(errorBehavior, requestCode) {

    /**
     * Checks the presenter's current view, not the one the error behavior captured, so a late
     * error is dropped.
     */
    override fun onError(e: Throwable?) {
        if (presenter.view != null) super.onError(e)
    }
}
