package ru.fenranor.lingo.common.presenter

import ru.fenranor.lingo.common.view.base.MvpView

/**
 * Turns an error of the request tagged requestCode into a call on the view.
 */
interface ErrorBehavior<K : MvpView> {
    /**
     * e may be null; requestCode tells the view which request failed.
     */
    fun onError(e: Throwable?, requestCode: Int)
}
