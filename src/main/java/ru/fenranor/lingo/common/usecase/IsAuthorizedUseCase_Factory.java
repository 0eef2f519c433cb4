/*
 * Lets the dependency injector build IsAuthorizedUseCase from a GetDBUserUseCase: get asks the
 * provider for one and passes it to newInstance, which runs the constructor.
 */
package ru.fenranor.lingo.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds IsAuthorizedUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class IsAuthorizedUseCase_Factory implements Factory<IsAuthorizedUseCase> {
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  public IsAuthorizedUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
  }

  @Override
  public IsAuthorizedUseCase get() {
    // The provider is asked on every call, so sharing of the GetDBUserUseCase is decided by that
    // provider, not here.
    return newInstance(
        getDBUserUseCaseProvider.get());
  }

  public static IsAuthorizedUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider) {
    return new IsAuthorizedUseCase_Factory(
        getDBUserUseCaseProvider);
  }

  /**
   * Usable without the factory when a GetDBUserUseCase is already at hand.
   */
  public static IsAuthorizedUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase) {
    return new IsAuthorizedUseCase(
        getDBUserUseCase);
  }
}
