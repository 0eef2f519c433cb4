/*
 * Produces the banner source from a TournamentBannersSourceImpl module. get() and the static
 * provide call the module's provide on each call and cache nothing. A null result throws a
 * NullPointerException.
 */
package ru.fenranor.lingo.game_tournament.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentBannersSourceImpl_ProvideFactory implements Factory<TournamentBannersSource> {
  private final TournamentBannersSourceImpl module;

  public TournamentBannersSourceImpl_ProvideFactory(TournamentBannersSourceImpl module) {
    this.module = module;
  }

  @Override
  public TournamentBannersSource get() {
    return provide(module);
  }

  public static TournamentBannersSourceImpl_ProvideFactory create(TournamentBannersSourceImpl module) {
    return new TournamentBannersSourceImpl_ProvideFactory(module);
  }

  public static TournamentBannersSource provide(TournamentBannersSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
