/*
 * Creates a GameChooseGamesPresenter from its two use cases. get() asks the content-updated
 * provider, then the socket provider, and passes both to newInstance. Callers that already hold
 * the use cases can call newInstance directly. DaggerGameChooseGamesComponent wraps this factory
 * in DoubleCheck, so there only the first get() reaches this class.
 */
package ru.fenranor.lingo.game_choose_games;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameChooseGamesPresenter_Factory implements Factory<GameChooseGamesPresenter> {
  private final Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider;

  private final Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;

  public GameChooseGamesPresenter_Factory(Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider, Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider) {
    this.isContentUpdatedUseCaseProvider = isContentUpdatedUseCaseProvider;
    this.isSocketConnectedUseCaseProvider = isSocketConnectedUseCaseProvider;
  }

  @Override
  public GameChooseGamesPresenter get() {
    // Providers are asked in argument order; if the first one throws, the second is never asked.
    return newInstance(isContentUpdatedUseCaseProvider.get(), isSocketConnectedUseCaseProvider.get());
  }

  public static GameChooseGamesPresenter_Factory create(Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider, Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider) {
    return new GameChooseGamesPresenter_Factory(isContentUpdatedUseCaseProvider, isSocketConnectedUseCaseProvider);
  }

  /**
   * Argument order follows the constructor: the content-updated use case first, then the
   * socket-connected one.
   */
  public static GameChooseGamesPresenter newInstance(IsContentUpdatedUseCase isContentUpdatedUseCase, IsSocketConnectedUseCase isSocketConnectedUseCase) {
    return new GameChooseGamesPresenter(isContentUpdatedUseCase, isSocketConnectedUseCase);
  }
}
