package ru.fenranor.lingo.common.source.premium

import ru.fenranor.lingo.common.model.PremiumPurchaseDTO

import rx.Observable

/**
 * The subscriptions the store says this device's account owns.
 */
interface PremiumInAppSource {

    /** Every owned subscription purchase, as one list (empty when there is none). */
    val premium: Observable<List<PremiumPurchaseDTO>>

    /**
     * Ends the store connection that premium is read over.
     */
    fun endConnection(): Observable<Unit>
}
