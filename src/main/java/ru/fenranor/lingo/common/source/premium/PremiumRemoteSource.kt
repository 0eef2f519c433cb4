package ru.fenranor.lingo.common.source.premium

import ru.fenranor.lingo.common.model.PremiumPurchaseDTO
import ru.fenranor.lingo.common.model.PremiumUserDTO

import rx.Observable

/**
 * The server's premium status of a user; setPremium records a purchase first.
 */
interface PremiumRemoteSource {

    fun isPremium(userDto: PremiumUserDTO): Observable<Boolean>

    /**
     * Records purchaseDto for the user, then yields the server's status; a userId of -1 is the
     * guest.
     */
    fun setPremium(userDto: PremiumUserDTO, purchaseDto: PremiumPurchaseDTO): Observable<Boolean>
}
