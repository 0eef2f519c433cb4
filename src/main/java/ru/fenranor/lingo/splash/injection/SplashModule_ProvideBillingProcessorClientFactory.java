/*
 * Dagger factory for the InAppClient binding. get passes the stored SplashModule to the static
 * helper, which calls provideBillingProcessorClient and runs the result through a null check.
 */
package ru.fenranor.lingo.splash.injection;

import ru.fenranor.lingo.common.clients.in_app.InAppClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the billing client from SplashModule.
 */
public final class SplashModule_ProvideBillingProcessorClientFactory implements Factory<InAppClient> {
  private final SplashModule module;

  public SplashModule_ProvideBillingProcessorClientFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public InAppClient get() {
    return provideBillingProcessorClient(module);
  }

  public static SplashModule_ProvideBillingProcessorClientFactory create(SplashModule module) {
    return new SplashModule_ProvideBillingProcessorClientFactory(module);
  }

  public static InAppClient provideBillingProcessorClient(SplashModule module) {
    // If the module returns a null client, this throws NullPointerException instead of injecting
    // it.
    return Preconditions.checkNotNullFromProvides(
      module.provideBillingProcessorClient());
  }
}
