/*
 * Supplies the SharedPreferencesSettings that GameChooseModule.provideSettings() returns, either
 * through get() or through the static provideSettings for callers that already hold a module.
 */
package ru.fenranor.lingo.game_choose.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.SharedPreferencesSettings;

public final class GameChooseModule_ProvideSettingsFactory implements Factory<SharedPreferencesSettings> {
  private final GameChooseModule module;

  public GameChooseModule_ProvideSettingsFactory(GameChooseModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesSettings get() {
    return provideSettings(module);
  }

  public static GameChooseModule_ProvideSettingsFactory create(GameChooseModule module) {
    return new GameChooseModule_ProvideSettingsFactory(module);
  }

  public static SharedPreferencesSettings provideSettings(GameChooseModule instance) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // injected class. Nothing is cached, so each call reaches the module.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
