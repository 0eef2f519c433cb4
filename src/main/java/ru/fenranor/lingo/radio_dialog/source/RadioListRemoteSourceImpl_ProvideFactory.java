/*
 * Turns the module's provide method into a Provider for the radio component. get() delegates to
 * the static provide, which calls the module and throws a NullPointerException if the result is
 * null.
 */
package ru.fenranor.lingo.radio_dialog.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method on every get; the component's DoubleCheck keeps one source.
 */
public final class RadioListRemoteSourceImpl_ProvideFactory implements Factory<RadioListRemoteSource> {
  private final RadioListRemoteSourceImpl module;

  public RadioListRemoteSourceImpl_ProvideFactory(RadioListRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public RadioListRemoteSource get() {
    return provide(module);
  }

  public static RadioListRemoteSourceImpl_ProvideFactory create(RadioListRemoteSourceImpl module) {
    return new RadioListRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * Static, so a caller holding a module can get a source without a factory instance.
   */
  public static RadioListRemoteSource provide(RadioListRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
