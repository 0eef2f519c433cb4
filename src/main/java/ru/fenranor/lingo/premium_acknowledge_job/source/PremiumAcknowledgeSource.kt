package ru.fenranor.lingo.premium_acknowledge_job.source

import rx.Observable

/**
 * Acknowledges a store purchase by its token; errors when the store refuses.
 */
interface PremiumAcknowledgeSource {
    /**
     * The token is passed to the billing client unchanged.
     */
    fun acknowledge(token: String): Observable<Unit>
}
