/*
 * Provider for PlaylistInfoSource: each get calls provide on the held PlaylistInfoSourceImpl
 * module, which builds a new forwarding object, and a null result is rejected.
 * DaggerLessonTypesComponent caches the first one through DoubleCheck.
 */
package ru.fenranor.lingo.lesson_types.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistInfoSourceImpl_ProvideFactory implements Factory<PlaylistInfoSource> {
  private final PlaylistInfoSourceImpl module;

  public PlaylistInfoSourceImpl_ProvideFactory(PlaylistInfoSourceImpl module) {
    this.module = module;
  }

  @Override
  public PlaylistInfoSource get() {
    return provide(module);
  }

  public static PlaylistInfoSourceImpl_ProvideFactory create(PlaylistInfoSourceImpl module) {
    return new PlaylistInfoSourceImpl_ProvideFactory(module);
  }

  public static PlaylistInfoSource provide(PlaylistInfoSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
