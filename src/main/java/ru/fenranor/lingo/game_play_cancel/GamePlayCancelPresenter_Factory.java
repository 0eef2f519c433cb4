/*
 * Produces GamePlayCancelPresenter from a provider of GamePlayCancelUseCase. get takes one use
 * case and hands it to newInstance, which calls the presenter's constructor.
 */
package ru.fenranor.lingo.game_play_cancel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GamePlayCancelPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayCancelPresenter_Factory implements Factory<GamePlayCancelPresenter> {
  private final Provider<GamePlayCancelUseCase> useCaseProvider;

  public GamePlayCancelPresenter_Factory(
      Provider<GamePlayCancelUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GamePlayCancelPresenter get() {
    // Each call returns a new presenter; only the provider decides whether presenters share one
    // use case.
    return newInstance(
        useCaseProvider.get());
  }

  public static GamePlayCancelPresenter_Factory create(
      Provider<GamePlayCancelUseCase> useCaseProvider) {
    return new GamePlayCancelPresenter_Factory(
        useCaseProvider);
  }

  /**
   * Lets a caller build the presenter from a use case it already has.
   */
  public static GamePlayCancelPresenter newInstance(
      GamePlayCancelUseCase useCase) {
    return new GamePlayCancelPresenter(
        useCase);
  }
}
