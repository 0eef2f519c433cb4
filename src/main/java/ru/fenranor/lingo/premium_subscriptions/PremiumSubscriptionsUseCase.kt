/*
 * Builds the Rx streams behind the subscriptions screen from the product, purchase, local premium
 * and authorization sources. getSubscriptions gathers three fixed products into one list.
 * tryBuySubscription checks authorization, then the local premium flag, and starts a purchase only
 * for an authorized user who is not yet premium. subscribePurchase turns each purchase event into
 * a revenue record priced from that product's SKU details and marks the user premium.
 * onActivityResult passes billing results straight to the product source.
 */
package ru.fenranor.lingo.premium_subscriptions

import android.content.Intent

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.model.PremiumProductDTO
import ru.fenranor.lingo.common.model.PremiumPurchaseRevenueDTO
import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSource
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource
import ru.fenranor.lingo.common.usecase.IsAuthorizedUseCase
import ru.fenranor.lingo.premium_subscriptions.model.BuySubscriptionDTO
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSource

import rx.Observable

@ViewScope
class PremiumSubscriptionsUseCase
@Inject
constructor(private val premiumProductInAppSource: PremiumProductInAppSource,
            private val premiumInAppPurchaseSource: PremiumInAppPurchaseSource,
            private val isAuthorizedUseCase: IsAuthorizedUseCase,
            private val premiumLocalSource: PremiumLocalSource) {

    fun getSubscriptions(): Observable<List<PremiumProductDTO>> {
        // concat subscribes to each request only after the previous one completes, so the list
        // keeps the order 1, 6, 3 months; toList emits once, after all three complete, and an
        // error in any of them yields no list.
        return Observable.concat(
                premiumProductInAppSource.getProduct("lingo.subscription2.1month"),
                premiumProductInAppSource.getProduct("lingo.subscription2.6months"),
                premiumProductInAppSource.getProduct("lingo.subscription2.3months")
        )
                .toList()
    }

    fun tryBuySubscription(dto: PremiumProductDTO): Observable<BuySubscriptionDTO> {

        // concatMap keeps results in the order the authorization values arrive.
        return isAuthorizedUseCase.isAuthorized().concatMap {

            val isAuthorized = it
            if (isAuthorized) {
                premiumLocalSource.isPremium()
                        .concatMap {
                            val isPremium = it
                            if (isPremium)
                                Observable.just(BuySubscriptionDTO(isAuthorized, isPremium))
                            else {
                                // Reached only when isPremium is false, so each purchase emission
                                // maps to BuySubscriptionDTO(true, false).
                                premiumInAppPurchaseSource.purchase(dto).map { BuySubscriptionDTO(isAuthorized, isPremium) }
                            }
                        }
            }
            else Observable.just(BuySubscriptionDTO(isAuthorized, false))
        }
    }

    fun subscribePurchase(): Observable<PremiumPurchaseRevenueDTO> =
            premiumInAppPurchaseSource.subscribe().concatMap { dto ->
                premiumProductInAppSource.getProduct(dto.productId).map {
                    // Started as a side effect inside map and not awaited, so the revenue record
                    // can be emitted before the premium flag is written.
                    premiumLocalSource.setPremium(true).subscribe()
                    val priceMicros = it.skuDetails.priceAmountMicros
                    // Converts micros to currency units; for example, 4990000 micros gives 4.99f.
                    val price = priceMicros / 1_000_000f
                    val currency = it.skuDetails.priceCurrencyCode
                    PremiumPurchaseRevenueDTO(dto, price, currency)
                }
            }

    // The presenter reads only the first value, blocking until it arrives.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<Boolean> =
            premiumProductInAppSource.onActivityResult(requestCode, resultCode, data)
}
