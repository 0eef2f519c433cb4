package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck
 * around this factory.
 */
public final class KeySourceImpl_ProvideKeySourceFactory implements Factory<KeySource> {
  private final KeySourceImpl module;

  public KeySourceImpl_ProvideKeySourceFactory(KeySourceImpl module) {
    this.module = module;
  }

  @Override
  public KeySource get() {
    return provideKeySource(module);
  }

  public static KeySourceImpl_ProvideKeySourceFactory create(KeySourceImpl module) {
    return new KeySourceImpl_ProvideKeySourceFactory(module);
  }

  public static KeySource provideKeySource(KeySourceImpl instance) {
    // A null result from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideKeySource());
  }
}
