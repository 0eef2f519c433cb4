/*
 * Turns OnBoardingDictionaryModule.provideOnboardingStorage into a Factory of
 * OnBoardingDictionaryStorage. get forwards to the static provideOnboardingStorage, which asks the
 * module for a storage object and passes it through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.clients.storage.OnBoardingDictionaryStorage;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingDictionaryModule_ProvideOnboardingStorageFactory implements Factory<OnBoardingDictionaryStorage> {
  private final OnBoardingDictionaryModule module;

  public OnBoardingDictionaryModule_ProvideOnboardingStorageFactory(OnBoardingDictionaryModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingDictionaryStorage get() {
    return provideOnboardingStorage(module);
  }

  public static OnBoardingDictionaryModule_ProvideOnboardingStorageFactory create(OnBoardingDictionaryModule module) {
    return new OnBoardingDictionaryModule_ProvideOnboardingStorageFactory(module);
  }

  public static OnBoardingDictionaryStorage provideOnboardingStorage(OnBoardingDictionaryModule instance) {
    // Every direct call makes a new storage object, because the module method constructs one each
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStorage());
  }
}
