/*
 * Dagger factory for LessonConfigRemoteSource with no dependencies: get() passes the held module
 * to the static provide, whose module method answers an empty config for every request.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonConfigRemoteSourceMock_ProvideFactory implements Factory<LessonConfigRemoteSource> {
  private final LessonConfigRemoteSourceMock module;

  public LessonConfigRemoteSourceMock_ProvideFactory(LessonConfigRemoteSourceMock module) {
    this.module = module;
  }

  @Override
  public LessonConfigRemoteSource get() {
    return provide(module);
  }

  public static LessonConfigRemoteSourceMock_ProvideFactory create(LessonConfigRemoteSourceMock module) {
    return new LessonConfigRemoteSourceMock_ProvideFactory(module);
  }

  public static LessonConfigRemoteSource provide(LessonConfigRemoteSourceMock instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
