/*
 * Builds the observer that hands the list of subscription products to the presenter's view. The
 * given behavior and SUBSCRIPTIONS_GET_REQUEST_CODE are passed to ObserverImpl through its
 * constructor and getRequestCode.
 */
package ru.fenranor.lingo.premium_subscriptions

import ru.fenranor.lingo.common.model.PremiumProductDTO
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl

// ObserverImpl is an inner class of the presenter, so the presenter serves as its outer instance
fun GetSubscriptionsObserver(
    presenter: PremiumSubscriptionsPresenter,
    behavior: CrashlyticsBehavior<PremiumSubscriptionsPresenter.View>
): PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<List<PremiumProductDTO>> = with(presenter) {
    object : PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<List<PremiumProductDTO>>(behavior) {
        override fun getRequestCode() = PremiumSubscriptionsPresenter.SUBSCRIPTIONS_GET_REQUEST_CODE

        override fun onNext(dtos: List<PremiumProductDTO>) {
            // view is read when the list arrives, so a list that comes while view is null is
            // dropped rather than kept for later.
            view?.onGetSubscriptionsSuccess(dtos)
        }
    }
}
