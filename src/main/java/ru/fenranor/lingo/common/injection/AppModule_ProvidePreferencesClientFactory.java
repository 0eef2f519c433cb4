/*
 * Turns AppModule.providePreferencesClient into a provider. Each module call wraps the "Settings"
 * shared preferences in a new PreferencesClientImpl, and a null result fails; sharing one client
 * depends on the component's DoubleCheck wrapper.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class AppModule_ProvidePreferencesClientFactory implements Factory<PreferencesClient> {
  private final AppModule module;

  public AppModule_ProvidePreferencesClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesClient get() {
    return providePreferencesClient(module);
  }

  public static AppModule_ProvidePreferencesClientFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesClientFactory(module);
  }

  public static PreferencesClient providePreferencesClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesClient());
  }
}
