/*
 * Lets Dagger build GameInviteDialogPresenter. create stores a use case provider, and get asks it
 * once per call and passes the result to newInstance, which calls the constructor.
 */
package ru.fenranor.lingo.game_invite_dialog;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GameInviteDialogPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GameInviteDialogPresenter_Factory implements Factory<GameInviteDialogPresenter> {
  private final Provider<GameInviteDialogUseCase> useCaseProvider;

  public GameInviteDialogPresenter_Factory(
      Provider<GameInviteDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameInviteDialogPresenter get() {
    return newInstance(
        useCaseProvider.get());
  }

  public static GameInviteDialogPresenter_Factory create(
      Provider<GameInviteDialogUseCase> useCaseProvider) {
    return new GameInviteDialogPresenter_Factory(
        useCaseProvider);
  }

  /**
   * Takes the use case directly, without a provider; each call returns a new presenter.
   */
  public static GameInviteDialogPresenter newInstance(
      GameInviteDialogUseCase useCase) {
    return new GameInviteDialogPresenter(
        useCase);
  }
}
