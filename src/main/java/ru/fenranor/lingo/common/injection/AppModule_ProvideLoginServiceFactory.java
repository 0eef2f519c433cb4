/*
 * Turns AppModule.provideLoginService into a provider. get() returns whatever login service
 * app.api.REST holds at that moment, and a null result fails. The component uses this factory
 * unwrapped, so nothing is cached here.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.REST;

public final class AppModule_ProvideLoginServiceFactory implements Factory<REST.LoginService> {
  private final AppModule module;

  public AppModule_ProvideLoginServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public REST.LoginService get() {
    return provideLoginService(module);
  }

  public static AppModule_ProvideLoginServiceFactory create(AppModule module) {
    return new AppModule_ProvideLoginServiceFactory(module);
  }

  public static REST.LoginService provideLoginService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService());
  }
}
