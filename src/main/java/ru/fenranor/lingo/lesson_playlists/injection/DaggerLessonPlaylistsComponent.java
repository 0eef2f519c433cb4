/*
 * Builds and holds the object graph for the lesson playlists screen and uses it to fill that
 * activity's injected fields. The Builder collects a required module and AppComponent plus
 * optional source objects, creates defaults for the missing sources, and passes everything to the
 * constructor. The constructor's initialize step wires a chain of providers. All providers except
 * the two that forward to AppComponent are wrapped in DoubleCheck, so each object is made lazily
 * on first request and then reused for the life of this component. inject pulls the presenter,
 * decoration, layout manager and adapter from those providers, and a settings object straight from
 * AppComponent.
 */
package ru.fenranor.lingo.lesson_playlists.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsActivity;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsActivity_MembersInjector;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsPresenter;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsPresenter_Factory;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsUseCase;
import ru.fenranor.lingo.lesson_playlists.LessonPlaylistsUseCase_Factory;
import ru.fenranor.lingo.lesson_playlists.adapter.LessonPlaylistsAdapter;
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSource;
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSourceImpl;
import ru.fenranor.lingo.lesson_playlists.source.CategoryNameSourceImpl_ProvideCategoryNameSourceFactory;
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSource;
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSourceImpl;
import ru.fenranor.lingo.lesson_playlists.source.PlaylistsSourceImpl_ProvidePlaylistsSourceFactory;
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

public final class DaggerLessonPlaylistsComponent implements LessonPlaylistsComponent {
  /**
   * Not cached: each get() asks appComponent again. It feeds four sources: preferences user,
   * dictionary language, UI language and update time.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * One cached DBLanguagesSource shared by the dictionary-language and UI-language sources, so
   * both receive the same instance.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  /**
   * Forwards to appComponent.getDBClient(); its only consumer here is the DB user source.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<CategoryNameSource> provideCategoryNameSourceProvider;

  private Provider<PlaylistsSource> providePlaylistsSourceProvider;

  private Provider<PreferencesUpdateTimeSource> providePreferencesUpdateTimeSourceProvider;

  private Provider<LessonPlaylistsUseCase> lessonPlaylistsUseCaseProvider;

  private Provider<LessonPlaylistsPresenter> lessonPlaylistsPresenterProvider;

  /**
   * Offset value from the module; its only consumer here is the decoration provider.
   */
  private Provider<Integer> provideOffsetProvider;

  /**
   * Built from the module and the cached offset.
   */
  private Provider<RecyclerView.ItemDecoration> provideDecorationProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<LessonPlaylistsAdapter> provideAdapterProvider;

  /**
   * Kept after construction because every inject call reads the settings object from it.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build, which has already checked or defaulted every argument.
   */
  private DaggerLessonPlaylistsComponent(
      LessonPlaylistsModule lessonPlaylistsModuleParam,
      CategoryNameSourceImpl categoryNameSourceImplParam,
      PlaylistsSourceImpl playlistsSourceImplParam,
      PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        lessonPlaylistsModuleParam,
        categoryNameSourceImplParam,
        playlistsSourceImplParam,
        preferencesUpdateTimeSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesUserSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        appComponentParam);
  }

  /**
   * Entry point; the activity chains the appComponent and module setters, then calls build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers in dependency order. Each factory captures the provider fields it needs when
   * it is created, so a provider must be assigned before any factory that uses it, or that factory
   * would hold null. DoubleCheck.provider makes each wrapped provider create its object once, on
   * the first get(), and return that object afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      LessonPlaylistsModule lessonPlaylistsModuleParam,
      CategoryNameSourceImpl categoryNameSourceImplParam,
      PlaylistsSourceImpl playlistsSourceImplParam,
      PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      final AppComponent appComponentParam) {
    // Assigned first because four of the source providers below take it as a dependency.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            appComponentParam);

    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam,
                getPreferencesClientProvider));

    // Must come before both language sources below, which take it as input.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));

    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.getDBClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(
            appComponentParam);

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImplParam,
                getDBClientProvider));

    // Combines the three user-related sources created just above; the use case provider further
    // down depends on it.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.provideCategoryNameSourceProvider =
        DoubleCheck.provider(
            CategoryNameSourceImpl_ProvideCategoryNameSourceFactory.create(
                categoryNameSourceImplParam));

    // The category name and playlists sources wrap their supplied impl objects and need no other
    // inputs.
    this.providePlaylistsSourceProvider =
        DoubleCheck.provider(
            PlaylistsSourceImpl_ProvidePlaylistsSourceFactory.create(playlistsSourceImplParam));

    this.providePreferencesUpdateTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesUpdateTimeSourceImpl_ProvideFactory.create(
                preferencesUpdateTimeSourceImplParam, getPreferencesClientProvider));

    // Top of the data chain: the use case draws on the user use case and the UI language, category
    // name, playlists and update time providers.
    this.lessonPlaylistsUseCaseProvider =
        DoubleCheck.provider(
            LessonPlaylistsUseCase_Factory.create(
                getDBUserUseCaseProvider,
                providePreferencesUILanguageSourceProvider,
                provideCategoryNameSourceProvider,
                providePlaylistsSourceProvider,
                providePreferencesUpdateTimeSourceProvider));

    // The presenter depends only on the use case; because it is cached, repeated inject calls on
    // this component receive the same presenter.
    this.lessonPlaylistsPresenterProvider =
        DoubleCheck.provider(LessonPlaylistsPresenter_Factory.create(lessonPlaylistsUseCaseProvider));

    // The offset must exist before the decoration, which is built from the module and this offset.
    this.provideOffsetProvider =
        DoubleCheck.provider(
            LessonPlaylistsModule_ProvideOffsetFactory.create(lessonPlaylistsModuleParam));

    this.provideDecorationProvider =
        DoubleCheck.provider(
            LessonPlaylistsModule_ProvideDecorationFactory.create(
                lessonPlaylistsModuleParam, provideOffsetProvider));

    // The layout manager and the adapter come from the module alone.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            LessonPlaylistsModule_ProvideLayoutManagerFactory.create(lessonPlaylistsModuleParam));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            LessonPlaylistsModule_ProvideAdapterFactory.create(lessonPlaylistsModuleParam));

  }

  @Override
  public void inject(LessonPlaylistsActivity activity) {
    injectLessonPlaylistsActivity(activity);
  }

  /**
   * Fills the base class's settings first, then this activity's four fields. Every get() after the
   * first returns the cached object, so injecting twice with one component gives the same
   * instances.
   */
  private LessonPlaylistsActivity injectLessonPlaylistsActivity(LessonPlaylistsActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    LessonPlaylistsActivity_MembersInjector.injectPresenter(instance, lessonPlaylistsPresenterProvider.get());
    LessonPlaylistsActivity_MembersInjector.injectDecoration(instance, provideDecorationProvider.get());
    LessonPlaylistsActivity_MembersInjector.injectLayoutManager(
        instance, provideLayoutManagerProvider.get());
    LessonPlaylistsActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent getter to the Provider interface so it can be passed into the
   * factories.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Throws NullPointerException if AppComponent returns null, instead of handing null to a
      // dependent.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient
      implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // Same null check as the preferences client wrapper.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * Collects the module, the AppComponent and optional source instances; setters may be called in
   * any order and repeated, and the last value is kept.
   */
  public static final class Builder {
    private LessonPlaylistsModule lessonPlaylistsModule;

    private CategoryNameSourceImpl categoryNameSourceImpl;

    private PlaylistsSourceImpl playlistsSourceImpl;

    private PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder lessonPlaylistsModule(LessonPlaylistsModule lessonPlaylistsModule) {
      // Each setter rejects null at once with a NullPointerException, so an explicit null never
      // reaches the defaulting in build.
      this.lessonPlaylistsModule = Preconditions.checkNotNull(lessonPlaylistsModule);
      return this;
    }

    public Builder categoryNameSourceImpl(CategoryNameSourceImpl categoryNameSourceImpl) {
      this.categoryNameSourceImpl = Preconditions.checkNotNull(categoryNameSourceImpl);
      return this;
    }

    public Builder playlistsSourceImpl(PlaylistsSourceImpl playlistsSourceImpl) {
      this.playlistsSourceImpl = Preconditions.checkNotNull(playlistsSourceImpl);
      return this;
    }

    public Builder preferencesUpdateTimeSourceImpl(
        PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl) {
      this.preferencesUpdateTimeSourceImpl =
          Preconditions.checkNotNull(preferencesUpdateTimeSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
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

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the two required inputs and substitutes a new no-argument instance for each optional
     * source left unset, then constructs the component.
     */
    public LessonPlaylistsComponent build() {
      // Throws IllegalStateException if lessonPlaylistsModule was never set; this check runs
      // before any default is created.
      Preconditions.checkBuilderRequirement(lessonPlaylistsModule, LessonPlaylistsModule.class);
      // Defaults are stored back into the builder, so a second build from the same builder reuses
      // these source objects.
      if (categoryNameSourceImpl == null) {
        this.categoryNameSourceImpl = new CategoryNameSourceImpl();
      }
      if (playlistsSourceImpl == null) {
        this.playlistsSourceImpl = new PlaylistsSourceImpl();
      }
      if (preferencesUpdateTimeSourceImpl == null) {
        this.preferencesUpdateTimeSourceImpl = new PreferencesUpdateTimeSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      // Same IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build returns a new component with its own set of cached providers.
      return new DaggerLessonPlaylistsComponent(
          lessonPlaylistsModule,
          categoryNameSourceImpl,
          playlistsSourceImpl,
          preferencesUpdateTimeSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesUserSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          appComponent);
    }
  }
}
