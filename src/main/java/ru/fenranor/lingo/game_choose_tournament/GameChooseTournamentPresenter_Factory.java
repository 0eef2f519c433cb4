/*
 * Creates a GameChooseTournamentPresenter from three use cases: content-updated, socket-connected
 * and tournament info. get() asks the providers in that order and hands the results to
 * newInstance, which mirrors the constructor. create only stores the providers, so making the
 * factory asks nothing. Whether the presenter or the use cases are shared depends on how a
 * component wraps these providers.
 */
package ru.fenranor.lingo.game_choose_tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.GameChooseTournamentUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameChooseTournamentPresenter_Factory implements Factory<GameChooseTournamentPresenter> {
  private final Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider;

  private final Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;

  private final Provider<GameChooseTournamentUseCase> gameChooseTournamentUseCaseProvider;

  public GameChooseTournamentPresenter_Factory(Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider, Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider, Provider<GameChooseTournamentUseCase> gameChooseTournamentUseCaseProvider) {
    this.isContentUpdatedUseCaseProvider = isContentUpdatedUseCaseProvider;
    this.isSocketConnectedUseCaseProvider = isSocketConnectedUseCaseProvider;
    this.gameChooseTournamentUseCaseProvider = gameChooseTournamentUseCaseProvider;
  }

  @Override
  public GameChooseTournamentPresenter get() {
    // Each get() builds a new presenter. If a provider throws, later providers are never asked.
    return newInstance(isContentUpdatedUseCaseProvider.get(), isSocketConnectedUseCaseProvider.get(), gameChooseTournamentUseCaseProvider.get());
  }

  public static GameChooseTournamentPresenter_Factory create(Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider, Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider, Provider<GameChooseTournamentUseCase> gameChooseTournamentUseCaseProvider) {
    return new GameChooseTournamentPresenter_Factory(isContentUpdatedUseCaseProvider, isSocketConnectedUseCaseProvider, gameChooseTournamentUseCaseProvider);
  }

  /**
   * Lets a caller build the presenter from use cases it already holds, without any providers.
   */
  public static GameChooseTournamentPresenter newInstance(IsContentUpdatedUseCase isContentUpdatedUseCase, IsSocketConnectedUseCase isSocketConnectedUseCase, GameChooseTournamentUseCase gameChooseTournamentUseCase) {
    return new GameChooseTournamentPresenter(isContentUpdatedUseCase, isSocketConnectedUseCase, gameChooseTournamentUseCase);
  }
}
