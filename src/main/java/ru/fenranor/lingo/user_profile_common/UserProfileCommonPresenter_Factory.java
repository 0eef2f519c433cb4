/*
 * Dagger factory for UserProfileCommonPresenter, whose only dependency is a
 * UserProfileCommonUseCase provider; get pulls a use case from it and passes it to newInstance.
 */
package ru.fenranor.lingo.user_profile_common;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserProfileCommonPresenter from providers asked on every get call; this factory caches
 * nothing.
 */
public final class UserProfileCommonPresenter_Factory implements Factory<UserProfileCommonPresenter> {
  private final Provider<UserProfileCommonUseCase> userProfileCommonUseCaseProvider;

  public UserProfileCommonPresenter_Factory(
      Provider<UserProfileCommonUseCase> userProfileCommonUseCaseProvider) {
    this.userProfileCommonUseCaseProvider = userProfileCommonUseCaseProvider;
  }

  @Override
  public UserProfileCommonPresenter get() {
    return newInstance(
        userProfileCommonUseCaseProvider.get());
  }

  /**
   * Only stores the provider; no use case or presenter is built until get.
   */
  public static UserProfileCommonPresenter_Factory create(
      Provider<UserProfileCommonUseCase> userProfileCommonUseCaseProvider) {
    return new UserProfileCommonPresenter_Factory(
        userProfileCommonUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so a component that already holds a use case can skip the
   * provider.
   */
  public static UserProfileCommonPresenter newInstance(
      UserProfileCommonUseCase userProfileCommonUseCase) {
    return new UserProfileCommonPresenter(
        userProfileCommonUseCase);
  }
}
