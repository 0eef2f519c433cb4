/*
 * Dagger factory for LessonMainPresenter: get asks the provider for a LessonMainUseCase and passes
 * it to the constructor through newInstance.
 */
package ru.fenranor.lingo.lesson_main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.lesson_main.usecase.LessonMainUseCase;

/**
 * Builds a LessonMainPresenter from a provider asked on every get call; this factory caches
 * nothing.
 */
public final class LessonMainPresenter_Factory implements Factory<LessonMainPresenter> {
  private final Provider<LessonMainUseCase> lessonMainUseCaseProvider;

  public LessonMainPresenter_Factory(Provider<LessonMainUseCase> lessonMainUseCaseProvider) {
    this.lessonMainUseCaseProvider = lessonMainUseCaseProvider;
  }

  @Override
  public LessonMainPresenter get() {
    return newInstance(lessonMainUseCaseProvider.get());
  }

  public static LessonMainPresenter_Factory create(Provider<LessonMainUseCase> lessonMainUseCaseProvider) {
    return new LessonMainPresenter_Factory(lessonMainUseCaseProvider);
  }

  /**
   * Can be called on its own with a ready use case; no null check is made here.
   */
  public static LessonMainPresenter newInstance(LessonMainUseCase lessonMainUseCase) {
    return new LessonMainPresenter(lessonMainUseCase);
  }
}
