/*
 * Produces GamePlayEndPresenter from a provider of GamePlayEndUseCase. get asks for one use case,
 * and newInstance passes it to the presenter's constructor.
 */
package ru.fenranor.lingo.game_play_end;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GamePlayEndPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayEndPresenter_Factory implements Factory<GamePlayEndPresenter> {
  private final Provider<GamePlayEndUseCase> useCaseProvider;

  public GamePlayEndPresenter_Factory(
      Provider<GamePlayEndUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GamePlayEndPresenter get() {
    // No presenter is reused; a new one comes back on every call, built around whatever use case
    // the provider returns.
    return newInstance(
        useCaseProvider.get());
  }

  public static GamePlayEndPresenter_Factory create(
      Provider<GamePlayEndUseCase> useCaseProvider) {
    return new GamePlayEndPresenter_Factory(
        useCaseProvider);
  }

  public static GamePlayEndPresenter newInstance(
      GamePlayEndUseCase useCase) {
    return new GamePlayEndPresenter(
        useCase);
  }
}
