/*
 * Dagger factory for LessonStatisticsUseCase; get asks each of its three providers once and passes
 * the results to the constructor in the order user use case, grade source, stat source.
 */
package ru.fenranor.lingo.lesson_statistics;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds LessonStatisticsUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonStatisticsUseCase_Factory implements Factory<LessonStatisticsUseCase> {
  /**
   * Each of the three providers may yield a new object per get unless its binding is scoped.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<DBGradeSource> dbGradeSourceProvider;

  private final Provider<DBStatSource> dbStatSourceProvider;

  /**
   * Providers are stored, not called; a missing or failing dependency surfaces only on get.
   */
  public LessonStatisticsUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<DBGradeSource> dbGradeSourceProvider,
      Provider<DBStatSource> dbStatSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.dbGradeSourceProvider = dbGradeSourceProvider;
    this.dbStatSourceProvider = dbStatSourceProvider;
  }

  @Override
  public LessonStatisticsUseCase get() {
    return newInstance(
        getDBUserUseCaseProvider.get(),
        dbGradeSourceProvider.get(),
        dbStatSourceProvider.get());
  }

  /**
   * create only stores the providers; nothing is built until get.
   */
  public static LessonStatisticsUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<DBGradeSource> dbGradeSourceProvider,
      Provider<DBStatSource> dbStatSourceProvider) {
    return new LessonStatisticsUseCase_Factory(
        getDBUserUseCaseProvider,
        dbGradeSourceProvider,
        dbStatSourceProvider);
  }

  /**
   * Builds straight from objects already in hand, skipping the providers.
   */
  public static LessonStatisticsUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      DBGradeSource dbGradeSource,
      DBStatSource dbStatSource) {
    return new LessonStatisticsUseCase(
        getDBUserUseCase,
        dbGradeSource,
        dbStatSource);
  }
}
