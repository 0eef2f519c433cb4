/*
 * Supplies OnBoardingPagerAdapter by calling OnBoardingPagerModule.provideAdapter, which builds a
 * new adapter over the module's FragmentManager on every call.
 */
package ru.fenranor.lingo.on_boarding_pager.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerAdapter;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingPagerModule_ProvideAdapterFactory implements Factory<OnBoardingPagerAdapter> {
  private final OnBoardingPagerModule module;

  public OnBoardingPagerModule_ProvideAdapterFactory(OnBoardingPagerModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingPagerAdapter get() {
    return provideAdapter(module);
  }

  public static OnBoardingPagerModule_ProvideAdapterFactory create(OnBoardingPagerModule module) {
    return new OnBoardingPagerModule_ProvideAdapterFactory(module);
  }

  public static OnBoardingPagerAdapter provideAdapter(OnBoardingPagerModule instance) {
    // A null adapter fails here with NullPointerException. A direct call applies no scope, so each
    // call gives a new adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
