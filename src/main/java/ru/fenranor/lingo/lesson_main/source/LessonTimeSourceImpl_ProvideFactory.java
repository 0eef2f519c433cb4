/*
 * Hands Dagger the LessonTimeSource from LessonTimeSourceImpl. The module takes no arguments, so
 * get only forwards to the static provide, which throws a NullPointerException if the module
 * returns null.
 */
package ru.fenranor.lingo.lesson_main.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonTimeSourceImpl_ProvideFactory implements Factory<LessonTimeSource> {
  private final LessonTimeSourceImpl module;

  public LessonTimeSourceImpl_ProvideFactory(LessonTimeSourceImpl module) {
    this.module = module;
  }

  @Override
  public LessonTimeSource get() {
    return provide(module);
  }

  public static LessonTimeSourceImpl_ProvideFactory create(LessonTimeSourceImpl module) {
    return new LessonTimeSourceImpl_ProvideFactory(module);
  }

  public static LessonTimeSource provide(LessonTimeSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
