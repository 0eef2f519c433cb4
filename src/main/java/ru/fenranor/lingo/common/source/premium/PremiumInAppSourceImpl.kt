/*
 * Adapts the billing client to PremiumInAppSource.
 */
package ru.fenranor.lingo.common.source.premium

import ru.fenranor.lingo.common.clients.in_app.InAppClient

/**
 * Module giving the PremiumInAppSource over the billing client.
 */
class PremiumInAppSourceImpl {
    fun provide(inAppClient: InAppClient): PremiumInAppSource = object : PremiumInAppSource {
        // A getter, so each read builds a new query; toList collects all subscriptions the client
        // emits into one list once it completes.
        override val premium
            get() = inAppClient.isPurchased(InAppClient.SUBSCRIPTION_TYPE).toList()

        override fun endConnection() = inAppClient.endConnection()
    }
}
