/*
 * Wraps PremiumSubscriptionsModule.provideBillingProcessorClient as a Factory. Each get calls the
 * module method again, which builds a new BillingProcessorClient, so whether one client is shared
 * depends on the provider this factory is wrapped in.
 */
package ru.fenranor.lingo.premium_subscriptions.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.clients.in_app.InAppClient;

/**
 * Supplies the billing client from PremiumSubscriptionsModule.
 */
public final class PremiumSubscriptionsModule_ProvideBillingProcessorClientFactory implements Factory<InAppClient> {
  private final PremiumSubscriptionsModule module;

  public PremiumSubscriptionsModule_ProvideBillingProcessorClientFactory(PremiumSubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public InAppClient get() {
    return provideBillingProcessorClient(module);
  }

  public static PremiumSubscriptionsModule_ProvideBillingProcessorClientFactory create(PremiumSubscriptionsModule module) {
    return new PremiumSubscriptionsModule_ProvideBillingProcessorClientFactory(module);
  }

  public static InAppClient provideBillingProcessorClient(PremiumSubscriptionsModule module) {
    // A null client from the module throws a NullPointerException here instead of reaching the
    // sources that depend on it.
    return Preconditions.checkNotNullFromProvides(module.provideBillingProcessorClient());
  }
}
