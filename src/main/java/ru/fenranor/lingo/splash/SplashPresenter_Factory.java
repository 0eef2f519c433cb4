package ru.fenranor.lingo.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase;
import ru.fenranor.lingo.splash.usecase.SplashUseCase;

/**
 * Builds a presenter from its two use cases, pulling them from the providers on every get call;
 * this factory caches nothing, so any sharing comes from the providers it wraps.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  public SplashPresenter_Factory(Provider<SplashUseCase> splashUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.premiumEndConnectionUseCaseProvider = premiumEndConnectionUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // The two providers are read in constructor order, one call each per presenter built.
    return newInstance(splashUseCaseProvider.get(), premiumEndConnectionUseCaseProvider.get());
  }

  /**
   * Wrapping only; neither provider is called until get.
   */
  public static SplashPresenter_Factory create(Provider<SplashUseCase> splashUseCaseProvider,
      Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider) {
    return new SplashPresenter_Factory(splashUseCaseProvider, premiumEndConnectionUseCaseProvider);
  }

  /**
   * This builds a presenter from ready use cases without any providers. get goes through it as
   * well, so both paths construct the presenter the same way.
   */
  public static SplashPresenter newInstance(SplashUseCase splashUseCase,
      PremiumEndConnectionUseCase premiumEndConnectionUseCase) {
    return new SplashPresenter(splashUseCase, premiumEndConnectionUseCase);
  }
}
