/*
 * Base presenter holding the attached view and a CompositeSubscription created fresh on each
 * attach, so attach must come before any use of subscription. Inner observers pass errors to an
 * ErrorBehavior, tagged with their own request code.
 */
package ru.fenranor.lingo.common.presenter

import ru.fenranor.lingo.common.view.base.MvpView

import rx.Observer
import rx.subscriptions.CompositeSubscription

open class PresenterImpl<K : MvpView> : Presenter<K> {

    var view: K? = null
        protected set
    protected lateinit var subscription: CompositeSubscription

    override fun attach(view: K) {
        this.view = view
        this.subscription = CompositeSubscription()
    }

    override fun detach(view: K) {
        // A detach from a different view is ignored, leaving the current view and its
        // subscriptions alive.
        if (this.view == view) {
            this.view = null
            if (!subscription.isUnsubscribed)
                subscription.unsubscribe()
        }
    }

    abstract inner class ObserverImpl<T>(private val errorBehavior: ErrorBehavior<K>) : Observer<T> {

        override fun onCompleted() { }

        override fun onError(e: Throwable?) {
            errorBehavior.onError(e, getRequestCode())
        }

        abstract fun getRequestCode(): Int
    }
}
