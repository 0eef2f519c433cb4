/*
 * Supplies MemorizeTimerSource to Dagger from a MemorizeTimerSourceImpl module. The create method
 * wraps the module, and each get call builds a fresh ProvidedMemorizeTimerSource through it;
 * nothing is cached by this factory.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeTimerSourceImpl_ProvideFactory implements Factory<MemorizeTimerSource> {
  private final MemorizeTimerSourceImpl module;

  public MemorizeTimerSourceImpl_ProvideFactory(MemorizeTimerSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeTimerSource get() {
    return provide(module);
  }

  public static MemorizeTimerSourceImpl_ProvideFactory create(MemorizeTimerSourceImpl module) {
    return new MemorizeTimerSourceImpl_ProvideFactory(module);
  }

  /**
   * The module's provide must not return null, or NullPointerException is thrown.
   */
  public static MemorizeTimerSource provide(MemorizeTimerSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
