/*
 * Provides PremiumAcknowledgeSource as a thin adapter over the component's InAppClient.
 */
package ru.fenranor.lingo.premium_acknowledge_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PremiumAcknowledgeSourceImpl {
    @Provides
    @ViewScope
    fun provide(inAppClient: InAppClient): PremiumAcknowledgeSource = object : PremiumAcknowledgeSource {
        // map turns each value the client emits into Unit, so callers learn only that
        // acknowledgement happened. Errors pass through unchanged.
        override fun acknowledge(token: String) = inAppClient.acknowledge(token).map { Unit }
    }
}
