/*
 * Assembles the object graph for the on-boarding dictionary screen and injects it into
 * OnBoardingDictionaryFragment. Builder collects the module, the source implementations and the
 * AppComponent, fills in defaults for missing sources, and passes everything to the private
 * constructor. The constructor calls initialize(), which chains factory providers so that each
 * dependent provider receives the ones it needs, wrapping most of them in DoubleCheck so that each
 * object is created once per component and then reused. inject() resolves the presenter, adapter
 * and decoration from those providers, takes the two analytics objects directly from AppComponent,
 * and sets all five on the fragment.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.storage.OnBoardingDictionaryStorage;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryFragment;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryFragment_MembersInjector;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryPresenter;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryPresenter_Factory;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryUseCase;
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryUseCase_Factory;
import ru.fenranor.lingo.on_boarding_dictionary.adapter.OnBoardingDictionaryAdapter;
import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySource;
import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySourceImpl;
import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySourceImpl_ProvideFactory;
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
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;

public final class DaggerOnBoardingDictionaryComponent implements OnBoardingDictionaryComponent {
  /**
   * Kept after construction because injectOnBoardingDictionaryFragment reads the analytics objects
   * from it on every inject() call instead of going through a cached provider.
   */
  private final AppComponent appComponent;

  /**
   * Every provider field is assigned once in initialize() and stays null until the constructor
   * finishes; all of them except the two AppComponent adapters are DoubleCheck-wrapped.
   */
  private Provider<OnBoardingDictionarySource> onBoardingDictionarySourceProvider;

  private Provider<OnBoardingDictionaryStorage> provideOnboardingStorageProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * Not cached: each get() goes back to AppComponent.getDBClient(), so this component adds no
   * caching of its own to the DB client.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LanguageTitlesSource> languageTitlesSourceProvider;

  private Provider<OnBoardingDictionaryUseCase> onBoardingDictionaryUseCaseProvider;

  private Provider<OnBoardingDictionaryPresenter> onBoardingDictionaryPresenterProvider;

  private Provider<OnBoardingDictionaryAdapter> provideAdapterProvider;

  private Provider<RecyclerView.ItemDecoration> provideDecorationProvider;

  /**
   * Private, so instances come only from Builder.build(), which ensures that all nine arguments
   * are non-null.
   */
  private DaggerOnBoardingDictionaryComponent(OnBoardingDictionaryModule onBoardingDictionaryModuleParam,
      OnBoardingDictionarySourceImpl onBoardingDictionarySourceImplParam,
      LanguageTitlesSourceImpl languageTitlesSourceImplParam,
      DBLanguagesSourceImpl dbLanguagesSourceImplParam, DBUserSourceImpl dbUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The AppComponent goes to initialize() as well as being stored, because the two adapter
    // providers for the preferences and DB clients are built from it.
    initialize(onBoardingDictionaryModuleParam, onBoardingDictionarySourceImplParam, languageTitlesSourceImplParam, dbLanguagesSourceImplParam, dbUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, gameUserSourceImplParam, controllerUserSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned after every provider it takes as an argument.
   * The storage provider comes before the dictionary source, the preferences client and DB
   * languages source come before the dictionary-language source, all seven sources come before the
   * use case, and the use case comes before the presenter. Moving a line above its inputs would
   * hand a still-null field to create().
   */
  private void initialize(final OnBoardingDictionaryModule onBoardingDictionaryModuleParam,
      final OnBoardingDictionarySourceImpl onBoardingDictionarySourceImplParam,
      final LanguageTitlesSourceImpl languageTitlesSourceImplParam,
      final DBLanguagesSourceImpl dbLanguagesSourceImplParam,
      final DBUserSourceImpl dbUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final AppComponent appComponentParam) {
    // Storage comes from the module and is cached, so every consumer resolved through this
    // component receives the same storage object.
    this.provideOnboardingStorageProvider = DoubleCheck.provider(OnBoardingDictionaryModule_ProvideOnboardingStorageFactory.create(onBoardingDictionaryModuleParam));
    this.onBoardingDictionarySourceProvider = DoubleCheck.provider(OnBoardingDictionarySourceImpl_ProvideFactory.create(onBoardingDictionarySourceImplParam, provideOnboardingStorageProvider));
    this.getPreferencesClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    // Read twice, by the dictionary-language source and by the use case. Because DoubleCheck
    // caches the result, both receive one shared DB languages source.
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dbLanguagesSourceImplParam));
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.gameUserSourceProvider = DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    // Feeds only the DB user source factory on the next line.
    this.getDBClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dbUserSourceImplParam, getDBClientProvider));
    this.provideControllerUserSourceProvider = DoubleCheck.provider(ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(controllerUserSourceImplParam));
    // The module's Context is consumed only by the language titles source below.
    this.provideContextProvider = DoubleCheck.provider(OnBoardingDictionaryModule_ProvideContextFactory.create(onBoardingDictionaryModuleParam));
    this.languageTitlesSourceProvider = DoubleCheck.provider(LanguageTitlesSourceImpl_ProvideFactory.create(languageTitlesSourceImplParam, provideContextProvider));
    // The use case receives all seven sources. Caching it means the presenter, and any later
    // lookup, share a single use case per component.
    this.onBoardingDictionaryUseCaseProvider = DoubleCheck.provider(OnBoardingDictionaryUseCase_Factory.create(onBoardingDictionarySourceProvider, preferencesDictionaryLanguageSourceProvider, gameUserSourceProvider, provideDBUserSourceProvider, provideControllerUserSourceProvider, languageTitlesSourceProvider, provideDBLanguagesSourceProvider));
    // Cached, so calling inject() on two fragments with the same component gives both the same
    // presenter instance.
    this.onBoardingDictionaryPresenterProvider = DoubleCheck.provider(OnBoardingDictionaryPresenter_Factory.create(onBoardingDictionaryUseCaseProvider));
    // The adapter and the decoration are likewise single per component, and both are built only
    // from the module.
    this.provideAdapterProvider = DoubleCheck.provider(OnBoardingDictionaryModule_ProvideAdapterFactory.create(onBoardingDictionaryModuleParam));
    this.provideDecorationProvider = DoubleCheck.provider(OnBoardingDictionaryModule_ProvideDecorationFactory.create(onBoardingDictionaryModuleParam));
  }

  @Override
  public void inject(OnBoardingDictionaryFragment fragment) {
    injectOnBoardingDictionaryFragment(fragment);
  }

  private OnBoardingDictionaryFragment injectOnBoardingDictionaryFragment(
      OnBoardingDictionaryFragment instance) {
    // Both analytics objects are fetched from AppComponent on every call rather than cached here;
    // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null.
    OnBoardingDictionaryFragment_MembersInjector.injectFbAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    OnBoardingDictionaryFragment_MembersInjector.injectAfAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    // The first call here builds the whole lazy chain: the presenter asks for the use case, the
    // use case asks for the seven sources, and those ask for storage, context, clients and the DB
    // languages source. Later calls return the cached presenter.
    OnBoardingDictionaryFragment_MembersInjector.injectPresenter(instance, onBoardingDictionaryPresenterProvider.get());
    OnBoardingDictionaryFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    OnBoardingDictionaryFragment_MembersInjector.injectDecoration(instance, provideDecorationProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.getPreferencesClient() to a Provider so it can be passed into the factory
   * create() calls. It does not cache, and each get() asks AppComponent again and rejects a null
   * result.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Provider view of AppComponent.getDBClient(), used only by the DB user source factory; like the
   * preferences adapter, it calls through on each get().
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient implements Provider<DBClient> {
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
   * Collects the component's inputs. Each setter rejects null at once with a NullPointerException
   * and returns the builder for chaining, and setting the same input twice keeps the last value.
   */
  public static final class Builder {
    private OnBoardingDictionaryModule onBoardingDictionaryModule;

    private OnBoardingDictionarySourceImpl onBoardingDictionarySourceImpl;

    private LanguageTitlesSourceImpl languageTitlesSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onBoardingDictionaryModule(OnBoardingDictionaryModule onBoardingDictionaryModule) {
      this.onBoardingDictionaryModule = Preconditions.checkNotNull(onBoardingDictionaryModule);
      return this;
    }

    public Builder onBoardingDictionarySourceImpl(
        OnBoardingDictionarySourceImpl onBoardingDictionarySourceImpl) {
      this.onBoardingDictionarySourceImpl = Preconditions.checkNotNull(onBoardingDictionarySourceImpl);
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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      // Nothing is stored, but a null argument still throws a NullPointerException here.
      Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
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

    /**
     * Only the module and the AppComponent are mandatory; checkBuilderRequirement throws an
     * IllegalStateException naming the missing class. For example,
     * builder().onBoardingDictionaryModule(m).appComponent(a).build() succeeds, and all seven
     * sources are created with their no-argument constructors.
     */
    public OnBoardingDictionaryComponent build() {
      // The module is checked before any defaults are created and the AppComponent after, so a
      // missing AppComponent is reported only after the default sources have been constructed.
      Preconditions.checkBuilderRequirement(onBoardingDictionaryModule, OnBoardingDictionaryModule.class);
      // Defaults are written back into the builder's own fields, so calling build() twice on one
      // builder gives both components the same default source objects.
      if (onBoardingDictionarySourceImpl == null) {
        this.onBoardingDictionarySourceImpl = new OnBoardingDictionarySourceImpl();
      }
      if (languageTitlesSourceImpl == null) {
        this.languageTitlesSourceImpl = new LanguageTitlesSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (controllerUserSourceImpl == null) {
        this.controllerUserSourceImpl = new ControllerUserSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the private constructor's parameter list.
      return new DaggerOnBoardingDictionaryComponent(onBoardingDictionaryModule, onBoardingDictionarySourceImpl, languageTitlesSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, preferencesDictionaryLanguageSourceImpl, gameUserSourceImpl, controllerUserSourceImpl, appComponent);
    }
  }
}
