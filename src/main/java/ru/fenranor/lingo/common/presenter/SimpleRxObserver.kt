package ru.fenranor.lingo.common.presenter

import ru.fenranor.lingo.common.view.base.MvpView

import rx.Observer

/**
 * An observer that hands its error to the behavior, tagged with requestCode; subclasses handle
 * onNext.
 */
abstract class SimpleRxObserver<K : MvpView, T>(
        private val errorBehavior: ErrorBehavior<K>,
        private val requestCode: Int = 0
) : Observer<T> {

    /**
     * Completion needs no handling here.
     */
    override fun onCompleted() {}

    /**
     * requestCode is 0 when the caller gives none.
     */
    override fun onError(e: Throwable?) {
        errorBehavior.onError(e, requestCode)
    }
}
