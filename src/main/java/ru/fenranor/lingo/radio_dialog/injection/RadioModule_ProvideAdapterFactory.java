/*
 * Adapts RadioModule.provideAdapter to a Provider. get() calls the module each time, and the
 * static provideAdapter rejects a null result with a NullPointerException.
 */
package ru.fenranor.lingo.radio_dialog.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.radio_dialog.adapter.RadioAdapter;

/**
 * Factory that hands out RadioModule's adapter; the component's DoubleCheck keeps one.
 */
public final class RadioModule_ProvideAdapterFactory implements Factory<RadioAdapter> {
  private final RadioModule module;

  public RadioModule_ProvideAdapterFactory(RadioModule module) {
    this.module = module;
  }

  @Override
  public RadioAdapter get() {
    return provideAdapter(module);
  }

  /**
   * create does not check the module for null, so a null module fails only when get() is called.
   */
  public static RadioModule_ProvideAdapterFactory create(RadioModule module) {
    return new RadioModule_ProvideAdapterFactory(module);
  }

  public static RadioAdapter provideAdapter(RadioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
