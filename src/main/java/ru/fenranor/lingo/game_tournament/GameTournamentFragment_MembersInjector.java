/*
 * Injects GameTournamentFragment's presenter and adapter. injectMembers writes the fields
 * directly, so they cannot be private. The static inject methods let a caller set one field with a
 * value it already has.
 */
package ru.fenranor.lingo.game_tournament;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.fenranor.lingo.game_tournament.adapter.GameTournamentAdapter;

/**
 * Sets the injected fields from their providers; each get() runs at injection time.
 */
public final class GameTournamentFragment_MembersInjector implements MembersInjector<GameTournamentFragment> {
  private final Provider<GameTournamentPresenter> presenterProvider;

  private final Provider<GameTournamentAdapter> adapterProvider;

  public GameTournamentFragment_MembersInjector(Provider<GameTournamentPresenter> presenterProvider, Provider<GameTournamentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GameTournamentFragment> create(Provider<GameTournamentPresenter> presenterProvider, Provider<GameTournamentAdapter> adapterProvider) {
    return new GameTournamentFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GameTournamentFragment instance) {
    // The presenter provider is asked before the adapter provider, once each per injectMembers
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(GameTournamentFragment instance, GameTournamentPresenter presenter) {
    // A plain assignment that overwrites any earlier value; nothing here checks for null.
    instance.presenter = presenter;
  }

  public static void injectAdapter(GameTournamentFragment instance, GameTournamentAdapter adapter) {
    instance.adapter = adapter;
  }
}
