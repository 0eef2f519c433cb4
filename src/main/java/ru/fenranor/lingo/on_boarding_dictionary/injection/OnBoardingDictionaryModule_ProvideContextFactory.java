/*
 * Turns OnBoardingDictionaryModule.provideContext into a Factory of Context. get forwards to the
 * static provideContext, which returns the module's context after checkNotNullFromProvides.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingDictionaryModule_ProvideContextFactory implements Factory<Context> {
  private final OnBoardingDictionaryModule module;

  public OnBoardingDictionaryModule_ProvideContextFactory(OnBoardingDictionaryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static OnBoardingDictionaryModule_ProvideContextFactory create(OnBoardingDictionaryModule module) {
    return new OnBoardingDictionaryModule_ProvideContextFactory(module);
  }

  public static Context provideContext(OnBoardingDictionaryModule instance) {
    // A null context throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
