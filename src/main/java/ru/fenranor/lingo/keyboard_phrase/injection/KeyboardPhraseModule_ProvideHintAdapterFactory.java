/*
 * Dagger factory for the provideHintAdapter binding. It yields the same type as the height factory
 * but calls a different module method. Each get calls provideHintAdapter again, and
 * checkNotNullFromProvides throws if it returns null.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies provideHintAdapter of KeyboardPhraseModule.
 */
public final class KeyboardPhraseModule_ProvideHintAdapterFactory implements Factory<HintAdapter> {
  /**
   * The module whose provideHintAdapter is called on every request.
   */
  private final KeyboardPhraseModule module;

  public KeyboardPhraseModule_ProvideHintAdapterFactory(KeyboardPhraseModule module) {
    this.module = module;
  }

  @Override
  public HintAdapter get() {
    return provideHintAdapter(module);
  }

  public static KeyboardPhraseModule_ProvideHintAdapterFactory create(KeyboardPhraseModule module) {
    return new KeyboardPhraseModule_ProvideHintAdapterFactory(module);
  }

  public static HintAdapter provideHintAdapter(KeyboardPhraseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHintAdapter());
  }
}
