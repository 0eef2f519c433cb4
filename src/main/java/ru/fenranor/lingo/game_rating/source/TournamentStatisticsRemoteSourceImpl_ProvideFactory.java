/*
 * Produces the remote tournament-tables source from a TournamentStatisticsRemoteSourceImpl module.
 * get() and the static provide call the module's provide on every call, with nothing cached here.
 * A null result throws a NullPointerException through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_rating.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentStatisticsRemoteSourceImpl_ProvideFactory implements Factory<TournamentStatisticsRemoteSource> {
  private final TournamentStatisticsRemoteSourceImpl module;

  public TournamentStatisticsRemoteSourceImpl_ProvideFactory(TournamentStatisticsRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public TournamentStatisticsRemoteSource get() {
    return provide(module);
  }

  public static TournamentStatisticsRemoteSourceImpl_ProvideFactory create(TournamentStatisticsRemoteSourceImpl module) {
    return new TournamentStatisticsRemoteSourceImpl_ProvideFactory(module);
  }

  public static TournamentStatisticsRemoteSource provide(TournamentStatisticsRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
