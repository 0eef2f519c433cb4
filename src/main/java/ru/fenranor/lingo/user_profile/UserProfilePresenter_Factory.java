/*
 * Dagger factory building UserProfilePresenter around a UserProfileUseCase from its provider; it
 * makes a new presenter on every get, so having one per component relies on the component applying
 * the class's ViewScope.
 */
package ru.fenranor.lingo.user_profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserProfilePresenter from providers asked on every get call; this factory caches nothing.
 */
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public UserProfilePresenter_Factory(
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return newInstance(
        userProfileUseCaseProvider.get());
  }

  public static UserProfilePresenter_Factory create(
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new UserProfilePresenter_Factory(
        userProfileUseCaseProvider);
  }

  /**
   * Static path for a component that already holds the use case.
   */
  public static UserProfilePresenter newInstance(
      UserProfileUseCase userProfileUseCase) {
    return new UserProfilePresenter(
        userProfileUseCase);
  }
}
