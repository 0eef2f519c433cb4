/*
 * Dagger factory for LessonSlidesOrderPresenter; get builds a new presenter each time, leaving
 * ViewScope reuse to the component that wraps it.
 */
package ru.fenranor.lingo.lesson_slides_order;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LessonSlidesOrderPresenter from a provider asked on every get call; this factory caches
 * nothing.
 */
public final class LessonSlidesOrderPresenter_Factory implements Factory<LessonSlidesOrderPresenter> {
  /**
   * Asked once per get call, so each presenter gets whatever use case the provider returns at that
   * moment.
   */
  private final Provider<LessonSlidesOrderUseCase> lessonSlidesOrderUseCaseProvider;

  public LessonSlidesOrderPresenter_Factory(Provider<LessonSlidesOrderUseCase> lessonSlidesOrderUseCaseProvider) {
    this.lessonSlidesOrderUseCaseProvider = lessonSlidesOrderUseCaseProvider;
  }

  @Override
  public LessonSlidesOrderPresenter get() {
    return newInstance(lessonSlidesOrderUseCaseProvider.get());
  }

  public static LessonSlidesOrderPresenter_Factory create(Provider<LessonSlidesOrderUseCase> lessonSlidesOrderUseCaseProvider) {
    return new LessonSlidesOrderPresenter_Factory(lessonSlidesOrderUseCaseProvider);
  }

  /**
   * Lets a component pass in a use case it already holds, with no provider.
   */
  public static LessonSlidesOrderPresenter newInstance(LessonSlidesOrderUseCase lessonSlidesOrderUseCase) {
    return new LessonSlidesOrderPresenter(lessonSlidesOrderUseCase);
  }
}
