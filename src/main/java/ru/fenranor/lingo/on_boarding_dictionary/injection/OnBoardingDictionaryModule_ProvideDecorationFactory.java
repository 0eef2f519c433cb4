/*
 * Turns OnBoardingDictionaryModule.provideDecoration into a Factory of
 * RecyclerView.ItemDecoration. get forwards to the static provideDecoration, which builds the
 * divider through the module and passes it through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingDictionaryModule_ProvideDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final OnBoardingDictionaryModule module;

  public OnBoardingDictionaryModule_ProvideDecorationFactory(OnBoardingDictionaryModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(module);
  }

  public static OnBoardingDictionaryModule_ProvideDecorationFactory create(OnBoardingDictionaryModule module) {
    return new OnBoardingDictionaryModule_ProvideDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideDecoration(OnBoardingDictionaryModule instance) {
    // A null decoration throws a NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDecoration());
  }
}
