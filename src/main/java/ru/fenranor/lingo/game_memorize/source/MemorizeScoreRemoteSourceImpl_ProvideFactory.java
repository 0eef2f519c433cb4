/*
 * Supplies MemorizeScoreRemoteSource to Dagger from a MemorizeScoreRemoteSourceImpl module. The
 * create method stores the module, and each get call builds a fresh
 * ProvidedMemorizeScoreRemoteSource through the static provide, so reuse depends on the component,
 * not on this factory.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizeScoreRemoteSourceImpl_ProvideFactory implements Factory<MemorizeScoreRemoteSource> {
  private final MemorizeScoreRemoteSourceImpl module;

  public MemorizeScoreRemoteSourceImpl_ProvideFactory(MemorizeScoreRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizeScoreRemoteSource get() {
    return provide(module);
  }

  public static MemorizeScoreRemoteSourceImpl_ProvideFactory create(MemorizeScoreRemoteSourceImpl module) {
    return new MemorizeScoreRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * The module's provide must return a value, or NullPointerException is thrown.
   */
  public static MemorizeScoreRemoteSource provide(MemorizeScoreRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
