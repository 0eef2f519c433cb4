/*
 * Turns OnBoardingDictionaryModule.provideAdapter into a Factory the component can ask for the
 * adapter. get forwards to the static provideAdapter, which calls the module method and passes the
 * result through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.on_boarding_dictionary.adapter.OnBoardingDictionaryAdapter;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingDictionaryModule_ProvideAdapterFactory implements Factory<OnBoardingDictionaryAdapter> {
  private final OnBoardingDictionaryModule module;

  public OnBoardingDictionaryModule_ProvideAdapterFactory(OnBoardingDictionaryModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingDictionaryAdapter get() {
    return provideAdapter(module);
  }

  public static OnBoardingDictionaryModule_ProvideAdapterFactory create(OnBoardingDictionaryModule module) {
    return new OnBoardingDictionaryModule_ProvideAdapterFactory(module);
  }

  public static OnBoardingDictionaryAdapter provideAdapter(OnBoardingDictionaryModule instance) {
    // A null adapter from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
