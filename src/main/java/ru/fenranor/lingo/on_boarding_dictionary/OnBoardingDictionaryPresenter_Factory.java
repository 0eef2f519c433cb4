/*
 * Builds OnBoardingDictionaryPresenter instances for injection: get() takes a use case from the
 * held provider and passes it to newInstance, which calls the presenter's constructor.
 */
package ru.fenranor.lingo.on_boarding_dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingDictionaryPresenter_Factory implements Factory<OnBoardingDictionaryPresenter> {
  /**
   * Queried once per get() call, so whether two presenters share one use case depends on whether
   * this provider caches its result.
   */
  private final Provider<OnBoardingDictionaryUseCase> onBoardingDictionaryUseCaseProvider;

  public OnBoardingDictionaryPresenter_Factory(
      Provider<OnBoardingDictionaryUseCase> onBoardingDictionaryUseCaseProvider) {
    this.onBoardingDictionaryUseCaseProvider = onBoardingDictionaryUseCaseProvider;
  }

  @Override
  public OnBoardingDictionaryPresenter get() {
    return newInstance(onBoardingDictionaryUseCaseProvider.get());
  }

  public static OnBoardingDictionaryPresenter_Factory create(
      Provider<OnBoardingDictionaryUseCase> onBoardingDictionaryUseCaseProvider) {
    return new OnBoardingDictionaryPresenter_Factory(onBoardingDictionaryUseCaseProvider);
  }

  public static OnBoardingDictionaryPresenter newInstance(
      OnBoardingDictionaryUseCase onBoardingDictionaryUseCase) {
    return new OnBoardingDictionaryPresenter(onBoardingDictionaryUseCase);
  }
}
