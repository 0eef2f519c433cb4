/*
 * Lets Dagger build GamePlayPresenter. The create method stores the two use-case providers; get
 * takes one value from each and passes them to newInstance, which calls the constructor with the
 * arguments in their declared order.
 */
package ru.fenranor.lingo.game_play;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_play.usecase.GamePlayUseCase;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase;

/**
 * Builds GamePlayPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayPresenter_Factory implements Factory<GamePlayPresenter> {
  private final Provider<GamePlayUseCase> gamePlayUseCaseProvider;

  private final Provider<SendServerEventUseCase> sendServerEventUseCaseProvider;

  public GamePlayPresenter_Factory(
      Provider<GamePlayUseCase> gamePlayUseCaseProvider,
      Provider<SendServerEventUseCase> sendServerEventUseCaseProvider) {
    this.gamePlayUseCaseProvider = gamePlayUseCaseProvider;
    this.sendServerEventUseCaseProvider = sendServerEventUseCaseProvider;
  }

  @Override
  public GamePlayPresenter get() {
    return newInstance(
        gamePlayUseCaseProvider.get(),
        sendServerEventUseCaseProvider.get());
  }

  public static GamePlayPresenter_Factory create(
      Provider<GamePlayUseCase> gamePlayUseCaseProvider,
      Provider<SendServerEventUseCase> sendServerEventUseCaseProvider) {
    return new GamePlayPresenter_Factory(
        gamePlayUseCaseProvider,
        sendServerEventUseCaseProvider);
  }

  /**
   * Builds the presenter straight from instances, with no providers involved, for a caller that
   * already holds both use cases.
   */
  public static GamePlayPresenter newInstance(
      GamePlayUseCase gamePlayUseCase,
      SendServerEventUseCase sendServerEventUseCase) {
    return new GamePlayPresenter(
        gamePlayUseCase,
        sendServerEventUseCase);
  }
}
