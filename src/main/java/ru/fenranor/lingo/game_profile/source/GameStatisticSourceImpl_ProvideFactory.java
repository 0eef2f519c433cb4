/*
 * Dagger factory for GameStatisticSource; get and create both lead to the static provide, which
 * asks the held GameStatisticSourceImpl.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStatisticSourceImpl_ProvideFactory implements Factory<GameStatisticSource> {
  private final GameStatisticSourceImpl module;

  public GameStatisticSourceImpl_ProvideFactory(GameStatisticSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameStatisticSource get() {
    return provide(module);
  }

  public static GameStatisticSourceImpl_ProvideFactory create(GameStatisticSourceImpl module) {
    return new GameStatisticSourceImpl_ProvideFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException; otherwise a new
   * ProvidedGameStatisticSource comes back.
   */
  public static GameStatisticSource provide(GameStatisticSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
