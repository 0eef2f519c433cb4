/*
 * Supplies GameRatingPresenter objects to Dagger from a single GameRatingUseCase provider; get
 * resolves it and newInstance calls the constructor. The presenter class carries ViewScope, so any
 * reuse within a component comes from the component's scoping, not from this factory.
 */
package ru.fenranor.lingo.game_rating;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameRatingPresenter_Factory implements Factory<GameRatingPresenter> {
  private final Provider<GameRatingUseCase> useCaseProvider;

  public GameRatingPresenter_Factory(Provider<GameRatingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GameRatingPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static GameRatingPresenter_Factory create(Provider<GameRatingUseCase> useCaseProvider) {
    return new GameRatingPresenter_Factory(useCaseProvider);
  }

  public static GameRatingPresenter newInstance(GameRatingUseCase useCase) {
    return new GameRatingPresenter(useCase);
  }
}
