/*
 * Produces the remote best-players source from a GameStatisticsRemoteSourceImpl module. get() and
 * the static provide call the module's provide on every call, with nothing cached here. A null
 * result throws a NullPointerException through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_rating.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameStatisticsRemoteSourceImpl_ProvideFactory implements Factory<GameStatisticsRemoteSource> {
  private final GameStatisticsRemoteSourceImpl module;

  public GameStatisticsRemoteSourceImpl_ProvideFactory(GameStatisticsRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameStatisticsRemoteSource get() {
    return provide(module);
  }

  public static GameStatisticsRemoteSourceImpl_ProvideFactory create(GameStatisticsRemoteSourceImpl module) {
    return new GameStatisticsRemoteSourceImpl_ProvideFactory(module);
  }

  public static GameStatisticsRemoteSource provide(GameStatisticsRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
