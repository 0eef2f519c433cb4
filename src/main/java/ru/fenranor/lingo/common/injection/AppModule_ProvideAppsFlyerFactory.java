/*
 * Turns AppModule.provideAppsFlyer into a provider. get() goes through the static method, which
 * returns AppsFlyerLib.getInstance() from the module and fails on null; create only stores the
 * module.
 */
package ru.fenranor.lingo.common.injection;

import com.appsflyer.AppsFlyerLib;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppsFlyerFactory implements Factory<AppsFlyerLib> {
  private final AppModule module;

  public AppModule_ProvideAppsFlyerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyer(module);
  }

  public static AppModule_ProvideAppsFlyerFactory create(AppModule module) {
    return new AppModule_ProvideAppsFlyerFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyer());
  }
}
