/*
 * Dagger factory that builds a new LessonCategoriesPresenter on each get. It pulls a use case from
 * the provider at that moment, so a scoped or unscoped provider decides whether presenters share a
 * use case.
 */
package ru.fenranor.lingo.lesson_categories;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from its use case, pulling it from the provider on every get call; this
 * factory caches nothing.
 */
public final class LessonCategoriesPresenter_Factory implements Factory<LessonCategoriesPresenter> {
  private final Provider<LessonCategoriesUseCase> lessonCategoriesUseCaseProvider;

  public LessonCategoriesPresenter_Factory(
      Provider<LessonCategoriesUseCase> lessonCategoriesUseCaseProvider) {
    this.lessonCategoriesUseCaseProvider = lessonCategoriesUseCaseProvider;
  }

  @Override
  public LessonCategoriesPresenter get() {
    // Calls the provider every time. Two get calls make two presenters, each with whatever use
    // case the provider then returns.
    return newInstance(lessonCategoriesUseCaseProvider.get());
  }

  public static LessonCategoriesPresenter_Factory create(
      Provider<LessonCategoriesUseCase> lessonCategoriesUseCaseProvider) {
    return new LessonCategoriesPresenter_Factory(lessonCategoriesUseCaseProvider);
  }

  /**
   * Also lets a caller build the presenter from a use case it already holds, with no provider
   * involved.
   */
  public static LessonCategoriesPresenter newInstance(
      LessonCategoriesUseCase lessonCategoriesUseCase) {
    return new LessonCategoriesPresenter(lessonCategoriesUseCase);
  }
}
