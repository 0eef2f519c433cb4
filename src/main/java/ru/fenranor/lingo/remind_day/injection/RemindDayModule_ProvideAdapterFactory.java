/*
 * Dagger factory for RemindDayModule's adapter binding. get calls the module's provideAdapter
 * every time and throws NullPointerException if it returns null. The static provideAdapter does
 * the same for callers that hold only the module.
 */
package ru.fenranor.lingo.remind_day.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.remind_day.adapter.RemindDayAdapter;

/**
 * Factory that hands out RemindDayModule's adapter; the component's DoubleCheck keeps one.
 */
public final class RemindDayModule_ProvideAdapterFactory implements Factory<RemindDayAdapter> {
  private final RemindDayModule module;

  public RemindDayModule_ProvideAdapterFactory(RemindDayModule module) {
    this.module = module;
  }

  @Override
  public RemindDayAdapter get() {
    return provideAdapter(module);
  }

  public static RemindDayModule_ProvideAdapterFactory create(RemindDayModule module) {
    return new RemindDayModule_ProvideAdapterFactory(module);
  }

  public static RemindDayAdapter provideAdapter(RemindDayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
