/*
 * Creates GameTournamentPresenter from a use case; newInstance takes a ready use case instead of a
 * provider.
 */
package ru.fenranor.lingo.game_tournament;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameTournamentPresenter_Factory implements Factory<GameTournamentPresenter> {
  private final Provider<GameTournamentUseCase> useCaseProvider;

  public GameTournamentPresenter_Factory(Provider<GameTournamentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameTournamentPresenter get() {
    // Each call builds a new presenter, so @ViewScope sharing does not come from this class.
    return newInstance(useCaseProvider.get());
  }

  public static GameTournamentPresenter_Factory create(Provider<GameTournamentUseCase> useCaseProvider) {
    return new GameTournamentPresenter_Factory(useCaseProvider);
  }

  public static GameTournamentPresenter newInstance(GameTournamentUseCase useCase) {
    return new GameTournamentPresenter(useCase);
  }
}
