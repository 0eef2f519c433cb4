/*
 * Marks the user as premium locally, loads the user, then sends the user together with the
 * purchase to the remote source.
 */
package ru.fenranor.lingo.premium_remote_job

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.model.PremiumPurchaseDTO
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase
import rx.Observable

@ViewScope
class PremiumRemoteJobUseCase @Inject constructor(
    private val premiumUserUseCase: PremiumUserUseCase,
    private val premiumRemoteSource: PremiumRemoteSource,
    private val premiumLocalSource: PremiumLocalSource
) {

    /**
     * concatMap keeps the steps in order, one after another. The final map hides the remote
     * result, so callers only see completion as Unit.
     */
    fun setPremium(purchaseDto: PremiumPurchaseDTO): Observable<Unit> =
        premiumLocalSource.setPremium(true)
            .concatMap { premiumUserUseCase.getUser() }
            .concatMap { dto -> premiumRemoteSource.setPremium(dto, purchaseDto) }
            .map { }
}
