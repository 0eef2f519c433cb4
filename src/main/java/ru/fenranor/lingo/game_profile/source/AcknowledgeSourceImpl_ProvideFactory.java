/*
 * Dagger factory for AcknowledgeSource: get hands the held AcknowledgeSourceImpl to the static
 * provide, which calls the module's provide method.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcknowledgeSourceImpl_ProvideFactory implements Factory<AcknowledgeSource> {
  private final AcknowledgeSourceImpl module;

  public AcknowledgeSourceImpl_ProvideFactory(AcknowledgeSourceImpl module) {
    this.module = module;
  }

  @Override
  public AcknowledgeSource get() {
    return provide(module);
  }

  public static AcknowledgeSourceImpl_ProvideFactory create(AcknowledgeSourceImpl module) {
    return new AcknowledgeSourceImpl_ProvideFactory(module);
  }

  /**
   * Each call yields a new ProvidedAcknowledgeSource; a null from the module would throw a
   * NullPointerException here.
   */
  public static AcknowledgeSource provide(AcknowledgeSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
