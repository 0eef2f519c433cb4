/*
 * Dagger factory for ControllerUserSource; it needs no dependencies, so get() just forwards the
 * held module to the static provideControllerUserSource, which calls the module method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerUserSourceImpl_ProvideControllerUserSourceFactory implements Factory<ControllerUserSource> {
  /**
   * The module whose provide method every get call runs.
   */
  private final ControllerUserSourceImpl module;

  public ControllerUserSourceImpl_ProvideControllerUserSourceFactory(ControllerUserSourceImpl module) {
    this.module = module;
  }

  @Override
  public ControllerUserSource get() {
    return provideControllerUserSource(module);
  }

  public static ControllerUserSourceImpl_ProvideControllerUserSourceFactory create(ControllerUserSourceImpl module) {
    return new ControllerUserSourceImpl_ProvideControllerUserSourceFactory(module);
  }

  public static ControllerUserSource provideControllerUserSource(ControllerUserSourceImpl instance) {
    // A null result from provideControllerUserSource throws NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideControllerUserSource());
  }
}
