/*
 * Supplies OnBoardingLevelsGetSource. get resolves the storage and context providers and passes
 * them, with the module, to the static provide. In OnBoardingLevelComponent both arguments come
 * from OnBoardingLevelModule, so the storage given here is the same ViewScope instance the select
 * source receives.
 */
package ru.fenranor.lingo.on_boarding_level.source;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelsGetSourceImpl_ProvideFactory implements Factory<OnBoardingLevelsGetSource> {
  private final OnBoardingLevelsGetSourceImpl module;
  /**
   * These providers are resolved only inside get, so building this factory creates no storage and
   * reads no context.
   */
  private final Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider;
  private final Provider<Context> contextProvider;

  public OnBoardingLevelsGetSourceImpl_ProvideFactory(OnBoardingLevelsGetSourceImpl module, Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.onboardingLevelsStorageProvider = onboardingLevelsStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnBoardingLevelsGetSource get() {
    // The storage is asked before the context. Each get call asks both again, so caching a source
    // is left to the scope around this factory.
    return provide(module, onboardingLevelsStorageProvider.get(), contextProvider.get());
  }

  public static OnBoardingLevelsGetSourceImpl_ProvideFactory create(OnBoardingLevelsGetSourceImpl module, Provider<OnboardingLevelsStorage> onboardingLevelsStorageProvider, Provider<Context> contextProvider) {
    return new OnBoardingLevelsGetSourceImpl_ProvideFactory(module, onboardingLevelsStorageProvider, contextProvider);
  }

  public static OnBoardingLevelsGetSource provide(OnBoardingLevelsGetSourceImpl instance, OnboardingLevelsStorage onboardingLevelsStorage, Context context) {
    // A null source from the module method stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provide(onboardingLevelsStorage, context));
  }
}
