/*
 * Creates the presenter through its @Inject constructor. get takes a use case from the provider on
 * each call and passes it to newInstance, which a component can also call directly with a use case
 * it already holds.
 */
package ru.fenranor.lingo.lesson_statistics_content;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LessonStatisticsContentPresenter from providers asked on every get call; this factory
 * caches nothing.
 */
public final class LessonStatisticsContentPresenter_Factory implements Factory<LessonStatisticsContentPresenter> {
  /**
   * Whether each presenter gets a new use case depends on this provider. The use case class itself
   * is marked ViewScope.
   */
  private final Provider<LessonStatisticsContentUseCase> lessonStatisticsContentUseCaseProvider;

  public LessonStatisticsContentPresenter_Factory(
      Provider<LessonStatisticsContentUseCase> lessonStatisticsContentUseCaseProvider) {
    this.lessonStatisticsContentUseCaseProvider = lessonStatisticsContentUseCaseProvider;
  }

  @Override
  public LessonStatisticsContentPresenter get() {
    return newInstance(
        lessonStatisticsContentUseCaseProvider.get());
  }

  public static LessonStatisticsContentPresenter_Factory create(
      Provider<LessonStatisticsContentUseCase> lessonStatisticsContentUseCaseProvider) {
    return new LessonStatisticsContentPresenter_Factory(
        lessonStatisticsContentUseCaseProvider);
  }

  public static LessonStatisticsContentPresenter newInstance(
      LessonStatisticsContentUseCase lessonStatisticsContentUseCase) {
    return new LessonStatisticsContentPresenter(
        lessonStatisticsContentUseCase);
  }
}
