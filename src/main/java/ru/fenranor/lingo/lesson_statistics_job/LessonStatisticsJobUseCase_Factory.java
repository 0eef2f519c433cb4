/*
 * Creates LessonStatisticsJobUseCase through its @Inject constructor from ten providers, one for
 * each constructor parameter. get asks every provider once per call, in constructor order, and
 * passes the results to newInstance. create only stores the providers, so nothing is resolved
 * until get runs. newInstance is static, so a component that already holds instances can skip the
 * providers entirely.
 */
package ru.fenranor.lingo.lesson_statistics_job;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource;
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSource;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSource;
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds LessonStatisticsJobUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class LessonStatisticsJobUseCase_Factory implements Factory<LessonStatisticsJobUseCase> {
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * MutateGradeSource: validate puts grades in the server's form before an upload, and onUploaded
   * turns one grade back into local form afterwards.
   */
  private final Provider<MutateGradeSource> mutateGradeSourceProvider;

  /**
   * MutateSyncSource.mutate puts slide marks in the server's form before they go to
   * RestUploadDataSource.uploadSync.
   */
  private final Provider<MutateSyncSource> mutateSyncSourceProvider;

  /**
   * DBGradeSource lists a user's grades that have not been uploaded and saves new local grades.
   */
  private final Provider<DBGradeSource> dbGradeSourceProvider;

  /**
   * DBStatSource recomputes a user's playlist and category statistics and lists the lesson
   * statistics that have not been uploaded.
   */
  private final Provider<DBStatSource> dbStatSourceProvider;

  /**
   * DBSyncSource lists a user's slide marks that changed since a time given in seconds.
   */
  private final Provider<DBSyncSource> dbSyncSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider;

  /**
   * RestUploadDataSource sends grades, rates and slide marks to the app's server, and a lesson
   * score to the game server, whose answer may be null.
   */
  private final Provider<RestUploadDataSource> restUploadDataSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * Each provider has its own type, so a parameter out of order fails to compile instead of
   * passing the wrong source.
   */
  public LessonStatisticsJobUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<MutateGradeSource> mutateGradeSourceProvider,
      Provider<MutateSyncSource> mutateSyncSourceProvider,
      Provider<DBGradeSource> dbGradeSourceProvider,
      Provider<DBStatSource> dbStatSourceProvider,
      Provider<DBSyncSource> dbSyncSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider,
      Provider<RestUploadDataSource> restUploadDataSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.mutateGradeSourceProvider = mutateGradeSourceProvider;
    this.mutateSyncSourceProvider = mutateSyncSourceProvider;
    this.dbGradeSourceProvider = dbGradeSourceProvider;
    this.dbStatSourceProvider = dbStatSourceProvider;
    this.dbSyncSourceProvider = dbSyncSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.preferencesSyncTimeSourceProvider = preferencesSyncTimeSourceProvider;
    this.restUploadDataSourceProvider = restUploadDataSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
  }

  @Override
  public LessonStatisticsJobUseCase get() {
    // Every get asks all ten providers again, so each unscoped binding yields a new object for
    // every use case built.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        mutateGradeSourceProvider.get(),
        mutateSyncSourceProvider.get(),
        dbGradeSourceProvider.get(),
        dbStatSourceProvider.get(),
        dbSyncSourceProvider.get(),
        gameUserSourceProvider.get(),
        preferencesSyncTimeSourceProvider.get(),
        restUploadDataSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get());
  }

  /**
   * Stores the providers without calling them. A provider that would fail shows this only on the
   * first get.
   */
  public static LessonStatisticsJobUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<MutateGradeSource> mutateGradeSourceProvider,
      Provider<MutateSyncSource> mutateSyncSourceProvider,
      Provider<DBGradeSource> dbGradeSourceProvider,
      Provider<DBStatSource> dbStatSourceProvider,
      Provider<DBSyncSource> dbSyncSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider,
      Provider<RestUploadDataSource> restUploadDataSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    return new LessonStatisticsJobUseCase_Factory(
        getDBUserUseCaseProvider,
        mutateGradeSourceProvider,
        mutateSyncSourceProvider,
        dbGradeSourceProvider,
        dbStatSourceProvider,
        dbSyncSourceProvider,
        gameUserSourceProvider,
        preferencesSyncTimeSourceProvider,
        restUploadDataSourceProvider,
        preferencesDictionaryLanguageSourceProvider);
  }

  public static LessonStatisticsJobUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      MutateGradeSource mutateGradeSource,
      MutateSyncSource mutateSyncSource,
      DBGradeSource dbGradeSource,
      DBStatSource dbStatSource,
      DBSyncSource dbSyncSource,
      GameUserSource gameUserSource,
      PreferencesSyncTimeSource preferencesSyncTimeSource,
      RestUploadDataSource restUploadDataSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource) {
    return new LessonStatisticsJobUseCase(
        getDBUserUseCase,
        mutateGradeSource,
        mutateSyncSource,
        dbGradeSource,
        dbStatSource,
        dbSyncSource,
        gameUserSource,
        preferencesSyncTimeSource,
        restUploadDataSource,
        preferencesDictionaryLanguageSource);
  }
}
