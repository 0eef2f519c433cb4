/*
 * Assembles with Dagger the object graph behind the lesson statistics background job and fills a
 * LessonStatisticsJobService's use case. The Builder gathers twelve source module instances,
 * creating a default for any left unset, plus a required AppComponent; build passes them through
 * the constructor to initialize, which turns each module into a memoized provider. Two app-level
 * clients, PreferencesClient and DBClient, come from the AppComponent through small adapter
 * providers and feed the preferences-backed and DB user sources. Everything converges on one
 * LessonStatisticsJobUseCase built from ten providers, which inject writes into the service.
 */
package ru.fenranor.lingo.lesson_statistics_job.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSource;
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSource;
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobService;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobService_MembersInjector;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobUseCase;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobUseCase_Factory;
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSource;
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSourceImpl;
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

public final class DaggerLessonStatisticsJobComponent implements LessonStatisticsJobComponent {
  /**
   * Not memoized and shared by three sources: preferences user, dictionary language and sync time
   * each read it only when their own memoized instance is first built.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Feeds only the DB user source, calling appComponent.getDBClient() on every get().
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * Combines the preferences user, dictionary-language and DB user sources, and is itself one of
   * the ten inputs to the job use case.
   */
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<GameUserSource> provideGameUserSourceProvider;

  private Provider<MutateGradeSource> provideMutateGradeSourceProvider;

  private Provider<MutateSyncSource> provideMutateSyncSourceProvider;

  private Provider<DBGradeSource> provideDBGradeSourceProvider;

  private Provider<DBStatSource> provideDBStatSourceProvider;

  private Provider<DBSyncSource> provideDBSyncSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  /**
   * Read twice: by GetDBUserUseCase and directly by the job use case; since it is memoized, both
   * receive the very same dictionary-language source instance.
   */
  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  private Provider<RestUploadDataSource> provideRestUploadDataSourceProvider;

  private Provider<LessonStatisticsJobUseCase> lessonStatisticsJobUseCaseProvider;

  /**
   * Private, so only Builder.build reaches it, with every argument already non-null.
   */
  private DaggerLessonStatisticsJobComponent(MutateGradeSourceImpl mutateGradeSourceImpl, MutateSyncSourceImpl mutateSyncSourceImpl, DBGradeSourceImpl dBGradeSourceImpl, DBStatSourceImpl dBStatSourceImpl, DBSyncSourceImpl dBSyncSourceImpl, DBLanguagesSourceImpl dBLanguagesSourceImpl, DBUserSourceImpl dBUserSourceImpl, PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl, PreferencesUserSourceImpl preferencesUserSourceImpl, PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl, GameUserSourceImpl gameUserSourceImpl, RestUploadDataSourceImpl restUploadDataSourceImpl, AppComponent appComponent) {

    initialize(mutateGradeSourceImpl, mutateSyncSourceImpl, dBGradeSourceImpl, dBStatSourceImpl, dBSyncSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, preferencesSyncTimeSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, gameUserSourceImpl, restUploadDataSourceImpl, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MutateGradeSourceImpl mutateGradeSourceImpl,
      final MutateSyncSourceImpl mutateSyncSourceImpl,
      final DBGradeSourceImpl dBGradeSourceImpl,
      final DBStatSourceImpl dBStatSourceImpl,
      final DBSyncSourceImpl dBSyncSourceImpl,
      final DBLanguagesSourceImpl dBLanguagesSourceImpl,
      final DBUserSourceImpl dBUserSourceImpl,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl,
      final PreferencesUserSourceImpl preferencesUserSourceImpl,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl,
      final GameUserSourceImpl gameUserSourceImpl,
      final RestUploadDataSourceImpl restUploadDataSourceImpl,
      final AppComponent appComponent) {
    // Assignment order follows dependencies because each factory captures the provider fields it
    // receives right now; a provider read before its own line runs would be captured as null and
    // fail only later, on get().
    this.getPreferencesClientProvider = new AppComponentGetPreferencesClientProvider(appComponent);

    // The DoubleCheck wrapper makes the first get() build the source and every later get() return
    // that same instance; the raw cast bridges factory and interface types, hence the unchecked
    // suppression on initialize.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            (Provider)
                PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory
                    .create(preferencesUserSourceImpl, getPreferencesClientProvider));

    // Must precede the dictionary-language source, which takes this provider as an argument.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            (Provider)
                DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory
                    .create(dBLanguagesSourceImpl));
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            (Provider)
                PreferencesDictionaryLanguageSourceImpl_ProvideFactory
                    .create(
                        preferencesDictionaryLanguageSourceImpl,
                        getPreferencesClientProvider,
                        provideDBLanguagesSourceProvider));
    // Assigned late but still before the DB user source, its only consumer; moving it below that
    // line would leave the DB user source with a null client provider.
    this.getDBClientProvider = new AppComponentGetDBClientProvider(appComponent);

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            (Provider) DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImpl, getDBClientProvider));
    // Needs all three of its source providers assigned above, so it cannot move higher than this.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            (Provider)
                GetDBUserUseCase_Factory.create(
                    providePreferencesUserSourceProvider,
                    providePreferencesDictionaryLanguageSourceProvider,
                    provideDBUserSourceProvider));
    // From here to the REST upload source, each provider except the sync-time one takes only its
    // module instance, so their relative order is free, but all must be set before the job use
    // case at the end reads them.
    this.provideGameUserSourceProvider =
        DoubleCheck.provider(
            (Provider) GameUserSourceImpl_ProvideFactory.create(gameUserSourceImpl));
    this.provideMutateGradeSourceProvider =
        DoubleCheck.provider(
            (Provider)
                MutateGradeSourceImpl_ProvideFactory.create(mutateGradeSourceImpl));
    this.provideMutateSyncSourceProvider =
        DoubleCheck.provider(
            (Provider)
                MutateSyncSourceImpl_ProvideFactory.create(mutateSyncSourceImpl));
    this.provideDBGradeSourceProvider =
        DoubleCheck.provider(
            (Provider) DBGradeSourceImpl_ProvideFactory.create(dBGradeSourceImpl));
    this.provideDBStatSourceProvider =
        DoubleCheck.provider(
            (Provider) DBStatSourceImpl_ProvideFactory.create(dBStatSourceImpl));
    this.provideDBSyncSourceProvider =
        DoubleCheck.provider(
            (Provider) DBSyncSourceImpl_ProvideFactory.create(dBSyncSourceImpl));
    // Unlike its neighbours, this source also takes the preferences client provider, so it depends
    // on that adapter having been created first.
    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(
            (Provider)
                PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory
                    .create(preferencesSyncTimeSourceImpl, getPreferencesClientProvider));
    this.provideRestUploadDataSourceProvider =
        DoubleCheck.provider(
            (Provider)
                RestUploadDataSourceImpl_ProvideFactory.create(restUploadDataSourceImpl));
    // Takes ten providers in the order fixed by the factory's create method; since several share a
    // type family, the argument order must match that signature exactly. Memoized, so one
    // component yields one use case.
    this.lessonStatisticsJobUseCaseProvider =
        DoubleCheck.provider(
            (Provider)
                LessonStatisticsJobUseCase_Factory.create(
                    getDBUserUseCaseProvider,
                    provideMutateGradeSourceProvider,
                    provideMutateSyncSourceProvider,
                    provideDBGradeSourceProvider,
                    provideDBStatSourceProvider,
                    provideDBSyncSourceProvider,
                    provideGameUserSourceProvider,
                    providePreferencesSyncTimeSourceProvider,
                    provideRestUploadDataSourceProvider,
                    providePreferencesDictionaryLanguageSourceProvider));
  }

  @Override
  public void inject(LessonStatisticsJobService lessonStatisticsJobService) {
    injectLessonStatisticsJobService(lessonStatisticsJobService);
  }

  private LessonStatisticsJobService injectLessonStatisticsJobService(
      LessonStatisticsJobService instance) {
    // Writes the service's use case field; repeated injections from one component share the
    // memoized use case, while each new component builds its own.
    LessonStatisticsJobService_MembersInjector.injectLessonStatisticsJobUseCase(
        instance, lessonStatisticsJobUseCaseProvider.get());
    return instance;
  }

  /**
   * Holds one optional instance per source module plus the required AppComponent; every setter
   * rejects null with a NullPointerException and returns this for chaining.
   */
  public static final class Builder {
    private MutateGradeSourceImpl mutateGradeSourceImpl;

    private MutateSyncSourceImpl mutateSyncSourceImpl;

    private DBGradeSourceImpl dBGradeSourceImpl;

    private DBStatSourceImpl dBStatSourceImpl;

    private DBSyncSourceImpl dBSyncSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private RestUploadDataSourceImpl restUploadDataSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder lessonStatisticsJobModule(LessonStatisticsJobModule lessonStatisticsJobModule) {
      // The module argument is null-checked and then discarded, so null still throws even though
      // nothing is stored.
      Preconditions.checkNotNull(lessonStatisticsJobModule);
      return this;
    }

    public Builder mutateGradeSourceImpl(MutateGradeSourceImpl mutateGradeSourceImpl) {
      this.mutateGradeSourceImpl = Preconditions.checkNotNull(mutateGradeSourceImpl);
      return this;
    }

    public Builder mutateSyncSourceImpl(MutateSyncSourceImpl mutateSyncSourceImpl) {
      this.mutateSyncSourceImpl = Preconditions.checkNotNull(mutateSyncSourceImpl);
      return this;
    }

    public Builder dBGradeSourceImpl(DBGradeSourceImpl dBGradeSourceImpl) {
      this.dBGradeSourceImpl = Preconditions.checkNotNull(dBGradeSourceImpl);
      return this;
    }

    public Builder dBStatSourceImpl(DBStatSourceImpl dBStatSourceImpl) {
      this.dBStatSourceImpl = Preconditions.checkNotNull(dBStatSourceImpl);
      return this;
    }

    public Builder dBSyncSourceImpl(DBSyncSourceImpl dBSyncSourceImpl) {
      this.dBSyncSourceImpl = Preconditions.checkNotNull(dBSyncSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder preferencesSyncTimeSourceImpl(
        PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl) {
      this.preferencesSyncTimeSourceImpl = Preconditions.checkNotNull(preferencesSyncTimeSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder controllerUserSourceImpl(ControllerUserSourceImpl controllerUserSourceImpl) {
      // The ControllerUserSourceImpl is only checked for null and never stored, so build never
      // passes it on and no provider in this graph uses it.
      Preconditions.checkNotNull(controllerUserSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder restUploadDataSourceImpl(
        RestUploadDataSourceImpl restUploadDataSourceImpl) {
      this.restUploadDataSourceImpl = Preconditions.checkNotNull(restUploadDataSourceImpl);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder testTimestampSourceImpl(TestTimestampSourceImpl testTimestampSourceImpl) {
      // Same pattern: the TestTimestampSourceImpl is null-checked, then dropped, and no provider
      // in this graph uses it.
      Preconditions.checkNotNull(testTimestampSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each of the twelve source modules falls back to a new default instance when unset; for
     * example, setting only appComponent yields twelve fresh module instances. Defaults are kept
     * in the builder fields, so building twice reuses those module instances while producing two
     * components with separate memoized graphs.
     */
    public LessonStatisticsJobComponent build() {
      if (mutateGradeSourceImpl == null) {
        this.mutateGradeSourceImpl = new MutateGradeSourceImpl();
      }
      if (mutateSyncSourceImpl == null) {
        this.mutateSyncSourceImpl = new MutateSyncSourceImpl();
      }
      if (dBGradeSourceImpl == null) {
        this.dBGradeSourceImpl = new DBGradeSourceImpl();
      }
      if (dBStatSourceImpl == null) {
        this.dBStatSourceImpl = new DBStatSourceImpl();
      }
      if (dBSyncSourceImpl == null) {
        this.dBSyncSourceImpl = new DBSyncSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (preferencesSyncTimeSourceImpl == null) {
        this.preferencesSyncTimeSourceImpl = new PreferencesSyncTimeSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (restUploadDataSourceImpl == null) {
        this.restUploadDataSourceImpl = new RestUploadDataSourceImpl();
      }
      // The only mandatory input: checkBuilderRequirement throws IllegalStateException when
      // appComponent was never set, since both client adapters read from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonStatisticsJobComponent(mutateGradeSourceImpl, mutateSyncSourceImpl, dBGradeSourceImpl, dBStatSourceImpl, dBSyncSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, preferencesSyncTimeSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, gameUserSourceImpl, restUploadDataSourceImpl, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's PreferencesClient accessor to a Provider; checkNotNullFromComponent
   * throws a NullPointerException if the app component returns null.
   */
  private static final class AppComponentGetPreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentGetPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Adapts the AppComponent's DBClient accessor in the same way, with the same
   * NullPointerException if it returns null.
   */
  private static final class AppComponentGetDBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    AppComponentGetDBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
