/*
 * Produces the loaded tournament-tables source from a TournamentStatisticsSourceImpl module. get()
 * and the static provide call the module's provide on each call and cache nothing. A null result
 * throws a NullPointerException.
 */
package ru.fenranor.lingo.game_rating.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentStatisticsSourceImpl_ProvideFactory implements Factory<TournamentStatisticsSource> {
  private final TournamentStatisticsSourceImpl module;

  public TournamentStatisticsSourceImpl_ProvideFactory(TournamentStatisticsSourceImpl module) {
    this.module = module;
  }

  @Override
  public TournamentStatisticsSource get() {
    return provide(module);
  }

  public static TournamentStatisticsSourceImpl_ProvideFactory create(TournamentStatisticsSourceImpl module) {
    return new TournamentStatisticsSourceImpl_ProvideFactory(module);
  }

  public static TournamentStatisticsSource provide(TournamentStatisticsSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
