/*
 * Dagger factory for PremiumUseCase, which is given the PremiumUserUseCase plus three premium
 * sources: remote, in-app and local. The constructor and create only store the four providers. get
 * resolves them in that order and hands the results to newInstance, which calls the PremiumUseCase
 * constructor positionally.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.source.premium.PremiumInAppSource;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase;

/**
 * Builds PremiumUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class PremiumUseCase_Factory implements Factory<PremiumUseCase> {
  private final Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private final Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  /**
   * PremiumInAppSource is the one input that ControllerLoginUseCase_Factory does not also take;
   * that factory uses the same user use case and the same remote and local premium sources.
   */
  private final Provider<PremiumInAppSource> premiumInAppSourceProvider;

  private final Provider<PremiumLocalSource> premiumLocalSourceProvider;

  public PremiumUseCase_Factory(
      Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumInAppSource> premiumInAppSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    this.premiumUserUseCaseProvider = premiumUserUseCaseProvider;
    this.premiumRemoteSourceProvider = premiumRemoteSourceProvider;
    this.premiumInAppSourceProvider = premiumInAppSourceProvider;
    this.premiumLocalSourceProvider = premiumLocalSourceProvider;
  }

  @Override
  public PremiumUseCase get() {
    // Providers are resolved left to right, so a failure in one leaves those after it unasked and
    // builds nothing.
    return newInstance(
        premiumUserUseCaseProvider.get(),
        premiumRemoteSourceProvider.get(),
        premiumInAppSourceProvider.get(),
        premiumLocalSourceProvider.get());
  }

  public static PremiumUseCase_Factory create(
      Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumInAppSource> premiumInAppSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    return new PremiumUseCase_Factory(
        premiumUserUseCaseProvider,
        premiumRemoteSourceProvider,
        premiumInAppSourceProvider,
        premiumLocalSourceProvider);
  }

  /**
   * Static path that skips the providers and checks nothing, for code that already holds the four
   * objects.
   */
  public static PremiumUseCase newInstance(
      PremiumUserUseCase premiumUserUseCase,
      PremiumRemoteSource premiumRemoteSource,
      PremiumInAppSource premiumInAppSource,
      PremiumLocalSource premiumLocalSource) {
    return new PremiumUseCase(
        premiumUserUseCase,
        premiumRemoteSource,
        premiumInAppSource,
        premiumLocalSource);
  }
}
