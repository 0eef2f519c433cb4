/*
 * Asks the backend through PremiumService.checkPurchase whether a user is premium. It maps an
 * is_premium of 1 to true and any other value to false. The plain check sends only the user id,
 * with null or zero purchase fields.
 */
package ru.fenranor.lingo.common.source.premium

import ru.fenranor.lingo.common.clients.REST.PremiumService
import ru.fenranor.lingo.common.model.PremiumPurchaseDTO
import ru.fenranor.lingo.common.model.PremiumUserDTO
import rx.Observable

class PremiumRemoteSourceImpl {
    fun provide(premiumService: PremiumService): PremiumRemoteSource {
        return object : PremiumRemoteSource {
            override fun isPremium(userDto: PremiumUserDTO): Observable<Boolean> {
                return premiumService.checkPurchase(userDto.userId, null, 0L, null, null)
                        .map { response -> response.is_premium == 1 }
            }

            override fun setPremium(userDto: PremiumUserDTO, purchaseDto: PremiumPurchaseDTO): Observable<Boolean> {
                // Integer division by 1000 drops the last three digits of purchaseDto.time, e.g.
                // 1500000000123 becomes 1500000000.
                return premiumService.checkPurchase(userDto.userId, "android", purchaseDto.time / 1000, purchaseDto.productId, purchaseDto.purchaseToken)
                        .map { response -> response.is_premium == 1 }
            }
        }
    }
}
