/*
 * Exposes PremiumInAppSource.endConnection as an injectable use case, returning the source's own
 * Observable unchanged.
 */
package ru.fenranor.lingo.common.usecase

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumInAppSource

import rx.Observable

@ViewScope
class PremiumEndConnectionUseCase @Inject constructor(private val premiumInAppSource: PremiumInAppSource) {
    /** Closes the connection to the store's billing service. */
    fun endConnection(): Observable<Unit> = premiumInAppSource.endConnection()
}
