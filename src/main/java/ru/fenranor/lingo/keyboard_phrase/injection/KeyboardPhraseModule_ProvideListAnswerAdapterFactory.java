/*
 * Dagger factory for the answer list adapter. Each get calls the module's provideListAnswerAdapter
 * again, so this factory keeps no adapter itself. Any click callback the adapter carries is
 * whatever the module built it with. A null result throws instead of being injected.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import ru.fenranor.lingo.keyboard_phrase.adapter.ListAnswerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies provideListAnswerAdapter of KeyboardPhraseModule.
 */
public final class KeyboardPhraseModule_ProvideListAnswerAdapterFactory implements Factory<ListAnswerAdapter> {
  /**
   * The module whose provideListAnswerAdapter is called on every request.
   */
  private final KeyboardPhraseModule module;

  public KeyboardPhraseModule_ProvideListAnswerAdapterFactory(KeyboardPhraseModule module) {
    this.module = module;
  }

  @Override
  public ListAnswerAdapter get() {
    return provideListAnswerAdapter(module);
  }

  public static KeyboardPhraseModule_ProvideListAnswerAdapterFactory create(KeyboardPhraseModule module) {
    return new KeyboardPhraseModule_ProvideListAnswerAdapterFactory(module);
  }

  public static ListAnswerAdapter provideListAnswerAdapter(KeyboardPhraseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListAnswerAdapter());
  }
}
