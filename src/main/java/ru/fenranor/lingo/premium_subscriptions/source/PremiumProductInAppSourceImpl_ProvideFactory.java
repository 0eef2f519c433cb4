/*
 * Wraps the provide method of the PremiumProductInAppSourceImpl module as a Factory. get first
 * asks the InAppClient provider for a client, then hands the module and the client to the static
 * provide, which calls the module and rejects a null result.
 */
package ru.fenranor.lingo.premium_subscriptions.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;

public final class PremiumProductInAppSourceImpl_ProvideFactory implements Factory<PremiumProductInAppSource> {
  private final PremiumProductInAppSourceImpl module;

  private final Provider<InAppClient> inAppClientProvider;

  public PremiumProductInAppSourceImpl_ProvideFactory(PremiumProductInAppSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    this.module = module;
    this.inAppClientProvider = inAppClientProvider;
  }

  @Override
  public PremiumProductInAppSource get() {
    // The client provider is asked again on every get; the module builds a new product source each
    // time unless the component caches this factory.
    return provide(module, inAppClientProvider.get());
  }

  public static PremiumProductInAppSourceImpl_ProvideFactory create(PremiumProductInAppSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    return new PremiumProductInAppSourceImpl_ProvideFactory(module, inAppClientProvider);
  }

  public static PremiumProductInAppSource provide(PremiumProductInAppSourceImpl instance, InAppClient inAppClient) {
    // A null source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provide(inAppClient));
  }
}
