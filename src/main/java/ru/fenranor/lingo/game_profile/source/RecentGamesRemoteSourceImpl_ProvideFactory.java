/*
 * Dagger factory for RecentGamesRemoteSource; get forwards the held RecentGamesRemoteSourceImpl to
 * the static provide, which asks the module again each time.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentGamesRemoteSourceImpl_ProvideFactory implements Factory<RecentGamesRemoteSource> {
  private final RecentGamesRemoteSourceImpl module;

  public RecentGamesRemoteSourceImpl_ProvideFactory(RecentGamesRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public RecentGamesRemoteSource get() {
    return provide(module);
  }

  public static RecentGamesRemoteSourceImpl_ProvideFactory create(RecentGamesRemoteSourceImpl module) {
    return new RecentGamesRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * Returns a new source object per call and throws a NullPointerException on a null result.
   */
  public static RecentGamesRemoteSource provide(RecentGamesRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
