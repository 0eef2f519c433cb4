/*
 * Supplies MemorizeCardModesSource to Dagger from a MemorizeCardModesSourceImpl module. The create
 * method stores the module, and every get call builds a fresh ProvidedMemorizeCardModesSource
 * through it, so nothing is kept between calls here.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeCardModesSourceImpl_ProvideFactory implements Factory<MemorizeCardModesSource> {
  private final MemorizeCardModesSourceImpl module;

  public MemorizeCardModesSourceImpl_ProvideFactory(MemorizeCardModesSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeCardModesSource get() {
    return provide(module);
  }

  public static MemorizeCardModesSourceImpl_ProvideFactory create(MemorizeCardModesSourceImpl module) {
    return new MemorizeCardModesSourceImpl_ProvideFactory(module);
  }

  /**
   * A null from the module's provide is turned into a NullPointerException.
   */
  public static MemorizeCardModesSource provide(MemorizeCardModesSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
