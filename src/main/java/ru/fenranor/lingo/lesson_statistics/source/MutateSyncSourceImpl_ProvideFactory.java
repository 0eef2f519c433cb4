/*
 * Adapts MutateSyncSourceImpl.provide to Dagger's Factory interface. get calls the module's method
 * on every use, and create only stores the module, so nothing is built before the first get.
 */
package ru.fenranor.lingo.lesson_statistics.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutateSyncSourceImpl_ProvideFactory implements Factory<MutateSyncSource> {
  private final MutateSyncSourceImpl module;

  public MutateSyncSourceImpl_ProvideFactory(MutateSyncSourceImpl module) {
    this.module = module;
  }

  @Override
  public MutateSyncSource get() {
    return provide(module);
  }

  public static MutateSyncSourceImpl_ProvideFactory create(MutateSyncSourceImpl module) {
    return new MutateSyncSourceImpl_ProvideFactory(module);
  }

  public static MutateSyncSource provide(MutateSyncSourceImpl instance) {
    // A null from provide raises an exception here rather than being passed on to an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
