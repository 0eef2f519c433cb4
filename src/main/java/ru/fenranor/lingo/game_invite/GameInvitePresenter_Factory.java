/*
 * Lets Dagger build GameInvitePresenter from a GameInviteUseCase provider. create stores the
 * provider, and get asks it once per call and hands the use case to newInstance, which calls the
 * constructor.
 */
package ru.fenranor.lingo.game_invite;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GameInvitePresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GameInvitePresenter_Factory implements Factory<GameInvitePresenter> {
  private final Provider<GameInviteUseCase> gameInviteUseCaseProvider;

  public GameInvitePresenter_Factory(
      Provider<GameInviteUseCase> gameInviteUseCaseProvider) {
    this.gameInviteUseCaseProvider = gameInviteUseCaseProvider;
  }

  @Override
  public GameInvitePresenter get() {
    return newInstance(
        gameInviteUseCaseProvider.get());
  }

  public static GameInvitePresenter_Factory create(
      Provider<GameInviteUseCase> gameInviteUseCaseProvider) {
    return new GameInvitePresenter_Factory(
        gameInviteUseCaseProvider);
  }

  /**
   * Takes the use case directly, with no provider, and each call makes a new presenter.
   */
  public static GameInvitePresenter newInstance(
      GameInviteUseCase gameInviteUseCase) {
    return new GameInvitePresenter(
        gameInviteUseCase);
  }
}
