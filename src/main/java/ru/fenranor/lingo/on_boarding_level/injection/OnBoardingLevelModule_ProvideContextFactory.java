/*
 * Supplies the Context that OnBoardingLevelModule was constructed with, so every dependant
 * receives that same object.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelModule_ProvideContextFactory implements Factory<Context> {
  private final OnBoardingLevelModule module;

  public OnBoardingLevelModule_ProvideContextFactory(OnBoardingLevelModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static OnBoardingLevelModule_ProvideContextFactory create(OnBoardingLevelModule module) {
    return new OnBoardingLevelModule_ProvideContextFactory(module);
  }

  public static Context provideContext(OnBoardingLevelModule instance) {
    // Null is refused here with a NullPointerException, although the Kotlin module already types
    // the context as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
