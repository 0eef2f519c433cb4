/*
 * Adapts the billing client to PremiumInAppPurchaseSource, starting purchases from the activity
 * given at build time.
 */
package ru.fenranor.lingo.common.source.premium

import android.app.Activity

import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.model.PremiumProductDTO

/**
 * Module giving the PremiumInAppPurchaseSource over the billing client, started from activity.
 */
class PremiumInAppPurchaseSourceImpl {
    fun provide(inAppClient: InAppClient, activity: Activity): PremiumInAppPurchaseSource = object : PremiumInAppPurchaseSource {
        override fun purchase(dto: PremiumProductDTO) = inAppClient.purchase(dto.skuDetails, activity)

        // asObservable hides the subject, so subscribers can read purchases but cannot push into
        // it.
        override fun subscribe() = inAppClient.getPurchaseSubject().asObservable()
    }
}
