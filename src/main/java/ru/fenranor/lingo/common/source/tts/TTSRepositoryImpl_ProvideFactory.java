/*
 * Lets the dependency injector get a TTSRepository from the module's provide method, which takes
 * no dependencies; a null result throws here instead of being injected.
 */
package ru.fenranor.lingo.common.source.tts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TTSRepositoryImpl_ProvideFactory implements Factory<TTSRepository> {
  private final TTSRepositoryImpl module;

  public TTSRepositoryImpl_ProvideFactory(TTSRepositoryImpl module) {
    this.module = module;
  }

  @Override
  public TTSRepository get() {
    return provide(module);
  }

  public static TTSRepositoryImpl_ProvideFactory create(TTSRepositoryImpl module) {
    return new TTSRepositoryImpl_ProvideFactory(module);
  }

  public static TTSRepository provide(TTSRepositoryImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
