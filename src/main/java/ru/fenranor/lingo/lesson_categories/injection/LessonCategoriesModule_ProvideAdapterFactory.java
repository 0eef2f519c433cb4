/*
 * Dagger factory for the categories grid adapter. Each get calls the module's provideAdapter
 * again, so this factory holds no adapter. checkNotNullFromProvides throws on a null result
 * instead of injecting it.
 */
package ru.fenranor.lingo.lesson_categories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.lesson_categories.adaper.LessonCategoriesAdapter;

/**
 * Supplies the categories grid adapter from LessonCategoriesModule.
 */
public final class LessonCategoriesModule_ProvideAdapterFactory implements Factory<LessonCategoriesAdapter> {
  /**
   * The module whose provideAdapter, built with that module's Context, is called on every request.
   */
  private final LessonCategoriesModule module;

  public LessonCategoriesModule_ProvideAdapterFactory(LessonCategoriesModule module) {
    this.module = module;
  }

  @Override
  public LessonCategoriesAdapter get() {
    return provideAdapter(module);
  }

  public static LessonCategoriesModule_ProvideAdapterFactory create(LessonCategoriesModule module) {
    return new LessonCategoriesModule_ProvideAdapterFactory(module);
  }

  public static LessonCategoriesAdapter provideAdapter(LessonCategoriesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAdapter());
  }
}
