/*
 * Provider for GradeSource backed by a GradeSourceImpl module: each get calls the module's provide
 * and throws NullPointerException if the result is null. Caching comes only from the DoubleCheck
 * wrapper in the component.
 */
package ru.fenranor.lingo.lesson_types.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeSourceImpl_ProvideFactory implements Factory<GradeSource> {
  private final GradeSourceImpl module;

  public GradeSourceImpl_ProvideFactory(GradeSourceImpl module) {
    this.module = module;
  }

  @Override
  public GradeSource get() {
    return provide(module);
  }

  public static GradeSourceImpl_ProvideFactory create(GradeSourceImpl module) {
    return new GradeSourceImpl_ProvideFactory(module);
  }

  public static GradeSource provide(GradeSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
