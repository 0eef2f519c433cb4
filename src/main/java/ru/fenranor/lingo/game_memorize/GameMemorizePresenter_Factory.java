/*
 * Creates GameMemorizePresenter for the memorize component. get takes a use case from the provider
 * and hands it to newInstance, which calls the constructor.
 */
package ru.fenranor.lingo.game_memorize;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GameMemorizePresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GameMemorizePresenter_Factory implements Factory<GameMemorizePresenter> {
  private final Provider<GameMemorizeUseCase> gameMemorizeUseCaseProvider;

  public GameMemorizePresenter_Factory(
      Provider<GameMemorizeUseCase> gameMemorizeUseCaseProvider) {
    this.gameMemorizeUseCaseProvider = gameMemorizeUseCaseProvider;
  }

  @Override
  public GameMemorizePresenter get() {
    return newInstance(
        gameMemorizeUseCaseProvider.get());
  }

  public static GameMemorizePresenter_Factory create(
      Provider<GameMemorizeUseCase> gameMemorizeUseCaseProvider) {
    return new GameMemorizePresenter_Factory(
        gameMemorizeUseCaseProvider);
  }

  /**
   * Public and static, so a caller that already has a use case can build a presenter without any
   * provider.
   */
  public static GameMemorizePresenter newInstance(
      GameMemorizeUseCase gameMemorizeUseCase) {
    return new GameMemorizePresenter(
        gameMemorizeUseCase);
  }
}
