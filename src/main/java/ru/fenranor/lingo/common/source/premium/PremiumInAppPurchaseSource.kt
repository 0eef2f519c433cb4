package ru.fenranor.lingo.common.source.premium

import ru.fenranor.lingo.common.model.PremiumProductDTO
import ru.fenranor.lingo.common.model.PremiumPurchaseDTO

import rx.Observable

/**
 * Buying a subscription in the store.
 */
interface PremiumInAppPurchaseSource {

    /** Opens the store's purchase flow; completes once it is shown. */
    fun purchase(dto: PremiumProductDTO): Observable<Unit>

    /** The purchases the store reports as they complete. */
    fun subscribe(): Observable<PremiumPurchaseDTO>
}
