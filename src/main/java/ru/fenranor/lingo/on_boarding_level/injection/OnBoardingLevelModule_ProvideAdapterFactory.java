/*
 * Supplies the level list adapter by calling OnBoardingLevelModule.provideAdapter through the
 * static helper, which get and any direct caller both use.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.on_boarding_level.adapter.OnBoardingLevelAdapter;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelModule_ProvideAdapterFactory implements Factory<OnBoardingLevelAdapter> {
  private final OnBoardingLevelModule module;

  public OnBoardingLevelModule_ProvideAdapterFactory(OnBoardingLevelModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingLevelAdapter get() {
    return provideAdapter(module);
  }

  public static OnBoardingLevelModule_ProvideAdapterFactory create(OnBoardingLevelModule module) {
    return new OnBoardingLevelModule_ProvideAdapterFactory(module);
  }

  public static OnBoardingLevelAdapter provideAdapter(OnBoardingLevelModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null adapter never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
