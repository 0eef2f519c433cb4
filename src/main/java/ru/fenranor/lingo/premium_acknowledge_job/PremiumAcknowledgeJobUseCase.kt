package ru.fenranor.lingo.premium_acknowledge_job

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSource
import rx.Observable

/**
 * There is one instance per component instance, and it holds no state besides the source.
 */
@ViewScope
class PremiumAcknowledgeJobUseCase @Inject constructor(
    private val premiumAcknowledgeSource: PremiumAcknowledgeSource
) {
    /** Tells the store the purchase was received; unacknowledged purchases are refunded. */
    fun acknowledge(token: String): Observable<Unit> = premiumAcknowledgeSource.acknowledge(token)
}
