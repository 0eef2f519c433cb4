/*
 * Drives the premium subscriptions screen. Each public method except onActivityResult starts one
 * Rx stream from a use case and hands its results to an observer built with the current view. Each
 * stream's Subscription is kept in its own field and also added to the inherited `subscription`,
 * so a call made while the previous stream of that kind is still live returns without starting
 * another. getSubscriptions and tryBuySubscription work on the io scheduler and deliver on the
 * main thread, while subscribe and endConnection set no schedulers. onActivityResult blocks its
 * caller until the use case emits.
 */
package ru.fenranor.lingo.premium_subscriptions

import android.content.Intent

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.model.PremiumProductDTO
import ru.fenranor.lingo.common.model.PremiumPurchaseRevenueDTO
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase
import ru.fenranor.lingo.common.view.base.MvpView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class PremiumSubscriptionsPresenter
@Inject
constructor(private val premiumSubscriptionsUseCase: PremiumSubscriptionsUseCase,
            private val premiumEndConnectionUseCase: PremiumEndConnectionUseCase) : PresenterImpl<PremiumSubscriptionsPresenter.View>() {

    companion object {
        /**
         * One request code per stream started below; endConnection's observer reports
         * END_CONNECTION_REQUEST_CODE from getRequestCode.
         */
        const val SUBSCRIPTIONS_GET_REQUEST_CODE = 1
        const val SUBSCRIPTION_BUY_REQUEST_CODE = 2
        const val SUBSCRIPTION_PURCHASED_REQUEST_CODE = 3
        const val END_CONNECTION_REQUEST_CODE = 4
    }

    // Handles for each stream, null until the matching method first runs; once a handle is
    // unsubscribed, that method may start a fresh stream.
    private var getSubscriptionsSub: Subscription? = null
    private var buySubscriptionSub: Subscription? = null
    private var purchasedSub: Subscription? = null
    private var endConnectionSub: Subscription? = null

    fun getSubscriptions() {
        // A still-live previous request turns this call into a no-op, so repeated calls do not
        // start duplicate queries.
        getSubscriptionsSub?.let {
            if (!it.isUnsubscribed) return
        }

        getSubscriptionsSub = premiumSubscriptionsUseCase.getSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the stream is subscribed, so the view hears that the request
                    // started before any product list arrives.
                    view?.onGetSubscriptionsRequested()
                }
                .subscribe(GetSubscriptionsObserver(this, CrashlyticsBehavior(view)))

        // Registered with the inherited container as well as kept in the field, which only guards
        // against duplicates.
        subscription.add(getSubscriptionsSub)
    }

    fun tryBuySubscription(dto: PremiumProductDTO) {
        buySubscriptionSub?.let {
            if (!it.isUnsubscribed) return
        }

        buySubscriptionSub = premiumSubscriptionsUseCase.tryBuySubscription(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TryBuySubscriptionObserver(this, CrashlyticsBehavior(view)))

        subscription.add(buySubscriptionSub)
    }

    fun subscribe() {
        purchasedSub?.let {
            if (!it.isUnsubscribed) return
        }

        // No subscribeOn or observeOn here, so subscription happens on the calling thread and
        // events arrive on whatever thread the purchase source emits from.
        purchasedSub = premiumSubscriptionsUseCase.subscribePurchase()
                .subscribe(SubscribeObserver(this, CrashlyticsBehavior(view)))

        subscription.add(purchasedSub)
    }

    fun endConnection() {
        endConnectionSub?.let {
            if (!it.isUnsubscribed) return
        }

        endConnectionSub = premiumEndConnectionUseCase.endConnection()
                .subscribe(object : ObserverImpl<Unit>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = END_CONNECTION_REQUEST_CODE

                    // Nothing to do once the connection is closed
                    override fun onNext(unit: Unit) {

                    }
                })

        subscription.add(endConnectionSub)
    }

    // toBlocking().first() waits on the calling thread for the use case's first Boolean, and
    // throws if that stream completes without emitting.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            premiumSubscriptionsUseCase.onActivityResult(requestCode, resultCode, data).toBlocking().first()

    // Screen contract; onGetSubscriptionsRequested is called from getSubscriptions when its stream
    // is subscribed.
    interface View : MvpView {
        fun onGetSubscriptionsRequested()
        fun onGetSubscriptionsSuccess(dtos: List<PremiumProductDTO>)
        fun onIsPremium()
        fun onPurchaseSuccess(dto: PremiumPurchaseRevenueDTO)
        fun showAuthDialog()
    }
}
