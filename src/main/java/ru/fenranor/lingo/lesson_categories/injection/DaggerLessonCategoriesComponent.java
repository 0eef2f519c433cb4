/*
 * Builds the lesson-categories screen's object graph and injects its presenter and adapter into a
 * LessonCategoriesFragment. The Builder collects one required module, eight source implementations
 * that default to new instances, and a required AppComponent, which supplies the preferences
 * client, the database client and the content storage. initialize then links providers from the
 * leaves up: the preference and database sources feed GetDBUserUseCase, which, together with the
 * UI-language, category, content and playlist-count sources, feeds LessonCategoriesUseCase and
 * then the presenter. Every provider built in initialize except the three AppComponent adapters is
 * cached, so one component gives each fragment the same presenter and adapter.
 */
package ru.fenranor.lingo.lesson_categories.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesFragment;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesFragment_MembersInjector;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesPresenter;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesPresenter_Factory;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesUseCase;
import ru.fenranor.lingo.lesson_categories.LessonCategoriesUseCase_Factory;
import ru.fenranor.lingo.lesson_categories.adaper.LessonCategoriesAdapter;
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSource;
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSourceImpl;
import ru.fenranor.lingo.lesson_categories.source.CategoryPlaylistCountSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSource;
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSourceImpl;
import ru.fenranor.lingo.lesson_categories.source.DBLessonCategoriesGetSourceImpl_ProvideFactory;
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

public final class DaggerLessonCategoriesComponent implements LessonCategoriesComponent {
  private Provider<LessonCategoriesAdapter> provideAdapterProvider;

  /**
   * The preferences client, database client and content storage providers are not wrapped in
   * DoubleCheck, so each get() asks AppComponent again; any reuse of those objects depends on
   * AppComponent.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBClient> getDBClientProvider;

  /**
   * The source providers are shared: the preferences client feeds three of them (user, dictionary
   * language and UI language), and the database client feeds two (DB user and playlist count).
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Read by both preference-language sources; because this provider caches, both of them receive
   * the same DBLanguagesSource instance.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> providePreferencesDictionaryLanguageSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * Combines the preferences user source, the dictionary language source and the DB user source,
   * and is itself one input of LessonCategoriesUseCase.
   */
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<DBLessonCategoriesGetSource> provideDBLessonCategoriesGetSourceProvider;

  private Provider<LessonCategoriesContentStorage> getLessonCategoriesContentStorageProvider;

  private Provider<LessonCategoriesContentSource> provideLessonCategoriesContentSourceProvider;

  private Provider<CategoryPlaylistCountSource> provideCategoryPlaylistCountSourceProvider;

  /**
   * Joins five providers: the DB-user use case, UI language, category list, category content and
   * playlist count.
   */
  private Provider<LessonCategoriesUseCase> lessonCategoriesUseCaseProvider;

  private Provider<LessonCategoriesPresenter> lessonCategoriesPresenterProvider;

  /**
   * Private and only called from Builder.build, which has already filled every missing optional
   * argument and rejected a missing module or AppComponent, so all ten arguments are non-null
   * here.
   */
  private DaggerLessonCategoriesComponent(LessonCategoriesModule lessonCategoriesModuleParam,
      CategoryPlaylistCountSourceImpl categoryPlaylistCountSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam, DBUserSourceImpl dBUserSourceImplParam,
      DBLessonCategoriesGetSourceImpl dBLessonCategoriesGetSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImplParam,
      AppComponent appComponentParam) {
    initialize(lessonCategoriesModuleParam, categoryPlaylistCountSourceImplParam, dBLanguagesSourceImplParam, dBUserSourceImplParam, dBLessonCategoriesGetSourceImplParam, preferencesUILanguageSourceImplParam, preferencesDictionaryLanguageSourceImplParam, preferencesUserSourceImplParam, lessonCategoriesContentSourceImplParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider field values passed to it at that moment, so
   * a provider must be assigned before any line that hands it on. For example, moving the
   * preferences client assignment below the preferences user source would give that factory a null
   * provider.
   */
  private void initialize(final LessonCategoriesModule lessonCategoriesModuleParam,
      final CategoryPlaylistCountSourceImpl categoryPlaylistCountSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final DBLessonCategoriesGetSourceImpl dBLessonCategoriesGetSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImplParam,
      final AppComponent appComponentParam) {
    // Adapts AppComponent's getter into a Provider without caching; it is assigned first because
    // three source factories below take it.
    this.getPreferencesClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    // Needs both the preferences client and the cached DBLanguagesSource, which is why both are
    // assigned on the lines above.
    this.providePreferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // Assigned just before its first consumer, the DB user source; the playlist-count source later
    // reuses the same adapter.
    this.getDBClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));
    // Can only be built now, once all three of its inputs (preferences user, dictionary language
    // and DB user sources) exist.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, providePreferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.provideDBLessonCategoriesGetSourceProvider = DoubleCheck.provider(DBLessonCategoriesGetSourceImpl_ProvideFactory.create(dBLessonCategoriesGetSourceImplParam));
    // Like the other AppComponent adapters, this one is uncached, but the content source that
    // wraps it is cached.
    this.getLessonCategoriesContentStorageProvider = new ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage(appComponentParam);
    this.provideLessonCategoriesContentSourceProvider = DoubleCheck.provider(LessonCategoriesContentSourceImpl_ProvideFactory.create(lessonCategoriesContentSourceImplParam, getLessonCategoriesContentStorageProvider));
    this.provideCategoryPlaylistCountSourceProvider = DoubleCheck.provider(CategoryPlaylistCountSourceImpl_ProvideFactory.create(categoryPlaylistCountSourceImplParam, getDBClientProvider));
    // Every provider this use case takes has been assigned above; if any one of them were assigned
    // later, this factory would capture null.
    this.lessonCategoriesUseCaseProvider = DoubleCheck.provider(LessonCategoriesUseCase_Factory.create(getDBUserUseCaseProvider, providePreferencesUILanguageSourceProvider, provideDBLessonCategoriesGetSourceProvider, provideLessonCategoriesContentSourceProvider, provideCategoryPlaylistCountSourceProvider));
    this.lessonCategoriesPresenterProvider = DoubleCheck.provider(LessonCategoriesPresenter_Factory.create(lessonCategoriesUseCaseProvider));
    // The adapter depends only on the module and feeds nothing else, so its place at the end of
    // initialize does not affect the chain above.
    this.provideAdapterProvider = DoubleCheck.provider(LessonCategoriesModule_ProvideAdapterFactory.create(lessonCategoriesModuleParam));
  }

  @Override
  public void inject(LessonCategoriesFragment fragment) {
    injectLessonCategoriesFragment(fragment);
  }

  private LessonCategoriesFragment injectLessonCategoriesFragment(LessonCategoriesFragment instance) {
    // On the first injection, this get() makes the cached providers produce the use case and its
    // sources; later injections reuse the cached presenter without rebuilding anything.
    LessonCategoriesFragment_MembersInjector.injectPresenter(instance, lessonCategoriesPresenterProvider.get());
    LessonCategoriesFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Each field stays null until its setter runs; build replaces the eight source implementations
     * with new instances if they are still null, but the module and the AppComponent are required.
     */
    private LessonCategoriesModule lessonCategoriesModule;

    private CategoryPlaylistCountSourceImpl categoryPlaylistCountSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private DBLessonCategoriesGetSourceImpl dBLessonCategoriesGetSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; unlike the source implementations, the
     * module has no default in build.
     */
    public Builder lessonCategoriesModule(LessonCategoriesModule lessonCategoriesModule) {
      this.lessonCategoriesModule = Preconditions.checkNotNull(lessonCategoriesModule);
      return this;
    }

    /**
     * Optional: when it is not called, build creates a new CategoryPlaylistCountSourceImpl; the
     * other source-implementation setters below work the same way.
     */
    public Builder categoryPlaylistCountSourceImpl(
        CategoryPlaylistCountSourceImpl categoryPlaylistCountSourceImpl) {
      this.categoryPlaylistCountSourceImpl = Preconditions.checkNotNull(categoryPlaylistCountSourceImpl);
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

    public Builder dBLessonCategoriesGetSourceImpl(
        DBLessonCategoriesGetSourceImpl dBLessonCategoriesGetSourceImpl) {
      this.dBLessonCategoriesGetSourceImpl = Preconditions.checkNotNull(dBLessonCategoriesGetSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder lessonCategoriesContentSourceImpl(
        LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImpl) {
      this.lessonCategoriesContentSourceImpl = Preconditions.checkNotNull(lessonCategoriesContentSourceImpl);
      return this;
    }

    /**
     * Required: it is the only route to the preferences client, the database client and the
     * content storage used in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonCategoriesComponent build() {
      // The module is checked first, so if both the module and the AppComponent are missing, the
      // IllegalStateException names LessonCategoriesModule.
      Preconditions.checkBuilderRequirement(lessonCategoriesModule, LessonCategoriesModule.class);
      // Defaults are stored back into the builder, so calling build twice on one Builder gives
      // both components the same default source instances.
      if (categoryPlaylistCountSourceImpl == null) {
        this.categoryPlaylistCountSourceImpl = new CategoryPlaylistCountSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (dBLessonCategoriesGetSourceImpl == null) {
        this.dBLessonCategoriesGetSourceImpl = new DBLessonCategoriesGetSourceImpl();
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
      if (lessonCategoriesContentSourceImpl == null) {
        this.lessonCategoriesContentSourceImpl = new LessonCategoriesContentSourceImpl();
      }
      // Checked after the defaults are filled in; a missing AppComponent throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonCategoriesComponent(lessonCategoriesModule, categoryPlaylistCountSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, dBLessonCategoriesGetSourceImpl, preferencesUILanguageSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesUserSourceImpl, lessonCategoriesContentSourceImpl, appComponent);
    }
  }

  /**
   * Wraps AppComponent's content-storage getter as a Provider; it holds only the AppComponent
   * reference and calls the getter on each get().
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage implements Provider<LessonCategoriesContentStorage> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LessonCategoriesContentStorage get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
      // null storage fails here rather than inside the content source.
      return Preconditions.checkNotNullFromComponent(appComponent.getLessonCategoriesContentStorage());
    }
  }

  /**
   * Same pattern for the preferences client, which is shared by three source factories.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null preferences client from AppComponent throws NullPointerException at this point.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same pattern for the database client, which is used by the DB user source and the
   * playlist-count source.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // A null database client from AppComponent throws NullPointerException here, on every
      // uncached get() that meets it.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
