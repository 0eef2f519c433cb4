/*
 * Creates PremiumAcknowledgeJobUseCase instances. get asks the PremiumAcknowledgeSource provider
 * for a value on each call and hands it to newInstance, which calls the @Inject constructor.
 * create builds the factory from that provider. Keeping one use case per ViewScope component is
 * left to whatever wraps this factory.
 */
package ru.fenranor.lingo.premium_acknowledge_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSource;

/**
 * Builds PremiumAcknowledgeJobUseCase from a provider asked on every get call; this factory caches
 * nothing.
 */
public final class PremiumAcknowledgeJobUseCase_Factory implements Factory<PremiumAcknowledgeJobUseCase> {
  private final Provider<PremiumAcknowledgeSource> premiumAcknowledgeSourceProvider;

  public PremiumAcknowledgeJobUseCase_Factory(
      Provider<PremiumAcknowledgeSource> premiumAcknowledgeSourceProvider) {
    this.premiumAcknowledgeSourceProvider = premiumAcknowledgeSourceProvider;
  }

  @Override
  public PremiumAcknowledgeJobUseCase get() {
    // In PremiumAcknowledgeJobComponent, this source comes from
    // PremiumAcknowledgeSourceImpl.provide.
    return newInstance(premiumAcknowledgeSourceProvider.get());
  }

  public static PremiumAcknowledgeJobUseCase_Factory create(
      Provider<PremiumAcknowledgeSource> premiumAcknowledgeSourceProvider) {
    return new PremiumAcknowledgeJobUseCase_Factory(premiumAcknowledgeSourceProvider);
  }

  public static PremiumAcknowledgeJobUseCase newInstance(
      PremiumAcknowledgeSource premiumAcknowledgeSource) {
    return new PremiumAcknowledgeJobUseCase(premiumAcknowledgeSource);
  }
}
