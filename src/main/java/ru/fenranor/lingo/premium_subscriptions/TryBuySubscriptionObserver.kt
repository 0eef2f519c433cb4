package ru.fenranor.lingo.premium_subscriptions

import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.premium_subscriptions.model.BuySubscriptionDTO

/**
 * A guest is asked to sign in and a premium user is told so; otherwise the store's purchase flow
 * has been opened and its result comes through the purchase stream.
 */
fun TryBuySubscriptionObserver(
    presenter: PremiumSubscriptionsPresenter,
    behavior: CrashlyticsBehavior<PremiumSubscriptionsPresenter.View>
): PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<BuySubscriptionDTO> = with(presenter) {
    object : PresenterImpl<PremiumSubscriptionsPresenter.View>.ObserverImpl<BuySubscriptionDTO>(behavior) {
        override fun getRequestCode() = PremiumSubscriptionsPresenter.SUBSCRIPTION_BUY_REQUEST_CODE

        override fun onNext(dto: BuySubscriptionDTO) {
            // The sign-in check comes first, so a guest flagged premium still gets the sign-in
            // dialog. A signed-in user without premium gets nothing from this observer.
            when {
                !dto.isAuthorized -> view?.showAuthDialog()
                dto.isPremium -> view?.onIsPremium()
            }
        }
    }
}
