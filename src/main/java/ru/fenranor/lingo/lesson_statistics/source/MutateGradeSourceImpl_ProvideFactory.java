/*
 * Wraps MutateGradeSourceImpl.provide as a Dagger Factory. Both get and the static provide call
 * the module method each time, and the static form lets a component call it without creating this
 * factory.
 */
package ru.fenranor.lingo.lesson_statistics.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutateGradeSourceImpl_ProvideFactory implements Factory<MutateGradeSource> {
  private final MutateGradeSourceImpl module;

  public MutateGradeSourceImpl_ProvideFactory(MutateGradeSourceImpl module) {
    this.module = module;
  }

  @Override
  public MutateGradeSource get() {
    return provide(module);
  }

  public static MutateGradeSourceImpl_ProvideFactory create(MutateGradeSourceImpl module) {
    return new MutateGradeSourceImpl_ProvideFactory(module);
  }

  public static MutateGradeSource provide(MutateGradeSourceImpl instance) {
    // checkNotNullFromProvides raises an exception on a null result, so the grade mutator passed
    // on is never null.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
