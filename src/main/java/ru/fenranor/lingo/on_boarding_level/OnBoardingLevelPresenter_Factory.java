/*
 * Supplies OnBoardingLevelPresenter objects. get resolves the use case provider and passes the
 * result to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package ru.fenranor.lingo.on_boarding_level;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds OnBoardingLevelPresenter from providers asked on every get call; caches nothing. */
public final class OnBoardingLevelPresenter_Factory implements Factory<OnBoardingLevelPresenter> {
  private final Provider<OnBoardingLevelUseCase> onBoardingLevelUseCaseProvider;

  public OnBoardingLevelPresenter_Factory(Provider<OnBoardingLevelUseCase> onBoardingLevelUseCaseProvider) {
    this.onBoardingLevelUseCaseProvider = onBoardingLevelUseCaseProvider;
  }

  @Override
  public OnBoardingLevelPresenter get() {
    return newInstance(onBoardingLevelUseCaseProvider.get());
  }

  public static OnBoardingLevelPresenter_Factory create(Provider<OnBoardingLevelUseCase> onBoardingLevelUseCaseProvider) {
    return new OnBoardingLevelPresenter_Factory(onBoardingLevelUseCaseProvider);
  }

  /**
   * Use this when the caller already holds a use case, so no provider is involved.
   */
  public static OnBoardingLevelPresenter newInstance(OnBoardingLevelUseCase onBoardingLevelUseCase) {
    return new OnBoardingLevelPresenter(onBoardingLevelUseCase);
  }
}
