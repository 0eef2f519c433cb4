/*
 * Wires the select-language screen. The Builder collects a SelectLanguageModule, seven source
 * implementations and an AppComponent. initialize() chains them into providers, and inject() fills
 * a SelectLanguageActivity from those providers and from AppComponent getters. The sources feed
 * SelectLanguageUseCase and the use case feeds SelectLanguagePresenter; the module separately
 * supplies the context, adapter and item decoration. Every provider built in initialize() is
 * wrapped in DoubleCheck, so each object is created on its first get() and then reused for the
 * life of this component instance.
 */
package ru.fenranor.lingo.select_language.injection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.select_language.SelectLanguageActivity;
import ru.fenranor.lingo.select_language.SelectLanguageActivity_MembersInjector;
import ru.fenranor.lingo.select_language.SelectLanguagePresenter;
import ru.fenranor.lingo.select_language.SelectLanguagePresenter_Factory;
import ru.fenranor.lingo.select_language.SelectLanguageUseCase;
import ru.fenranor.lingo.select_language.SelectLanguageUseCase_Factory;
import ru.fenranor.lingo.select_language.adapter.SelectLanguageAdapter;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl_ProvideControllerUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;

public final class DaggerSelectLanguageComponent implements SelectLanguageComponent {
  /**
   * initialize() assigns this field and getPreferencesClientProvider inline, inside the factory
   * create() calls. Neither is wrapped in DoubleCheck, so each of their get() calls reaches
   * AppComponent again.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  /**
   * The context comes from SelectLanguageModule, and within this component only the language
   * titles source receives it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<LanguageTitlesSource> provideLanguageTitlesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<GameUserSource> provideGameUserSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  /**
   * Both this and the presenter provider are memoized. Every inject() on one component instance
   * therefore hands out the same presenter, and that presenter holds the same use case.
   */
  private Provider<SelectLanguageUseCase> selectLanguageUseCaseProvider;

  private Provider<SelectLanguagePresenter> selectLanguagePresenterProvider;

  /**
   * Also memoized, so two activities injected by one component share the same adapter object and
   * the same decoration object.
   */
  private Provider<SelectLanguageAdapter> provideAdapterProvider;

  private Provider<RecyclerView.ItemDecoration> provideDecorationProvider;

  /**
   * inject() reads settings and both analytics objects from this on every call; none of them is
   * cached in this class.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(). By then build() has checked the module
   * and AppComponent and filled unset source implementations with defaults.
   */
  private DaggerSelectLanguageComponent(
      SelectLanguageModule selectLanguageModuleParam,
      LanguageTitlesSourceImpl languageTitlesSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        selectLanguageModuleParam,
        languageTitlesSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        gameUserSourceImplParam,
        controllerUserSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives a field's value at that moment. A provider
   * must be assigned before a later line passes it on. Moving the use case line above the source
   * lines would store null providers and fail with a NullPointerException on the first inject().
   */
  private void initialize(
      final SelectLanguageModule selectLanguageModuleParam,
      final LanguageTitlesSourceImpl languageTitlesSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final AppComponent appComponentParam) {
    // Assigned first because both preference sources receive it. Being memoized, one
    // DBLanguagesSource object is shared by those two sources and the use case.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));
    // The preferences client provider is created inline and stored in its field so the dictionary
    // source just below can receive the same provider.
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam),
                provideDBLanguagesSourceProvider));
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // The context provider is created, memoized and stored inline in the same way, inside this
    // argument list.
    this.provideLanguageTitlesSourceProvider =
        DoubleCheck.provider(
            LanguageTitlesSourceImpl_ProvideFactory.create(
                languageTitlesSourceImplParam,
                provideContextProvider =
                    DoubleCheck.provider(
                        SelectLanguageModule_ProvideContextFactory.create(
                            selectLanguageModuleParam))));
    this.provideGameUserSourceProvider =
        DoubleCheck.provider(
            GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    // The database client provider is created inline. The DB user source is its only consumer in
    // this component.
    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImplParam,
                getDBClientProvider = new DBClientProvider(appComponentParam)));
    this.provideControllerUserSourceProvider =
        DoubleCheck.provider(
            ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(
                controllerUserSourceImplParam));
    // All seven source providers are passed in the exact order
    // SelectLanguageUseCase_Factory.create declares. Each is already memoized, so the use case
    // only ever sees one object per source.
    this.selectLanguageUseCaseProvider =
        DoubleCheck.provider(
            SelectLanguageUseCase_Factory.create(
                provideDBLanguagesSourceProvider,
                providePreferencesUILanguageSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideLanguageTitlesSourceProvider,
                provideGameUserSourceProvider,
                provideDBUserSourceProvider,
                provideControllerUserSourceProvider));
    // Depends on selectLanguageUseCaseProvider, which must be assigned above.
    this.selectLanguagePresenterProvider =
        DoubleCheck.provider(
            SelectLanguagePresenter_Factory.create(selectLanguageUseCaseProvider));
    // The adapter and decoration take only the module. They do not depend on the sources and could
    // be built in any order relative to them.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            SelectLanguageModule_ProvideAdapterFactory.create(selectLanguageModuleParam));
    this.provideDecorationProvider =
        DoubleCheck.provider(
            SelectLanguageModule_ProvideDecorationFactory.create(selectLanguageModuleParam));
  }

  @Override
  public void inject(SelectLanguageActivity activity) {
    injectSelectLanguageActivity(activity);
  }

  /**
   * The base-class settings field is set first, then the activity's own fields. Each AppComponent
   * value goes through checkNotNullFromComponent, which throws NullPointerException if that getter
   * returns null. The first call here triggers the whole chain: presenter, then use case, then all
   * seven sources, plus the adapter and decoration. Later calls reuse those objects.
   */
  private SelectLanguageActivity injectSelectLanguageActivity(
      SelectLanguageActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    SelectLanguageActivity_MembersInjector.injectFbAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    SelectLanguageActivity_MembersInjector.injectAfAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    // Fetching the presenter is what first creates the use case and every source behind it.
    SelectLanguageActivity_MembersInjector.injectPresenter(
        instance, selectLanguagePresenterProvider.get());
    SelectLanguageActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    SelectLanguageActivity_MembersInjector.injectDecoration(
        instance, provideDecorationProvider.get());
    return instance;
  }

  /**
   * Collects the component inputs. Each setter rejects null at once through checkNotNull, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SelectLanguageModule selectLanguageModule;

    private LanguageTitlesSourceImpl languageTitlesSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectLanguageModule(SelectLanguageModule selectLanguageModule) {
      this.selectLanguageModule = Preconditions.checkNotNull(selectLanguageModule);
      return this;
    }

    public Builder languageTitlesSourceImpl(LanguageTitlesSourceImpl languageTitlesSourceImpl) {
      this.languageTitlesSourceImpl = Preconditions.checkNotNull(languageTitlesSourceImpl);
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

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder controllerUserSourceImpl(
        ControllerUserSourceImpl controllerUserSourceImpl) {
      this.controllerUserSourceImpl = Preconditions.checkNotNull(controllerUserSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectLanguageComponent build() {
      // The module is required. checkBuilderRequirement throws IllegalStateException if
      // selectLanguageModule was never set.
      Preconditions.checkBuilderRequirement(selectLanguageModule, SelectLanguageModule.class);
      // Source implementations are optional. Each unset one is replaced by a new default instance,
      // which is stored back into this Builder.
      if (languageTitlesSourceImpl == null) {
        this.languageTitlesSourceImpl = new LanguageTitlesSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (controllerUserSourceImpl == null) {
        this.controllerUserSourceImpl = new ControllerUserSourceImpl();
      }
      // AppComponent is checked only after the defaults are filled in. A build that fails here
      // still leaves the default sources stored in this Builder, and a later build reuses them.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectLanguageComponent(
          selectLanguageModule,
          languageTitlesSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          gameUserSourceImpl,
          controllerUserSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent.getPreferencesClient() to a Provider. It caches nothing, so each get()
   * calls the getter again.
   */
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
  private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Throws NullPointerException if AppComponent returns null, so a source never receives a
      // null client.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same adapter pattern for the database client: no caching, one AppComponent call per get().
   */
  private static final class DBClientProvider implements Provider<DBClient> {
  private final AppComponent appComponent;

    DBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // Throws NullPointerException if AppComponent supplies no DBClient; the DB user source's
      // factory receives the failure.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
