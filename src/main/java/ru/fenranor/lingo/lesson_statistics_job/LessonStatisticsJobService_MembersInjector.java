/*
 * Sets the use case field of a LessonStatisticsJobService, either from a stored provider through
 * injectMembers or directly through the static injectLessonStatisticsJobUseCase, which the job
 * component calls with its memoized use case.
 */
package ru.fenranor.lingo.lesson_statistics_job;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonStatisticsJobService_MembersInjector implements MembersInjector<LessonStatisticsJobService> {
  private final Provider<LessonStatisticsJobUseCase> lessonStatisticsJobUseCaseProvider;

  public LessonStatisticsJobService_MembersInjector(Provider<LessonStatisticsJobUseCase> lessonStatisticsJobUseCaseProvider) {
    this.lessonStatisticsJobUseCaseProvider = lessonStatisticsJobUseCaseProvider;
  }

  public static MembersInjector<LessonStatisticsJobService> create(Provider<LessonStatisticsJobUseCase> lessonStatisticsJobUseCaseProvider) {
    return new LessonStatisticsJobService_MembersInjector(lessonStatisticsJobUseCaseProvider);
  }

  @Override
  public void injectMembers(LessonStatisticsJobService instance) {
    // Calls get() on every injection, so whether services share one use case depends entirely on
    // whether the given provider memoizes.
    injectLessonStatisticsJobUseCase(instance, lessonStatisticsJobUseCaseProvider.get());
  }

  public static void injectLessonStatisticsJobUseCase(
      LessonStatisticsJobService instance, LessonStatisticsJobUseCase lessonStatisticsJobUseCase) {
    // A direct field write, so the field must stay non-private and visible from this package.
    instance.lessonStatisticsJobUseCase = lessonStatisticsJobUseCase;
  }
}
