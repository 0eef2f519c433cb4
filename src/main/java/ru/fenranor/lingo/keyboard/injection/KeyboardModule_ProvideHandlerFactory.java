/*
 * Dagger factory for the KeyboardModule Handler binding. Each get calls provideHandler again, so
 * this factory itself holds no Handler. A null result from the module raises an exception rather
 * than being injected.
 */
package ru.fenranor.lingo.keyboard.injection;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the handler from KeyboardModule.
 */
public final class KeyboardModule_ProvideHandlerFactory implements Factory<Handler> {
  /**
   * The module whose provideHandler is called on every request.
   */
  private final KeyboardModule module;

  public KeyboardModule_ProvideHandlerFactory(KeyboardModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static KeyboardModule_ProvideHandlerFactory create(KeyboardModule module) {
    return new KeyboardModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(KeyboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
