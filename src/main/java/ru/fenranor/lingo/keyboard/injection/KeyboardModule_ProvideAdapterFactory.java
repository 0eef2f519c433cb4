/*
 * Dagger factory for the KeyboardModule adapter binding. Each get calls provideAdapter again, so
 * this factory keeps no adapter of its own. checkNotNullFromProvides throws on a null result
 * instead of passing it on.
 */
package ru.fenranor.lingo.keyboard.injection;

import ru.fenranor.lingo.keyboard.adapter.KeyboardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the adapter from KeyboardModule.
 */
public final class KeyboardModule_ProvideAdapterFactory implements Factory<KeyboardAdapter> {
  /**
   * The module whose provideAdapter is called on every request.
   */
  private final KeyboardModule module;

  public KeyboardModule_ProvideAdapterFactory(KeyboardModule module) {
    this.module = module;
  }

  @Override
  public KeyboardAdapter get() {
    return provideAdapter(module);
  }

  public static KeyboardModule_ProvideAdapterFactory create(KeyboardModule module) {
    return new KeyboardModule_ProvideAdapterFactory(module);
  }

  public static KeyboardAdapter provideAdapter(KeyboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
