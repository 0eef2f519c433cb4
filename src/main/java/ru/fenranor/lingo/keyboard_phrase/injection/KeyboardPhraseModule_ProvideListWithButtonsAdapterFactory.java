/*
 * Dagger factory for the word buttons adapter. Each get calls the module's
 * provideListWithButtonsAdapter again, so the factory holds no adapter. The click callback for
 * choosing a word comes from the module's own construction. A null result from the module throws
 * rather than being injected.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import ru.fenranor.lingo.keyboard_phrase.adapter.ListWithButtonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies provideListWithButtonsAdapter of KeyboardPhraseModule.
 */
public final class KeyboardPhraseModule_ProvideListWithButtonsAdapterFactory implements Factory<ListWithButtonsAdapter> {
  /**
   * The module whose provideListWithButtonsAdapter is called on every request.
   */
  private final KeyboardPhraseModule module;

  public KeyboardPhraseModule_ProvideListWithButtonsAdapterFactory(KeyboardPhraseModule module) {
    this.module = module;
  }

  @Override
  public ListWithButtonsAdapter get() {
    return provideListWithButtonsAdapter(module);
  }

  public static KeyboardPhraseModule_ProvideListWithButtonsAdapterFactory create(KeyboardPhraseModule module) {
    return new KeyboardPhraseModule_ProvideListWithButtonsAdapterFactory(module);
  }

  public static ListWithButtonsAdapter provideListWithButtonsAdapter(KeyboardPhraseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListWithButtonsAdapter());
  }
}
