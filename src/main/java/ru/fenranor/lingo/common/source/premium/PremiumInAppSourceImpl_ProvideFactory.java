/*
 * Lets the dependency injector get a PremiumInAppSource. get takes the billing client from its
 * provider and passes it, with the module, to the static provide, which calls the module's
 * provide. Each get returns a new adapter over whatever client the provider gives at that moment.
 */
package ru.fenranor.lingo.common.source.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;

public final class PremiumInAppSourceImpl_ProvideFactory implements Factory<PremiumInAppSource> {
  private final PremiumInAppSourceImpl module;

  private final Provider<InAppClient> inAppClientProvider;

  public PremiumInAppSourceImpl_ProvideFactory(PremiumInAppSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    this.module = module;
    this.inAppClientProvider = inAppClientProvider;
  }

  @Override
  public PremiumInAppSource get() {
    return provide(module, inAppClientProvider.get());
  }

  public static PremiumInAppSourceImpl_ProvideFactory create(PremiumInAppSourceImpl module, Provider<InAppClient> inAppClientProvider) {
    return new PremiumInAppSourceImpl_ProvideFactory(module, inAppClientProvider);
  }

  public static PremiumInAppSource provide(PremiumInAppSourceImpl instance, InAppClient inAppClient) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provide(inAppClient));
  }
}
