/*
 * Turns AppModule.provideSubscriptionsService into a provider. It is named for subscriptions, but
 * get() returns app.api.REST's premium service as read at the moment of the call, and a null
 * result fails.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.REST;

public final class AppModule_ProvideSubscriptionsServiceFactory implements Factory<REST.PremiumService> {
  private final AppModule module;

  public AppModule_ProvideSubscriptionsServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public REST.PremiumService get() {
    return provideSubscriptionsService(module);
  }

  public static AppModule_ProvideSubscriptionsServiceFactory create(AppModule module) {
    return new AppModule_ProvideSubscriptionsServiceFactory(module);
  }

  public static REST.PremiumService provideSubscriptionsService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsService());
  }
}
