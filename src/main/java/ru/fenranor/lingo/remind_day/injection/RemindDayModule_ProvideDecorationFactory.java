/*
 * Dagger factory for the RecyclerView.ItemDecoration bound in RemindDayModule. Every get goes
 * through the static provideDecoration, which calls the module's provideDecoration and throws
 * NullPointerException when that returns null.
 */
package ru.fenranor.lingo.remind_day.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that hands out RemindDayModule's row divider; the component's DoubleCheck keeps one.
 */
public final class RemindDayModule_ProvideDecorationFactory
    implements Factory<RecyclerView.ItemDecoration> {
  /**
   * This is the factory's only state, and it adds no caching of its own.
   */
  private final RemindDayModule module;

  public RemindDayModule_ProvideDecorationFactory(RemindDayModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(module);
  }

  public static RemindDayModule_ProvideDecorationFactory create(RemindDayModule module) {
    return new RemindDayModule_ProvideDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideDecoration(RemindDayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecoration());
  }
}
