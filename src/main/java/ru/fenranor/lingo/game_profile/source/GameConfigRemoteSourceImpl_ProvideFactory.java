/*
 * Dagger factory for GameConfigRemoteSource; each get asks the held GameConfigRemoteSourceImpl
 * through the static provide, so nothing is kept here between calls.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameConfigRemoteSourceImpl_ProvideFactory implements Factory<GameConfigRemoteSource> {
  private final GameConfigRemoteSourceImpl module;

  public GameConfigRemoteSourceImpl_ProvideFactory(GameConfigRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameConfigRemoteSource get() {
    return provide(module);
  }

  public static GameConfigRemoteSourceImpl_ProvideFactory create(GameConfigRemoteSourceImpl module) {
    return new GameConfigRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * Every call yields a new source object; checkNotNullFromProvides throws a NullPointerException
   * on a null result.
   */
  public static GameConfigRemoteSource provide(GameConfigRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
