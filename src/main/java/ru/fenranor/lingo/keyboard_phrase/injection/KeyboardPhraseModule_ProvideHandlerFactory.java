/*
 * Dagger factory for the KeyboardPhraseModule Handler binding. Each get calls provideHandler on
 * the module again, so the factory holds no Handler. A null result from the module raises an
 * exception instead of being injected.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies provideHandler of KeyboardPhraseModule.
 */
public final class KeyboardPhraseModule_ProvideHandlerFactory implements Factory<Handler> {
  /**
   * The module whose provideHandler is called on every request.
   */
  private final KeyboardPhraseModule module;

  public KeyboardPhraseModule_ProvideHandlerFactory(KeyboardPhraseModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static KeyboardPhraseModule_ProvideHandlerFactory create(KeyboardPhraseModule module) {
    return new KeyboardPhraseModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(KeyboardPhraseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
