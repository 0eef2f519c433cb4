/*
 * Lets the dependency injector build PremiumUserUseCase from a GetDBUserUseCase: get asks the
 * provider for one and hands it to newInstance, which runs the constructor.
 */
package ru.fenranor.lingo.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds PremiumUserUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class PremiumUserUseCase_Factory implements Factory<PremiumUserUseCase> {
  private final Provider<GetDBUserUseCase> dbUserUseCaseProvider;

  public PremiumUserUseCase_Factory(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider) {
    this.dbUserUseCaseProvider = dbUserUseCaseProvider;
  }

  @Override
  public PremiumUserUseCase get() {
    // The provider is asked on every call, so sharing of the GetDBUserUseCase depends on that
    // provider.
    return newInstance(
        dbUserUseCaseProvider.get());
  }

  public static PremiumUserUseCase_Factory create(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider) {
    return new PremiumUserUseCase_Factory(
        dbUserUseCaseProvider);
  }

  /**
   * Usable without the factory when a GetDBUserUseCase is already at hand.
   */
  public static PremiumUserUseCase newInstance(
      GetDBUserUseCase dbUserUseCase) {
    return new PremiumUserUseCase(
        dbUserUseCase);
  }
}
