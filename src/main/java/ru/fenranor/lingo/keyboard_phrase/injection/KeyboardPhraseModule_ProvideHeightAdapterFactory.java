/*
 * Dagger factory for the provideHeightAdapter binding. Like the hint factory, it yields a
 * HintAdapter, but it calls its own module method. Each get calls that method again, and a null
 * result throws rather than being injected.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies provideHeightAdapter of KeyboardPhraseModule.
 */
public final class KeyboardPhraseModule_ProvideHeightAdapterFactory implements Factory<HintAdapter> {
  /**
   * The module whose provideHeightAdapter is called on every request.
   */
  private final KeyboardPhraseModule module;

  public KeyboardPhraseModule_ProvideHeightAdapterFactory(KeyboardPhraseModule module) {
    this.module = module;
  }

  @Override
  public HintAdapter get() {
    return provideHeightAdapter(module);
  }

  public static KeyboardPhraseModule_ProvideHeightAdapterFactory create(KeyboardPhraseModule module) {
    return new KeyboardPhraseModule_ProvideHeightAdapterFactory(module);
  }

  public static HintAdapter provideHeightAdapter(KeyboardPhraseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeightAdapter());
  }
}
