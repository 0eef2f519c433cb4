/*
 * Makes PremiumSubscriptionsPresenter instances for a component. An instance holds two providers
 * and reads them in get, while the static create builds such an instance and newInstance builds a
 * presenter straight from use cases the caller already has.
 */
package ru.fenranor.lingo.premium_subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase;

/**
 * Builds a presenter from its two use cases, pulling them from the providers on every get call;
 * this factory caches nothing.
 */
public final class PremiumSubscriptionsPresenter_Factory implements Factory<PremiumSubscriptionsPresenter> {
  private final Provider<PremiumSubscriptionsUseCase> premiumSubscriptionsUseCaseProvider;

  private final Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  public PremiumSubscriptionsPresenter_Factory(
      Provider<PremiumSubscriptionsUseCase> premiumSubscriptionsUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    this.premiumSubscriptionsUseCaseProvider = premiumSubscriptionsUseCaseProvider;
    this.premiumEndConnectionUseCaseProvider = premiumEndConnectionUseCaseProvider;
  }

  @Override
  public PremiumSubscriptionsPresenter get() {
    // The subscriptions use case is taken before the end-connection use case, the order of the
    // presenter constructor's parameters.
    return newInstance(premiumSubscriptionsUseCaseProvider.get(), premiumEndConnectionUseCaseProvider.get());
  }

  public static PremiumSubscriptionsPresenter_Factory create(
      Provider<PremiumSubscriptionsUseCase> premiumSubscriptionsUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    return new PremiumSubscriptionsPresenter_Factory(premiumSubscriptionsUseCaseProvider, premiumEndConnectionUseCaseProvider);
  }

  /**
   * newInstance bypasses the providers, so any caching a provider would apply does not happen
   * here.
   */
  public static PremiumSubscriptionsPresenter newInstance(
      PremiumSubscriptionsUseCase premiumSubscriptionsUseCase,
      PremiumEndConnectionUseCase premiumEndConnectionUseCase) {
    return new PremiumSubscriptionsPresenter(premiumSubscriptionsUseCase, premiumEndConnectionUseCase);
  }
}
