package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class KeySourceImpl_ProvideKeySourceFactory implements Factory<KeySource> {
  private final KeySourceImpl module;

  public KeySourceImpl_ProvideKeySourceFactory(KeySourceImpl module) {
    this.module = module;
  }

  @Override
  public KeySource get() {
    // Each get builds a new ProvidedKeySource; sharing comes only from the scope's wrapper.
    return provideKeySource(module);
  }

  public static KeySourceImpl_ProvideKeySourceFactory create(KeySourceImpl module) {
    return new KeySourceImpl_ProvideKeySourceFactory(module);
  }

  public static KeySource provideKeySource(KeySourceImpl instance) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideKeySource());
  }
}
