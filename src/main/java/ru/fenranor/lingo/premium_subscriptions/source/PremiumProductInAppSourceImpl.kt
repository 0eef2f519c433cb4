/*
 * A Dagger module that binds PremiumProductInAppSource to PremiumProductInAppSourceImplProvide1,
 * built on the screen's InAppClient.
 */
package ru.fenranor.lingo.premium_subscriptions.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PremiumProductInAppSourceImpl {
    /**
     * ViewScope keeps one product source per component instance.
     */
    @Provides
    @ViewScope
    fun provide(inAppClient: InAppClient): PremiumProductInAppSource = PremiumProductInAppSourceImplProvide1(inAppClient)
}
