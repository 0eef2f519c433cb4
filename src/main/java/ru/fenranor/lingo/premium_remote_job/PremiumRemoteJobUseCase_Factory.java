/*
 * Creates PremiumRemoteJobUseCase instances. get asks the user use-case, remote-source and
 * local-source providers for one value each, in that order, and passes them to newInstance, which
 * calls the constructor. create builds the factory from the three providers. newInstance builds a
 * use case from objects already in hand. PremiumAcknowledgeWorker_MembersInjector takes a provider
 * of this type to fill the worker's remote-job field.
 */
package ru.fenranor.lingo.premium_remote_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase;

/**
 * Builds PremiumRemoteJobUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class PremiumRemoteJobUseCase_Factory implements Factory<PremiumRemoteJobUseCase> {
  private final Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private final Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private final Provider<PremiumLocalSource> premiumLocalSourceProvider;

  public PremiumRemoteJobUseCase_Factory(Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    this.premiumUserUseCaseProvider = premiumUserUseCaseProvider;
    this.premiumRemoteSourceProvider = premiumRemoteSourceProvider;
    this.premiumLocalSourceProvider = premiumLocalSourceProvider;
  }

  @Override
  public PremiumRemoteJobUseCase get() {
    // Whether two calls get the same sources depends on the scopes behind those providers.
    return newInstance(premiumUserUseCaseProvider.get(), premiumRemoteSourceProvider.get(),
        premiumLocalSourceProvider.get());
  }

  public static PremiumRemoteJobUseCase_Factory create(
      Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    return new PremiumRemoteJobUseCase_Factory(premiumUserUseCaseProvider, premiumRemoteSourceProvider,
        premiumLocalSourceProvider);
  }

  public static PremiumRemoteJobUseCase newInstance(PremiumUserUseCase premiumUserUseCase,
      PremiumRemoteSource premiumRemoteSource, PremiumLocalSource premiumLocalSource) {
    // The argument order must match the constructor: user use case, remote source, local source.
    return new PremiumRemoteJobUseCase(premiumUserUseCase, premiumRemoteSource, premiumLocalSource);
  }
}
