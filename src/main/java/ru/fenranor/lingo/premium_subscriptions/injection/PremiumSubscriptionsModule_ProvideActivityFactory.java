/*
 * Wraps PremiumSubscriptionsModule.provideActivity as a Factory; get and the static
 * provideActivity both call the module method and check its result.
 */
package ru.fenranor.lingo.premium_subscriptions.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the screen's activity from PremiumSubscriptionsModule.
 */
public final class PremiumSubscriptionsModule_ProvideActivityFactory implements Factory<Activity> {
  private final PremiumSubscriptionsModule module;

  public PremiumSubscriptionsModule_ProvideActivityFactory(PremiumSubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static PremiumSubscriptionsModule_ProvideActivityFactory create(PremiumSubscriptionsModule module) {
    return new PremiumSubscriptionsModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(PremiumSubscriptionsModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing activity fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
