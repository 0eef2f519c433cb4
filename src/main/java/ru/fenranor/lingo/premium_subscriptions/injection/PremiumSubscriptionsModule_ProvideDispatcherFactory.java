/*
 * Supplies a FirebaseJobDispatcher by delegating to
 * PremiumSubscriptionsModule.provideDispatcher(). get() and the static provideDispatcher both call
 * the module on every use, with no caching in this class, and a null result from the module is
 * rejected with an exception.
 */
package ru.fenranor.lingo.premium_subscriptions.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumSubscriptionsModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final PremiumSubscriptionsModule module;

  public PremiumSubscriptionsModule_ProvideDispatcherFactory(PremiumSubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideDispatcher(module);
  }

  public static PremiumSubscriptionsModule_ProvideDispatcherFactory create(PremiumSubscriptionsModule module) {
    return new PremiumSubscriptionsModule_ProvideDispatcherFactory(module);
  }

  /**
   * Lets callers get the dispatcher from a module without creating a factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FirebaseJobDispatcher provideDispatcher(PremiumSubscriptionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
