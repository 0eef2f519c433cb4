/*
 * Turns AppModule.provideSettings into a provider. get() returns the Settings object LingoApp
 * holds, and the static helper rejects null; create only stores the module.
 */
package ru.fenranor.lingo.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.Settings;

public final class AppModule_ProvideSettingsFactory implements Factory<Settings> {
  private final AppModule module;

  public AppModule_ProvideSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return provideSettings(module);
  }

  public static AppModule_ProvideSettingsFactory create(AppModule module) {
    return new AppModule_ProvideSettingsFactory(module);
  }

  public static Settings provideSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
