/*
 * Lets the dependency injector get a PremiumInAppPurchaseSource. get takes the billing client and
 * the activity from their providers and hands them, with the module, to the static provide, which
 * calls the module's provide and rejects a null result. Each get makes a new adapter that keeps
 * the activity it was given and starts every later purchase from it.
 */
package ru.fenranor.lingo.common.source.premium;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;

public final class PremiumInAppPurchaseSourceImpl_ProvideFactory implements Factory<PremiumInAppPurchaseSource> {
  private final PremiumInAppPurchaseSourceImpl module;

  private final Provider<InAppClient> inAppClientProvider;

  private final Provider<Activity> activityProvider;

  public PremiumInAppPurchaseSourceImpl_ProvideFactory(PremiumInAppPurchaseSourceImpl module, Provider<InAppClient> inAppClientProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.inAppClientProvider = inAppClientProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PremiumInAppPurchaseSource get() {
    // Both providers are asked on every get, so each result holds the activity current at that
    // moment.
    return provide(module, inAppClientProvider.get(), activityProvider.get());
  }

  public static PremiumInAppPurchaseSourceImpl_ProvideFactory create(PremiumInAppPurchaseSourceImpl module, Provider<InAppClient> inAppClientProvider, Provider<Activity> activityProvider) {
    return new PremiumInAppPurchaseSourceImpl_ProvideFactory(module, inAppClientProvider, activityProvider);
  }

  public static PremiumInAppPurchaseSource provide(PremiumInAppPurchaseSourceImpl instance, InAppClient inAppClient, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provide(inAppClient, activity));
  }
}
