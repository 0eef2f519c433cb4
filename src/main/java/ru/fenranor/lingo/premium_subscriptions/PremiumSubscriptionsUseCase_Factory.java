/*
 * Makes PremiumSubscriptionsUseCase from four dependencies: the product source, the purchase
 * source, the authorization check and the local premium source. get reads the four providers in
 * constructor order and passes the values to newInstance, which calls the constructor. create only
 * wraps the providers and reads none of them, so building the factory touches no source.
 */
package ru.fenranor.lingo.premium_subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSource;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.usecase.IsAuthorizedUseCase;
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSource;

/**
 * Builds PremiumSubscriptionsUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class PremiumSubscriptionsUseCase_Factory implements Factory<PremiumSubscriptionsUseCase> {
  /**
   * In PremiumSubscriptionsComponent this binding comes from the PremiumProductInAppSourceImpl
   * module, whose provide method is ViewScope.
   */
  private final Provider<PremiumProductInAppSource> premiumProductInAppSourceProvider;

  private final Provider<PremiumInAppPurchaseSource> premiumInAppPurchaseSourceProvider;

  private final Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider;

  private final Provider<PremiumLocalSource> premiumLocalSourceProvider;

  public PremiumSubscriptionsUseCase_Factory(
      Provider<PremiumProductInAppSource> premiumProductInAppSourceProvider,
      Provider<PremiumInAppPurchaseSource> premiumInAppPurchaseSourceProvider,
      Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    this.premiumProductInAppSourceProvider = premiumProductInAppSourceProvider;
    this.premiumInAppPurchaseSourceProvider = premiumInAppPurchaseSourceProvider;
    this.isAuthorizedUseCaseProvider = isAuthorizedUseCaseProvider;
    this.premiumLocalSourceProvider = premiumLocalSourceProvider;
  }

  @Override
  public PremiumSubscriptionsUseCase get() {
    // Each get asks all four providers again, so two calls give two use cases. In
    // PremiumSubscriptionsComponent the product source is ViewScope, so both of them share one
    // product source from that component.
    return newInstance(premiumProductInAppSourceProvider.get(), premiumInAppPurchaseSourceProvider.get(),
        isAuthorizedUseCaseProvider.get(), premiumLocalSourceProvider.get());
  }

  public static PremiumSubscriptionsUseCase_Factory create(
      Provider<PremiumProductInAppSource> premiumProductInAppSourceProvider,
      Provider<PremiumInAppPurchaseSource> premiumInAppPurchaseSourceProvider,
      Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    return new PremiumSubscriptionsUseCase_Factory(premiumProductInAppSourceProvider,
        premiumInAppPurchaseSourceProvider, isAuthorizedUseCaseProvider, premiumLocalSourceProvider);
  }

  /**
   * The four arguments go to the constructor unchanged and in this order; any that is null is
   * passed through as null, since nothing here checks them.
   */
  public static PremiumSubscriptionsUseCase newInstance(
      PremiumProductInAppSource premiumProductInAppSource,
      PremiumInAppPurchaseSource premiumInAppPurchaseSource,
      IsAuthorizedUseCase isAuthorizedUseCase, PremiumLocalSource premiumLocalSource) {
    return new PremiumSubscriptionsUseCase(premiumProductInAppSource, premiumInAppPurchaseSource,
        isAuthorizedUseCase, premiumLocalSource);
  }
}
