/*
 * Supplies MemorizeAnswersSource to Dagger from a MemorizeAnswersSourceImpl module. The create
 * method wraps the module, and each get call runs the module's provide again, so this factory
 * holds no instance of its own.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeAnswersSourceImpl_ProvideFactory implements Factory<MemorizeAnswersSource> {
  private final MemorizeAnswersSourceImpl module;

  public MemorizeAnswersSourceImpl_ProvideFactory(MemorizeAnswersSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeAnswersSource get() {
    return provide(module);
  }

  public static MemorizeAnswersSourceImpl_ProvideFactory create(MemorizeAnswersSourceImpl module) {
    return new MemorizeAnswersSourceImpl_ProvideFactory(module);
  }

  /**
   * Throws NullPointerException if the module's provide returns null.
   */
  public static MemorizeAnswersSource provide(MemorizeAnswersSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
