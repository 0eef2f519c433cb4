/*
 * Lets the dependency injector get a PremiumRemoteSource. get takes the premium REST service from
 * its provider and hands it, with the module, to the static provide, which calls the module's
 * provide and throws if that returns null. The factory keeps only the module and the provider, so
 * whether results are shared is up to them.
 */
package ru.fenranor.lingo.common.source.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.REST.PremiumService;

public final class PremiumRemoteSourceImpl_ProvideFactory implements Factory<PremiumRemoteSource> {
  private final PremiumRemoteSourceImpl module;

  private final Provider<PremiumService> premiumServiceProvider;

  public PremiumRemoteSourceImpl_ProvideFactory(PremiumRemoteSourceImpl module, Provider<PremiumService> premiumServiceProvider) {
    this.module = module;
    this.premiumServiceProvider = premiumServiceProvider;
  }

  @Override
  public PremiumRemoteSource get() {
    return provide(module, premiumServiceProvider.get());
  }

  public static PremiumRemoteSourceImpl_ProvideFactory create(PremiumRemoteSourceImpl module, Provider<PremiumService> premiumServiceProvider) {
    return new PremiumRemoteSourceImpl_ProvideFactory(module, premiumServiceProvider);
  }

  public static PremiumRemoteSource provide(PremiumRemoteSourceImpl instance, PremiumService premiumService) {
    return Preconditions.checkNotNullFromProvides(instance.provide(premiumService));
  }
}
