/*
 * Calls provideBillingProcessorClient on the module instance it holds. get makes that call every
 * time, so having one client per component relies on the ViewScope caching around this factory.
 */
package ru.fenranor.lingo.premium_acknowledge_job.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.clients.in_app.InAppClient;

/**
 * Supplies the billing client from PremiumAcknowledgeJobModule.
 */
public final class PremiumAcknowledgeJobModule_ProvideBillingProcessorClientFactory implements Factory<InAppClient> {
  private final PremiumAcknowledgeJobModule module;

  public PremiumAcknowledgeJobModule_ProvideBillingProcessorClientFactory(PremiumAcknowledgeJobModule module) {
    this.module = module;
  }

  @Override
  public InAppClient get() {
    return provideBillingProcessorClient(module);
  }

  public static PremiumAcknowledgeJobModule_ProvideBillingProcessorClientFactory create(PremiumAcknowledgeJobModule module) {
    return new PremiumAcknowledgeJobModule_ProvideBillingProcessorClientFactory(module);
  }

  public static InAppClient provideBillingProcessorClient(PremiumAcknowledgeJobModule module) {
    // Throws NullPointerException if the module method returns null, which matches the non-null
    // InAppClient type declared in Kotlin.
    return Preconditions.checkNotNullFromProvides(module.provideBillingProcessorClient());
  }
}
