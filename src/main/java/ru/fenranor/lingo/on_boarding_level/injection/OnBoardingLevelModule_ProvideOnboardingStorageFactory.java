/*
 * Supplies OnboardingLevelsStorage by calling OnBoardingLevelModule.provideOnboardingStorage,
 * which creates a new storage on every call.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelModule_ProvideOnboardingStorageFactory implements Factory<OnboardingLevelsStorage> {
  private final OnBoardingLevelModule module;

  public OnBoardingLevelModule_ProvideOnboardingStorageFactory(OnBoardingLevelModule module) {
    this.module = module;
  }

  @Override
  public OnboardingLevelsStorage get() {
    // Each call here yields a different storage object. Without a scope cache around this factory,
    // the get and select sources would each receive a storage of their own.
    return provideOnboardingStorage(module);
  }

  public static OnBoardingLevelModule_ProvideOnboardingStorageFactory create(OnBoardingLevelModule module) {
    return new OnBoardingLevelModule_ProvideOnboardingStorageFactory(module);
  }

  public static OnboardingLevelsStorage provideOnboardingStorage(OnBoardingLevelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStorage());
  }
}
