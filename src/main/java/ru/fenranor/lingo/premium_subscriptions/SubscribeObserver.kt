/*
 * Builds the observer that passes a finished subscription purchase, with its revenue data, to the
 * presenter's view. The given behavior and SUBSCRIPTION_PURCHASED_REQUEST_CODE go to ObserverImpl.
 */
package ru.fenranor.lingo.premium_subscriptions

import ru.fenranor.lingo.common.model.PremiumPurchaseRevenueDTO
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

fun SubscribeObserver(
    presenter: PremiumSubscriptionsPresenter,
    behavior: CrashlyticsBehavior<PremiumSubscriptionsPresenter.View>
): PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<PremiumPurchaseRevenueDTO> = with(presenter) {
    object : PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<PremiumPurchaseRevenueDTO>(behavior) {
        override fun getRequestCode() = PremiumSubscriptionsPresenter.SUBSCRIPTION_PURCHASED_REQUEST_CODE

        override fun onNext(dto: PremiumPurchaseRevenueDTO) {
            // A purchase result that arrives while view is null is dropped, not queued for a later
            // view.
            view?.onPurchaseSuccess(dto)
        }
    }
}
