/*
 * Supplies TournamentInfoRemoteSource by calling provide() on the held
 * TournamentInfoRemoteSourceImpl module, and throws a NullPointerException on a null result. No
 * instance is kept, so each get() yields a new anonymous forwarder. Reuse once per component under
 * ViewScope comes from the component, not from this class.
 */
package ru.fenranor.lingo.game_choose.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentInfoRemoteSourceImpl_ProvideFactory implements Factory<TournamentInfoRemoteSource> {
  private final TournamentInfoRemoteSourceImpl module;

  public TournamentInfoRemoteSourceImpl_ProvideFactory(TournamentInfoRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public TournamentInfoRemoteSource get() {
    return provide(module);
  }

  public static TournamentInfoRemoteSourceImpl_ProvideFactory create(TournamentInfoRemoteSourceImpl module) {
    return new TournamentInfoRemoteSourceImpl_ProvideFactory(module);
  }

  public static TournamentInfoRemoteSource provide(TournamentInfoRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
