/*
 * Supplies OnBoardingLevelsSelectSource. get resolves the storage provider and hands the storage,
 * with the module, to the static provide. The select source and the get source take the same
 * storage type, and they hold one shared storage object only if that provider returns the same
 * instance for both.
 */
package ru.fenranor.lingo.on_boarding_level.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelsSelectSourceImpl_ProvideFactory implements Factory<OnBoardingLevelsSelectSource> {
  private final OnBoardingLevelsSelectSourceImpl module;
  /**
   * This provider is asked once per get call, so the storage's lifetime is set by the provider the
   * component passes in.
   */
  private final Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider;

  public OnBoardingLevelsSelectSourceImpl_ProvideFactory(OnBoardingLevelsSelectSourceImpl module, Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider) {
    this.module = module;
    this.onboardingLevelsStorageProvider = onboardingLevelsStorageProvider;
  }

  @Override
  public OnBoardingLevelsSelectSource get() {
    return provide(module, onboardingLevelsStorageProvider.get());
  }

  public static OnBoardingLevelsSelectSourceImpl_ProvideFactory create(OnBoardingLevelsSelectSourceImpl module, Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider) {
    return new OnBoardingLevelsSelectSourceImpl_ProvideFactory(module, onboardingLevelsStorageProvider);
  }

  public static OnBoardingLevelsSelectSource provide(OnBoardingLevelsSelectSourceImpl instance, OnboardingLevelsStorage onboardingLevelsStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provide(onboardingLevelsStorage));
  }
}
