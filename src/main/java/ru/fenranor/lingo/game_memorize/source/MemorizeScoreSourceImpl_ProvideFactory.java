/*
 * Supplies MemorizeScoreSource to Dagger from a MemorizeScoreSourceImpl module. The create method
 * wraps the module, and each get call asks it for a fresh ProvidedMemorizeScoreSource; this
 * factory keeps nothing between calls.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeScoreSourceImpl_ProvideFactory implements Factory<MemorizeScoreSource> {
  private final MemorizeScoreSourceImpl module;

  public MemorizeScoreSourceImpl_ProvideFactory(MemorizeScoreSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeScoreSource get() {
    return provide(module);
  }

  public static MemorizeScoreSourceImpl_ProvideFactory create(MemorizeScoreSourceImpl module) {
    return new MemorizeScoreSourceImpl_ProvideFactory(module);
  }

  /**
   * Throws NullPointerException if the module's provide returns null.
   */
  public static MemorizeScoreSource provide(MemorizeScoreSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
