/*
 * Wires the lesson types screen for Dagger. The builder gathers the module objects and the app
 * component, and the constructor keeps the app component and passes everything to initialize.
 * initialize builds a chain of providers that runs from the sources through the use cases up to
 * the presenter, and inject then writes Settings and the presenter into a LessonTypesActivity.
 * Providers wrapped in DoubleCheck hold their first result for the life of this component object,
 * so every consumer of GetDBUserUseCase shares one instance. The preferences and database clients
 * are fetched from the app component on each get.
 */
package ru.fenranor.lingo.lesson_types.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_types.LessonTypesActivity;
import ru.fenranor.lingo.lesson_types.LessonTypesActivity_MembersInjector;
import ru.fenranor.lingo.lesson_types.LessonTypesPresenter;
import ru.fenranor.lingo.lesson_types.LessonTypesPresenter_Factory;
import ru.fenranor.lingo.lesson_types.source.GradeSource;
import ru.fenranor.lingo.lesson_types.source.GradeSourceImpl;
import ru.fenranor.lingo.lesson_types.source.GradeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSource;
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSourceImpl;
import ru.fenranor.lingo.lesson_types.source.PlaylistInfoSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSource;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_types.usecase.PlaylistInfoUseCase;
import ru.fenranor.lingo.lesson_types.usecase.PlaylistInfoUseCase_Factory;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase;
import ru.fenranor.lingo.lesson_types.usecase.TestTimestampUseCase_Factory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

/**
 * Component for the lesson types screen. Every binding is cached inside the component, and one
 * component is built per injected activity.
 */
public final class DaggerLessonTypesComponent implements LessonTypesComponent {
  /**
   * Not cached: each get calls appComponent.getPreferencesClient again.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  /**
   * Cached user source read from preferences; it is the first consumer of the preferences client
   * in initialize.
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Shared by the dictionary and UI language sources, so both receive the same DBLanguagesSource.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  /**
   * Like the preferences client, this is fetched from the app component on each get; only the DB
   * user source consumes it.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * One instance feeds both the playlist info use case and the test timestamp use case.
   */
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<PlaylistInfoSource> providePlaylistInfoSourceProvider;

  private Provider<GradeSource> provideGradeSourceProvider;

  /**
   * Cached; its factory builds PlaylistInfoUseCase from five providers that are themselves cached.
   */
  private Provider<PlaylistInfoUseCase> playlistInfoUseCaseProvider;

  private Provider<TestTimestampSource> provideTestTimestampSourceProvider;

  /**
   * Cached use case built from the shared user use case and the timestamp source.
   */
  private Provider<TestTimestampUseCase> testTimestampUseCaseProvider;

  /**
   * Cached, so repeated inject calls on this component hand out the same presenter.
   */
  private Provider<LessonTypesPresenter> lessonTypesPresenterProvider;

  /**
   * Kept as a field because Settings is read from it directly at injection time rather than
   * through a provider field.
   */
  private final AppComponent appComponent;

  /**
   * Private: instances come only from Builder.build, which has already filled in each missing
   * module and checked the app component.
   */
  private DaggerLessonTypesComponent(
      PlaylistInfoSourceImpl playlistInfoSourceImplParam,
      GradeSourceImpl gradeSourceImplParam,
      TestTimestampSourceImpl testTimestampSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        playlistInfoSourceImplParam,
        gradeSourceImplParam,
        testTimestampSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        preferencesUserSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        appComponentParam);
  }

  /**
   * Each call starts an empty builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each factory receives providers assigned earlier in
   * this method.
   */
  private void initialize(
      PlaylistInfoSourceImpl playlistInfoSourceImplParam,
      GradeSourceImpl gradeSourceImplParam,
      TestTimestampSourceImpl testTimestampSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the three sources that receive it below; assigning it later would
    // hand them a null provider.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);

    // DoubleCheck calls the module's provide method at most once and returns that result on every
    // later get.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam, getPreferencesClientProvider));

    // Takes only its module, yet it comes before both language sources because they receive this
    // provider as an argument.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));

    // GetDBUserUseCase and PlaylistInfoUseCase both receive this same cached provider.
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.getDBClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));

    // Combines the preferences user, dictionary language and DB user sources; the DoubleCheck
    // wrapper is what makes the two use cases below share one instance.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    // Only PlaylistInfoUseCase consumes this UI language source in this component.
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    // Its module takes no providers, so its position matters only in coming before the playlist
    // use case.
    this.providePlaylistInfoSourceProvider =
        DoubleCheck.provider(PlaylistInfoSourceImpl_ProvideFactory.create(playlistInfoSourceImplParam));

    this.provideGradeSourceProvider =
        DoubleCheck.provider(GradeSourceImpl_ProvideFactory.create(gradeSourceImplParam));

    // Argument order follows PlaylistInfoUseCase_Factory.create; the five provider types all
    // differ, so a swapped pair fails to compile.
    this.playlistInfoUseCaseProvider =
        DoubleCheck.provider(
            PlaylistInfoUseCase_Factory.create(
                getDBUserUseCaseProvider,
                providePreferencesUILanguageSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                providePlaylistInfoSourceProvider,
                provideGradeSourceProvider));

    // Its module's provide makes a new ProvidedTestTimestampSource on each call; DoubleCheck keeps
    // the first one.
    this.provideTestTimestampSourceProvider =
        DoubleCheck.provider(TestTimestampSourceImpl_ProvideFactory.create(testTimestampSourceImplParam));

    // Receives the same cached GetDBUserUseCase provider as the playlist info use case.
    this.testTimestampUseCaseProvider =
        DoubleCheck.provider(
            TestTimestampUseCase_Factory.create(
                getDBUserUseCaseProvider, provideTestTimestampSourceProvider));

    // Last in the chain, because it needs both use case providers to be assigned already.
    this.lessonTypesPresenterProvider =
        DoubleCheck.provider(
            LessonTypesPresenter_Factory.create(
                playlistInfoUseCaseProvider, testTimestampUseCaseProvider));
  }

  @Override
  public void inject(LessonTypesActivity activity) {
    // The activity is filled in place; the returned instance is not used.
    injectLessonTypesActivity(activity);
  }

  /**
   * Settings come straight from the app component and must be non-null; the presenter is taken
   * from its cached provider.
   */
  private LessonTypesActivity injectLessonTypesActivity(LessonTypesActivity instance) {
    // Fetched anew on every inject call; because this runs first, a null Settings stops injection
    // before the presenter field is written.
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // Reuses the static writer of the members injector instead of building one, so here the
    // presenter always comes from the cached provider.
    LessonTypesActivity_MembersInjector.injectPresenter(instance, lessonTypesPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts an app component getter to Provider; nothing is cached, and the null check runs on each
   * get.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // checkNotNullFromComponent throws NullPointerException when the app component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same shape as the preferences client adapter, used for the DB client.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient
      implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * Only the app component is required. Each source implementation is optional and is created
   * with its no-arg constructor when it is not given.
   */
  public static final class Builder {
    /**
     * Stays null until its setter is called or build fills it in.
     */
    private PlaylistInfoSourceImpl playlistInfoSourceImpl;

    private GradeSourceImpl gradeSourceImpl;

    private TestTimestampSourceImpl testTimestampSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    /**
     * build cannot fill this in; if it is left unset, build throws IllegalStateException.
     */
    private AppComponent appComponent;

    /**
     * Reached only through DaggerLessonTypesComponent.builder().
     */
    private Builder() {}

    public Builder playlistInfoSourceImpl(PlaylistInfoSourceImpl playlistInfoSourceImpl) {
      // Passing null throws NullPointerException at once instead of letting build substitute a
      // default.
      this.playlistInfoSourceImpl = Preconditions.checkNotNull(playlistInfoSourceImpl);
      return this;
    }

    public Builder gradeSourceImpl(GradeSourceImpl gradeSourceImpl) {
      this.gradeSourceImpl = Preconditions.checkNotNull(gradeSourceImpl);
      return this;
    }

    public Builder testTimestampSourceImpl(TestTimestampSourceImpl testTimestampSourceImpl) {
      this.testTimestampSourceImpl = Preconditions.checkNotNull(testTimestampSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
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

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so an unset field at build time can only mean this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonTypesComponent build() {
      // Each unset module becomes a new instance; a module given twice keeps the last one passed,
      // since each setter overwrites.
      if (playlistInfoSourceImpl == null) {
        this.playlistInfoSourceImpl = new PlaylistInfoSourceImpl();
      }
      if (gradeSourceImpl == null) {
        this.gradeSourceImpl = new GradeSourceImpl();
      }
      if (testTimestampSourceImpl == null) {
        this.testTimestampSourceImpl = new TestTimestampSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      // Runs after the defaults are filled in, so a missing app component is reported here rather
      // than earlier.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build returns a new component with its own caches, so presenters from two built
      // components are distinct objects.
      return new DaggerLessonTypesComponent(
          playlistInfoSourceImpl,
          gradeSourceImpl,
          testTimestampSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          preferencesUserSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          appComponent);
    }
  }
}
