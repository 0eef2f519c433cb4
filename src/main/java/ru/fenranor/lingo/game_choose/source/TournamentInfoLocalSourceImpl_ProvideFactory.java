/*
 * Supplies TournamentInfoLocalSource by calling provide() on the held
 * TournamentInfoLocalSourceImpl module, and throws a NullPointerException on a null result. This
 * factory keeps no instance, so a bare get() builds a new ProvidedTournamentInfoLocalSource each
 * time. Reuse under ViewScope comes from the component that wraps it.
 */
package ru.fenranor.lingo.game_choose.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentInfoLocalSourceImpl_ProvideFactory implements Factory<TournamentInfoLocalSource> {
  private final TournamentInfoLocalSourceImpl module;

  public TournamentInfoLocalSourceImpl_ProvideFactory(TournamentInfoLocalSourceImpl module) {
    this.module = module;
  }

  @Override
  public TournamentInfoLocalSource get() {
    return provide(module);
  }

  public static TournamentInfoLocalSourceImpl_ProvideFactory create(TournamentInfoLocalSourceImpl module) {
    return new TournamentInfoLocalSourceImpl_ProvideFactory(module);
  }

  public static TournamentInfoLocalSource provide(TournamentInfoLocalSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
