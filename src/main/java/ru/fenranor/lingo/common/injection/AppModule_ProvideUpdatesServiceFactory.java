/*
 * Turns AppModule.provideUpdatesService into a provider. get() returns the updates service
 * app.api.REST holds at the moment of the call, and a null result fails; the component keeps no
 * copy of it.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.REST;

public final class AppModule_ProvideUpdatesServiceFactory implements Factory<REST.UpdatesService> {
  private final AppModule module;

  public AppModule_ProvideUpdatesServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public REST.UpdatesService get() {
    return provideUpdatesService(module);
  }

  public static AppModule_ProvideUpdatesServiceFactory create(AppModule module) {
    return new AppModule_ProvideUpdatesServiceFactory(module);
  }

  public static REST.UpdatesService provideUpdatesService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatesService());
  }
}
