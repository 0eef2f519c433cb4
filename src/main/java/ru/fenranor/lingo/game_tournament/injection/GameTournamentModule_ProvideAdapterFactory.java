/*
 * Produces the banner pager adapter from a GameTournamentModule. get() and the static
 * provideAdapter call the module's provideAdapter on every call, with nothing cached here. A null
 * result throws a NullPointerException through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_tournament.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_tournament.adapter.GameTournamentAdapter;

public final class GameTournamentModule_ProvideAdapterFactory implements Factory<GameTournamentAdapter> {
  private final GameTournamentModule module;

  public GameTournamentModule_ProvideAdapterFactory(GameTournamentModule module) {
    this.module = module;
  }

  @Override
  public GameTournamentAdapter get() {
    return provideAdapter(module);
  }

  public static GameTournamentModule_ProvideAdapterFactory create(GameTournamentModule module) {
    return new GameTournamentModule_ProvideAdapterFactory(module);
  }

  public static GameTournamentAdapter provideAdapter(GameTournamentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
