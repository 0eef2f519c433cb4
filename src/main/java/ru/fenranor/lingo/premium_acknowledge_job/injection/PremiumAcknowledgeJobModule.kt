/*
 * Supplies the billing client for PremiumAcknowledgeJobComponent. A Context must be passed in
 * because BillingProcessorClient is built from it.
 */
package ru.fenranor.lingo.premium_acknowledge_job.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.in_app.BillingProcessorClient
import ru.fenranor.lingo.common.clients.in_app.InAppClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class PremiumAcknowledgeJobModule(private val context: Context) {
    /**
     * ViewScope keeps one client per component instance.
     */
    @Provides
    @ViewScope
    fun provideBillingProcessorClient(): InAppClient = BillingProcessorClient(context)
}
