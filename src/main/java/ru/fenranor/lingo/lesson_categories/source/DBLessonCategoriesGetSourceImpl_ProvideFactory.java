/*
 * Dagger factory for DBLessonCategoriesGetSource. get calls the module's argument-free provide
 * method, and the static provide throws if that method returns null.
 */
package ru.fenranor.lingo.lesson_categories.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBLessonCategoriesGetSourceImpl_ProvideFactory implements Factory<DBLessonCategoriesGetSource> {
  private final DBLessonCategoriesGetSourceImpl module;

  public DBLessonCategoriesGetSourceImpl_ProvideFactory(DBLessonCategoriesGetSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBLessonCategoriesGetSource get() {
    // This factory caches nothing, so each get calls the module's provide again.
    return provide(module);
  }

  public static DBLessonCategoriesGetSourceImpl_ProvideFactory create(DBLessonCategoriesGetSourceImpl module) {
    return new DBLessonCategoriesGetSourceImpl_ProvideFactory(module);
  }

  public static DBLessonCategoriesGetSource provide(DBLessonCategoriesGetSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
