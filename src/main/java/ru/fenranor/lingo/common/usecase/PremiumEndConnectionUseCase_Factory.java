/*
 * Lets the dependency injector build PremiumEndConnectionUseCase. get asks the provider for a
 * PremiumInAppSource and passes it to newInstance, which runs the injected constructor.
 */
package ru.fenranor.lingo.common.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSource;

/**
 * Builds a PremiumEndConnectionUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class PremiumEndConnectionUseCase_Factory implements Factory<PremiumEndConnectionUseCase> {
  private final Provider<PremiumInAppSource> premiumInAppSourceProvider;

  public PremiumEndConnectionUseCase_Factory(Provider<PremiumInAppSource> premiumInAppSourceProvider) {
    this.premiumInAppSourceProvider = premiumInAppSourceProvider;
  }

  @Override
  public PremiumEndConnectionUseCase get() {
    // Whatever source the provider gives is the one whose billing connection the new use case will
    // close.
    return newInstance(premiumInAppSourceProvider.get());
  }

  public static PremiumEndConnectionUseCase_Factory create(Provider<PremiumInAppSource> premiumInAppSourceProvider) {
    return new PremiumEndConnectionUseCase_Factory(premiumInAppSourceProvider);
  }

  /**
   * Usable without the factory when a PremiumInAppSource is already at hand.
   */
  public static PremiumEndConnectionUseCase newInstance(PremiumInAppSource premiumInAppSource) {
    return new PremiumEndConnectionUseCase(premiumInAppSource);
  }
}
