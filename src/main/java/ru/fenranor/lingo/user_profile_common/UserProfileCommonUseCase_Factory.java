/*
 * Dagger factory for UserProfileCommonUseCase: get takes a GameUserSource from its provider and
 * hands it to newInstance, which calls the use case's constructor.
 */
package ru.fenranor.lingo.user_profile_common;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.select_language.source.GameUserSource;

/**
 * Builds UserProfileCommonUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class UserProfileCommonUseCase_Factory implements Factory<UserProfileCommonUseCase> {
  private final Provider<GameUserSource> gameUserSourceProvider;

  public UserProfileCommonUseCase_Factory(
      Provider<GameUserSource> gameUserSourceProvider) {
    // The provider is not checked for null here.
    this.gameUserSourceProvider = gameUserSourceProvider;
  }

  @Override
  public UserProfileCommonUseCase get() {
    return newInstance(
        gameUserSourceProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static UserProfileCommonUseCase_Factory create(
      Provider<GameUserSource> gameUserSourceProvider) {
    return new UserProfileCommonUseCase_Factory(
        gameUserSourceProvider);
  }

  /**
   * Lets a component pass a GameUserSource it already holds, bypassing the provider.
   */
  public static UserProfileCommonUseCase newInstance(
      GameUserSource gameUserSource) {
    return new UserProfileCommonUseCase(
        gameUserSource);
  }
}
