/*
 * Supplies MemorizeSlidesSource to Dagger from a MemorizeSlidesSourceImpl module. The create
 * method stores the module, and each get call runs its provide again, making a new
 * ProvidedMemorizeSlidesSource; no instance is cached here.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeSlidesSourceImpl_ProvideFactory implements Factory<MemorizeSlidesSource> {
  private final MemorizeSlidesSourceImpl module;

  public MemorizeSlidesSourceImpl_ProvideFactory(MemorizeSlidesSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeSlidesSource get() {
    return provide(module);
  }

  public static MemorizeSlidesSourceImpl_ProvideFactory create(MemorizeSlidesSourceImpl module) {
    return new MemorizeSlidesSourceImpl_ProvideFactory(module);
  }

  /**
   * A null from the module's provide becomes a NullPointerException.
   */
  public static MemorizeSlidesSource provide(MemorizeSlidesSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
