/*
 * Dagger factory for LessonStatisticsPresenter; get asks both providers and builds a new presenter
 * with their results, leaving ViewScope reuse to the component.
 */
package ru.fenranor.lingo.lesson_statistics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase;

/**
 * Builds LessonStatisticsPresenter from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonStatisticsPresenter_Factory implements Factory<LessonStatisticsPresenter> {
  /**
   * Supplies the use case that saves grade and statistic.
   */
  private final Provider<LessonStatisticsUseCase> lessonStatisticsUseCaseProvider;

  /**
   * Supplies the use case that reads a playlist's last test time.
   */
  private final Provider<TestTimestampUseCase> testTimestampUseCaseProvider;

  public LessonStatisticsPresenter_Factory(
      Provider<LessonStatisticsUseCase> lessonStatisticsUseCaseProvider,
      Provider<TestTimestampUseCase> testTimestampUseCaseProvider) {
    this.lessonStatisticsUseCaseProvider = lessonStatisticsUseCaseProvider;
    this.testTimestampUseCaseProvider = testTimestampUseCaseProvider;
  }

  @Override
  public LessonStatisticsPresenter get() {
    // Arguments go in constructor order: the statistics use case first, then the test time use
    // case.
    return newInstance(
        lessonStatisticsUseCaseProvider.get(),
        testTimestampUseCaseProvider.get());
  }

  public static LessonStatisticsPresenter_Factory create(
      Provider<LessonStatisticsUseCase> lessonStatisticsUseCaseProvider,
      Provider<TestTimestampUseCase> testTimestampUseCaseProvider) {
    return new LessonStatisticsPresenter_Factory(
        lessonStatisticsUseCaseProvider,
        testTimestampUseCaseProvider);
  }

  /**
   * Static so a component can build the presenter from objects it already holds, bypassing the
   * providers.
   */
  public static LessonStatisticsPresenter newInstance(
      LessonStatisticsUseCase lessonStatisticsUseCase,
      TestTimestampUseCase testTimestampUseCase) {
    return new LessonStatisticsPresenter(
        lessonStatisticsUseCase,
        testTimestampUseCase);
  }
}
