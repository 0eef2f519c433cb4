/*
 * Dagger factory for a presenter with no dependencies. create always returns the one shared
 * INSTANCE, while each get builds a new presenter, so this factory keeps no presenter.
 */
package ru.fenranor.lingo.keyboard_phrase;

import dagger.internal.Factory;

/**
 * Builds a new KeyboardPhrasePresenter on every get call; it needs nothing.
 */
public final class KeyboardPhrasePresenter_Factory implements Factory<KeyboardPhrasePresenter> {
  private static final KeyboardPhrasePresenter_Factory INSTANCE = new KeyboardPhrasePresenter_Factory();

  @Override
  public KeyboardPhrasePresenter get() {
    return newInstance();
  }

  public static KeyboardPhrasePresenter_Factory create() {
    return INSTANCE;
  }

  public static KeyboardPhrasePresenter newInstance() {
    return new KeyboardPhrasePresenter();
  }
}
