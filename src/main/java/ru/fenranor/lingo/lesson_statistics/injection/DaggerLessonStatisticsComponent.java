/*
 * Assembles everything the lesson statistics screen needs and writes it into a
 * LessonStatisticActivity. The Builder collects the module, the source implementations and the
 * parent AppComponent, supplies default source objects, and hands them to the private constructor.
 * The constructor then runs initialize, which links the providers together. The preferences and
 * database clients are fetched from the AppComponent on demand, and every other provider is
 * wrapped in DoubleCheck, so each of those objects is created once per component and then reused.
 * inject reads settings and analytics straight from the AppComponent and takes the presenter, job
 * dispatcher and start-game behavior from the cached providers.
 */
package ru.fenranor.lingo.lesson_statistics.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticActivity;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticActivity_MembersInjector;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticsPresenter;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticsPresenter_Factory;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticsUseCase;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticsUseCase_Factory;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSource;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl;
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSource;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase_Factory;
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
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

public final class DaggerLessonStatisticsComponent implements LessonStatisticsComponent {
  /**
   * Not cached: each get call on this provider asks the AppComponent again.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<DBGradeSource> dBGradeSourceProvider;

  private Provider<DBStatSource> dBStatSourceProvider;

  private Provider<LessonStatisticsUseCase> lessonStatisticsUseCaseProvider;

  private Provider<TestTimestampSource> testTimestampSourceProvider;

  private Provider<TestTimestampUseCase> testTimestampUseCaseProvider;

  private Provider<LessonStatisticsPresenter> lessonStatisticsPresenterProvider;

  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  private Provider<StartGameBehavior> provideStartOnlineGameBehaviorProvider;

  /**
   * Kept for inject, which reads settings and both analytics objects from here on every call
   * instead of through providers.
   */
  private final AppComponent appComponent;

  private DaggerLessonStatisticsComponent(
      LessonStatisticsModule lessonStatisticsModuleParam,
      DBGradeSourceImpl dBGradeSourceImplParam,
      DBStatSourceImpl dBStatSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      TestTimestampSourceImpl testTimestampSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      AppComponent appComponentParam) {
    // The field must be set before any inject call; initialize itself works only from the
    // parameter.
    this.appComponent = appComponentParam;
    initialize(
        lessonStatisticsModuleParam,
        dBGradeSourceImplParam,
        dBStatSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        testTimestampSourceImplParam,
        preferencesUserSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        appComponentParam);
  }

  /**
   * Entry point for building the component; build fails unless both the module and the
   * AppComponent have been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory receives the field values of providers assigned
   * above it, so moving a line earlier would pass a null provider into that factory. For example,
   * getDBUserUseCaseProvider needs the preferences user, dictionary language and database user
   * source providers to exist first.
   */
  private void initialize(
      LessonStatisticsModule lessonStatisticsModuleParam,
      final DBGradeSourceImpl dBGradeSourceImplParam,
      final DBStatSourceImpl dBStatSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final TestTimestampSourceImpl testTimestampSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final AppComponent appComponentParam) {

    this.getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam);

    // DoubleCheck runs the wrapped factory at most once and returns that same instance on every
    // later get, for the lifetime of this component object.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam, getPreferencesClientProvider));

    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));

    // Depends on both the preferences client provider and the languages source provider, so it
    // must come after both.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.getDBClientProvider = new DBClientProvider(appComponentParam);

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImplParam, getDBClientProvider));

    // This single cached provider is passed to both the statistics use case and the timestamp use
    // case, so they share one GetDBUserUseCase instance.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    this.dBGradeSourceProvider =
        DoubleCheck.provider(
            DBGradeSourceImpl_ProvideFactory.create(dBGradeSourceImplParam));

    this.dBStatSourceProvider =
        DoubleCheck.provider(DBStatSourceImpl_ProvideFactory.create(dBStatSourceImplParam));

    // Combines the shared user lookup with the grade and stat sources. Its first get constructs
    // the user use case and both sources if they do not exist yet.
    this.lessonStatisticsUseCaseProvider =
        DoubleCheck.provider(
            LessonStatisticsUseCase_Factory.create(
                getDBUserUseCaseProvider, dBGradeSourceProvider, dBStatSourceProvider));

    this.testTimestampSourceProvider =
        DoubleCheck.provider(
            TestTimestampSourceImpl_ProvideFactory.create(testTimestampSourceImplParam));

    this.testTimestampUseCaseProvider =
        DoubleCheck.provider(
            TestTimestampUseCase_Factory.create(
                getDBUserUseCaseProvider, testTimestampSourceProvider));

    // Because the presenter is cached, two activities injected by the same component object
    // receive the same presenter instance.
    this.lessonStatisticsPresenterProvider =
        DoubleCheck.provider(
            LessonStatisticsPresenter_Factory.create(
                lessonStatisticsUseCaseProvider, testTimestampUseCaseProvider));

    // The module's provideDispatcher is invoked only on the first get, and later injections reuse
    // that dispatcher.
    this.provideDispatcherProvider =
        DoubleCheck.provider(
            LessonStatisticsModule_ProvideDispatcherFactory.create(lessonStatisticsModuleParam));

    this.provideStartOnlineGameBehaviorProvider =
        DoubleCheck.provider(
            LessonStatisticsModule_ProvideStartOnlineGameBehaviorFactory.create(
                lessonStatisticsModuleParam));
  }

  /**
   * All work is done in the private helper, whose return value is not needed here.
   */
  @Override
  public void inject(LessonStatisticActivity activity) {
    injectLessonStatisticActivity(activity);
  }

  /**
   * Fills the base activity's settings first, then the screen's own members. The three
   * AppComponent lookups are null-checked on each call, and checkNotNullFromComponent throws
   * NullPointerException if the AppComponent returns null. The first presenter get triggers
   * construction of the whole use case and source chain.
   */
  private LessonStatisticActivity injectLessonStatisticActivity(LessonStatisticActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    LessonStatisticActivity_MembersInjector.injectFbAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    LessonStatisticActivity_MembersInjector.injectAfAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    LessonStatisticActivity_MembersInjector.injectPresenter(
        instance, lessonStatisticsPresenterProvider.get());
    LessonStatisticActivity_MembersInjector.injectDispatcher(
        instance, provideDispatcherProvider.get());
    LessonStatisticActivity_MembersInjector.injectStartOnlineGameBehavior(
        instance, provideStartOnlineGameBehaviorProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for one component. The module and the AppComponent are mandatory; any
   * source left unset is created with its no-argument constructor in build.
   */
  public static final class Builder {
    private LessonStatisticsModule lessonStatisticsModule;

    private DBGradeSourceImpl dBGradeSourceImpl;

    private DBStatSourceImpl dBStatSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private TestTimestampSourceImpl testTimestampSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null immediately, so a missing value can only come from a setter that was
     * never called.
     */
    public Builder lessonStatisticsModule(LessonStatisticsModule lessonStatisticsModuleParam) {
      this.lessonStatisticsModule = Preconditions.checkNotNull(lessonStatisticsModuleParam);
      return this;
    }

    /**
     * @deprecated not used by this component; the argument is only null-checked.
     */
    @Deprecated
    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      Preconditions.checkNotNull(premiumLocalSourceImpl);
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

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder testTimestampSourceImpl(TestTimestampSourceImpl testTimestampSourceImpl) {
      this.testTimestampSourceImpl = Preconditions.checkNotNull(testTimestampSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    /**
     * @deprecated not used by this component; the argument is only null-checked.
     */
    @Deprecated
    public Builder controllerUserSourceImpl(ControllerUserSourceImpl controllerUserSourceImpl) {
      Preconditions.checkNotNull(controllerUserSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent. A builder missing both therefore fails on
     * LessonStatisticsModule, and checkBuilderRequirement throws IllegalStateException.
     */
    public LessonStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(lessonStatisticsModule, LessonStatisticsModule.class);
      // Only unset sources are replaced, and the defaults are stored back into the builder.
      // Calling build twice on one builder therefore gives both components the same default source
      // objects.
      if (dBGradeSourceImpl == null) {
        this.dBGradeSourceImpl = new DBGradeSourceImpl();
      }
      if (dBStatSourceImpl == null) {
        this.dBStatSourceImpl = new DBStatSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (testTimestampSourceImpl == null) {
        this.testTimestampSourceImpl = new TestTimestampSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      // Checked after the defaults are filled in, so a failure here still leaves those default
      // objects stored in the builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonStatisticsComponent(
          lessonStatisticsModule,
          dBGradeSourceImpl,
          dBStatSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          testTimestampSourceImpl,
          preferencesUserSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts the AppComponent's preferences client getter to a Provider, with no caching of its own.
   */
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Throws NullPointerException if the AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same adapter pattern for the database client, which database-backed sources such as
   * DBUserSourceImpl receive.
   */
  private static final class DBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    DBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
