/*
 * Produces the loaded best-players source from a GameStatisticsSourceImpl module. get() and the
 * static provide call the module's provide on each call and cache nothing. A null result throws a
 * NullPointerException.
 */
package ru.fenranor.lingo.game_rating.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStatisticsSourceImpl_ProvideFactory implements Factory<GameStatisticsSource> {
  private final GameStatisticsSourceImpl module;

  public GameStatisticsSourceImpl_ProvideFactory(GameStatisticsSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameStatisticsSource get() {
    return provide(module);
  }

  public static GameStatisticsSourceImpl_ProvideFactory create(GameStatisticsSourceImpl module) {
    return new GameStatisticsSourceImpl_ProvideFactory(module);
  }

  public static GameStatisticsSource provide(GameStatisticsSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
