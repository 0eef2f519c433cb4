package ru.fenranor.lingo.keyboard;

import dagger.internal.Factory;

/**
 * Builds a new KeyboardPresenter on every get call; it needs nothing.
 */
public final class KeyboardPresenter_Factory implements Factory<KeyboardPresenter> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final KeyboardPresenter_Factory INSTANCE = new KeyboardPresenter_Factory();

  @Override
  public KeyboardPresenter get() {
    return newInstance();
  }

  public static KeyboardPresenter_Factory create() {
    return INSTANCE;
  }

  public static KeyboardPresenter newInstance() {
    return new KeyboardPresenter();
  }
}
