/*
 * Supplies MemorizeScenariosSequenceSource to Dagger from a MemorizeScenariosSequenceSourceImpl
 * module. The create method wraps the module, and get delegates to the static provide, which asks
 * the module for a fresh ProvidedMemorizeScenariosSequenceSource every time; this factory keeps no
 * instance itself.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeScenariosSequenceSourceImpl_ProvideFactory implements Factory<MemorizeScenariosSequenceSource> {
  private final MemorizeScenariosSequenceSourceImpl module;

  public MemorizeScenariosSequenceSourceImpl_ProvideFactory(MemorizeScenariosSequenceSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeScenariosSequenceSource get() {
    return provide(module);
  }

  public static MemorizeScenariosSequenceSourceImpl_ProvideFactory create(MemorizeScenariosSequenceSourceImpl module) {
    return new MemorizeScenariosSequenceSourceImpl_ProvideFactory(module);
  }

  /**
   * A null from the module's provide is rejected with NullPointerException.
   */
  public static MemorizeScenariosSequenceSource provide(MemorizeScenariosSequenceSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
