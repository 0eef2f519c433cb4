/*
 * Supplies the RecyclerView.ItemDecoration binding, which the module fills with a
 * DividerDecoration, so dependants see only the ItemDecoration type.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingLevelModule_ProvideDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final OnBoardingLevelModule module;

  public OnBoardingLevelModule_ProvideDecorationFactory(OnBoardingLevelModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(module);
  }

  public static OnBoardingLevelModule_ProvideDecorationFactory create(OnBoardingLevelModule module) {
    return new OnBoardingLevelModule_ProvideDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideDecoration(OnBoardingLevelModule instance) {
    // This static form builds a new decoration on every call, because it calls the module method
    // directly and no scope applies.
    return Preconditions.checkNotNullFromProvides(instance.provideDecoration());
  }
}
