/*
 * Assembles the objects the memorize game screen needs and hands them to a GameMemorizeActivity.
 * The Builder collects a GameMemorizeModule, sixteen source-implementation objects and a required
 * AppComponent, creating a default for any optional one left unset. The constructor stores the
 * AppComponent and calls initialize, which builds one Provider per dependency in an order where
 * each provider exists before anything that takes it. inject then pulls settings from the
 * AppComponent and a presenter and start-game behavior from those providers. Most providers are
 * wrapped by DoubleCheck, so each yields one cached instance for the life of this component, while
 * the preferences and database clients are looked up from the AppComponent on every get.
 */
package ru.fenranor.lingo.game_memorize.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity;
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity_MembersInjector;
import ru.fenranor.lingo.game_memorize.GameMemorizePresenter;
import ru.fenranor.lingo.game_memorize.GameMemorizePresenter_Factory;
import ru.fenranor.lingo.game_memorize.GameMemorizeUseCase;
import ru.fenranor.lingo.game_memorize.GameMemorizeUseCase_Factory;
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSource;
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSourceImpl;
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.source.GameResultSource;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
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

public final class DaggerGameMemorizeComponent implements GameMemorizeComponent {
  /**
   * Not cached by this component: each get() asks the AppComponent again, so whatever lifetime the
   * AppComponent gives the client is what every dependent source sees.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * Like the preferences client provider, this one re-asks the AppComponent on each get() instead
   * of caching the result here.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<MemorizeScoreRemoteSource> memorizeScoreRemoteSourceProvider;

  /**
   * This and the other source providers below are each built from one module object and memoized,
   * so every consumer within this component shares a single instance of that source.
   */
  private Provider<MemorizeScoreSource> memorizeScoreSourceProvider;

  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<GameResultSource> gameResultSourceProvider;

  private Provider<MemorizeLocalGameSource> memorizeLocalGameSourceProvider;

  private Provider<MemorizeAnswersSource> memorizeAnswersSourceProvider;

  private Provider<MemorizeTimerSource> memorizeTimerSourceProvider;

  private Provider<MemorizePlaylistSource> memorizePlaylistSourceProvider;

  private Provider<MemorizeScenariosSequenceSource> memorizeScenariosSequenceSourceProvider;

  private Provider<MemorizeSlidesSource> memorizeSlidesSourceProvider;

  private Provider<MemorizeCardModesSource> memorizeCardModesSourceProvider;

  /**
   * The presenter handed to the activity; because it is memoized, injecting several activities
   * through the same component gives them all the same presenter object.
   */
  private Provider<GameMemorizePresenter> gameMemorizePresenterProvider;

  /**
   * Holds the same cached use case that is fed into the presenter, since both are assigned in one
   * statement inside initialize.
   */
  private Provider<GameMemorizeUseCase> gameMemorizeUseCaseProvider;

  private Provider<StartGameBehavior> provideStartOfflineGameBehaviorProvider;

  /**
   * Kept as a field because injection reads the settings from it directly each time, instead of
   * through a provider built during initialize.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build, which has already replaced any unset optional
   * argument with a default and rejected a missing AppComponent.
   */
  private DaggerGameMemorizeComponent(
      GameMemorizeModule gameMemorizeModuleParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      DBLanguagesSourceImpl dbLanguagesSourceImplParam,
      DBUserSourceImpl dbUserSourceImplParam,
      GameResultSourceImpl gameResultSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam,
      MemorizeScoreRemoteSourceImpl memorizeScoreRemoteSourceImplParam,
      MemorizeScoreSourceImpl memorizeScoreSourceImplParam,
      MemorizeLocalGameSourceImpl memorizeLocalGameSourceImplParam,
      MemorizeAnswersSourceImpl memorizeAnswersSourceImplParam,
      MemorizeTimerSourceImpl memorizeTimerSourceImplParam,
      MemorizePlaylistSourceImpl memorizePlaylistSourceImplParam,
      MemorizeScenariosSequenceSourceImpl memorizeScenariosSequenceSourceImplParam,
      MemorizeSlidesSourceImpl memorizeSlidesSourceImplParam,
      MemorizeCardModesSourceImpl memorizeCardModesSourceImplParam,
      AppComponent appComponentParam) {
    // Stored before initialize runs; initialize itself works from the parameter, but
    // injectGameMemorizeActivity later needs this field.
    this.appComponent = appComponentParam;
    initialize(gameMemorizeModuleParam, preferencesDictionaryLanguageSourceImplParam, preferencesUILanguageSourceImplParam, preferencesUserSourceImplParam, dbLanguagesSourceImplParam, dbUserSourceImplParam, gameResultSourceImplParam, gameUserSourceImplParam, memorizeScoreRemoteSourceImplParam, memorizeScoreSourceImplParam, memorizeLocalGameSourceImplParam, memorizeAnswersSourceImplParam, memorizeTimerSourceImplParam, memorizePlaylistSourceImplParam, memorizeScenariosSequenceSourceImplParam, memorizeSlidesSourceImplParam, memorizeCardModesSourceImplParam, appComponentParam);
  }

  /**
   * Entry point for callers: obtain a Builder, set at least the AppComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields it depends on, so a field
   * must be assigned before any line that passes it; that is why the two client providers from the
   * AppComponent are set up first and the use case is assembled just before the presenter that
   * needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GameMemorizeModule gameMemorizeModuleParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final DBLanguagesSourceImpl dbLanguagesSourceImplParam,
      final DBUserSourceImpl dbUserSourceImplParam,
      final GameResultSourceImpl gameResultSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final MemorizeScoreRemoteSourceImpl memorizeScoreRemoteSourceImplParam,
      final MemorizeScoreSourceImpl memorizeScoreSourceImplParam,
      final MemorizeLocalGameSourceImpl memorizeLocalGameSourceImplParam,
      final MemorizeAnswersSourceImpl memorizeAnswersSourceImplParam,
      final MemorizeTimerSourceImpl memorizeTimerSourceImplParam,
      final MemorizePlaylistSourceImpl memorizePlaylistSourceImplParam,
      final MemorizeScenariosSequenceSourceImpl memorizeScenariosSequenceSourceImplParam,
      final MemorizeSlidesSourceImpl memorizeSlidesSourceImplParam,
      final MemorizeCardModesSourceImpl memorizeCardModesSourceImplParam,
      final AppComponent appComponentParam) {
    // Adapts the AppComponent accessor to a Provider; checkNotNullFromComponent throws a
    // NullPointerException if the AppComponent returns null rather than letting null flow into the
    // sources.
    this.getPreferencesClientProvider = new Provider<PreferencesClient>() {
      @Override
      public PreferencesClient get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.getPreferencesClient());
      }
    };
    // DoubleCheck.provider memoizes: the first get() runs the factory with the module object and
    // the client provider, and every later get() returns that same PreferencesUserSource.
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));
    // Needs only its module object; the single cached instance is then shared by both the
    // dictionary-language and UI-language sources.
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dbLanguagesSourceImplParam));
    // Takes providers rather than instances, so neither the preferences client nor the DB
    // languages source is built until this source is first requested.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // Same pattern as the preferences client: a fresh lookup on the AppComponent per get(), with a
    // null result turned into an exception.
    this.getDBClientProvider = new Provider<DBClient>() {
      @Override
      public DBClient get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.getDBClient());
      }
    };
    // Wraps the database client for user data and is cached, so the user use case below always
    // works against one DBUserSource.
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dbUserSourceImplParam, getDBClientProvider));
    // Combines the preferences user source, the dictionary-language source and the database user
    // source; the dictionary-language provider passed here is the same cached one later given to
    // the game use case, so both see one instance.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    // Reuses the same preferences client provider and the same cached DB languages source as the
    // dictionary-language source on the line above it.
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // This and the sources through the card-modes source depend only on their own module object,
    // so their relative order does not matter; they only have to come before the use case that
    // takes them.
    this.memorizeScoreRemoteSourceProvider = DoubleCheck.provider(MemorizeScoreRemoteSourceImpl_ProvideFactory.create(memorizeScoreRemoteSourceImplParam));
    this.memorizeScoreSourceProvider = DoubleCheck.provider(MemorizeScoreSourceImpl_ProvideFactory.create(memorizeScoreSourceImplParam));
    this.gameUserSourceProvider = DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.gameResultSourceProvider = DoubleCheck.provider(GameResultSourceImpl_ProvideFactory.create(gameResultSourceImplParam));
    this.memorizeLocalGameSourceProvider = DoubleCheck.provider(MemorizeLocalGameSourceImpl_ProvideFactory.create(memorizeLocalGameSourceImplParam));
    this.memorizeAnswersSourceProvider = DoubleCheck.provider(MemorizeAnswersSourceImpl_ProvideFactory.create(memorizeAnswersSourceImplParam));
    this.memorizeTimerSourceProvider = DoubleCheck.provider(MemorizeTimerSourceImpl_ProvideFactory.create(memorizeTimerSourceImplParam));
    this.memorizePlaylistSourceProvider = DoubleCheck.provider(MemorizePlaylistSourceImpl_ProvideFactory.create(memorizePlaylistSourceImplParam));
    this.memorizeScenariosSequenceSourceProvider = DoubleCheck.provider(MemorizeScenariosSequenceSourceImpl_ProvideFactory.create(memorizeScenariosSequenceSourceImplParam));
    this.memorizeSlidesSourceProvider = DoubleCheck.provider(MemorizeSlidesSourceImpl_ProvideFactory.create(memorizeSlidesSourceImplParam));
    this.memorizeCardModesSourceProvider = DoubleCheck.provider(MemorizeCardModesSourceImpl_ProvideFactory.create(memorizeCardModesSourceImplParam));
    // The inner assignment sets gameMemorizeUseCaseProvider inside the argument list, so the field
    // and the presenter factory share one memoized use case; that use case receives fourteen
    // providers, and nothing in this chain is built until the presenter is first requested.
    this.gameMemorizePresenterProvider = DoubleCheck.provider(GameMemorizePresenter_Factory.create(gameMemorizeUseCaseProvider = DoubleCheck.provider(GameMemorizeUseCase_Factory.create(getDBUserUseCaseProvider, preferencesDictionaryLanguageSourceProvider, providePreferencesUILanguageSourceProvider, memorizeScoreRemoteSourceProvider, memorizeScoreSourceProvider, gameUserSourceProvider, gameResultSourceProvider, memorizeLocalGameSourceProvider, memorizeAnswersSourceProvider, memorizeTimerSourceProvider, memorizePlaylistSourceProvider, memorizeScenariosSequenceSourceProvider, memorizeSlidesSourceProvider, memorizeCardModesSourceProvider))));
    // The start-game behavior comes from the module object and is cached, so repeated injections
    // receive the same behavior instance.
    this.provideStartOfflineGameBehaviorProvider = DoubleCheck.provider(GameMemorizeModule_ProvideStartOfflineGameBehaviorFactory.create(gameMemorizeModuleParam));
  }

  /**
   * Delegates to the private injector; the activity returned by it is not needed here and is
   * dropped.
   */
  @Override
  public void inject(GameMemorizeActivity mainActivity) {
    injectGameMemorizeActivity(mainActivity);
  }

  /**
   * Fills BaseActivity members first and then the screen's own members; the presenter and behavior
   * come from memoized providers, so the first injection triggers construction of the whole source
   * chain and later injections reuse it.
   */
  private GameMemorizeActivity injectGameMemorizeActivity(GameMemorizeActivity instance) {
    // Settings are fetched from the AppComponent on every injection and must not be null, or
    // checkNotNullFromComponent throws.
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    GameMemorizeActivity_MembersInjector.injectPresenter(instance, gameMemorizePresenterProvider.get());
    GameMemorizeActivity_MembersInjector.injectStartGameBehavior(instance, provideStartOfflineGameBehaviorProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for a component; every field except appComponent is optional and gets a
   * default instance in build if never set.
   */
  public static final class Builder {
    private GameMemorizeModule gameMemorizeModule;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private GameResultSourceImpl gameResultSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private MemorizeScoreRemoteSourceImpl memorizeScoreRemoteSourceImpl;

    private MemorizeScoreSourceImpl memorizeScoreSourceImpl;

    private MemorizeLocalGameSourceImpl memorizeLocalGameSourceImpl;

    private MemorizeAnswersSourceImpl memorizeAnswersSourceImpl;

    private MemorizeTimerSourceImpl memorizeTimerSourceImpl;

    private MemorizePlaylistSourceImpl memorizePlaylistSourceImpl;

    private MemorizeScenariosSequenceSourceImpl memorizeScenariosSequenceSourceImpl;

    private MemorizeSlidesSourceImpl memorizeSlidesSourceImpl;

    private MemorizeCardModesSourceImpl memorizeCardModesSourceImpl;

    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerGameMemorizeComponent.builder().
     */
    private Builder() {
    }

    /**
     * Like every setter here, a null argument throws a NullPointerException immediately, so null
     * cannot be used to ask for the default; the default applies only when the setter is never
     * called, and calling it again replaces the earlier value.
     */
    public Builder gameMemorizeModule(GameMemorizeModule gameMemorizeModule) {
      this.gameMemorizeModule = Preconditions.checkNotNull(gameMemorizeModule);
      return this;
    }

    /**
     * Supplying an instance lets a caller control the object that produces the dictionary-language
     * source, for example with a preconfigured one; omit it to get a new default.
     */
    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImpl) {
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

    public Builder gameResultSourceImpl(GameResultSourceImpl gameResultSourceImpl) {
      this.gameResultSourceImpl = Preconditions.checkNotNull(gameResultSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder memorizeScoreRemoteSourceImpl(
        MemorizeScoreRemoteSourceImpl memorizeScoreRemoteSourceImpl) {
      this.memorizeScoreRemoteSourceImpl = Preconditions.checkNotNull(memorizeScoreRemoteSourceImpl);
      return this;
    }

    public Builder memorizeScoreSourceImpl(
        MemorizeScoreSourceImpl memorizeScoreSourceImpl) {
      this.memorizeScoreSourceImpl = Preconditions.checkNotNull(memorizeScoreSourceImpl);
      return this;
    }

    public Builder memorizeLocalGameSourceImpl(
        MemorizeLocalGameSourceImpl memorizeLocalGameSourceImpl) {
      this.memorizeLocalGameSourceImpl = Preconditions.checkNotNull(memorizeLocalGameSourceImpl);
      return this;
    }

    public Builder memorizeAnswersSourceImpl(
        MemorizeAnswersSourceImpl memorizeAnswersSourceImpl) {
      this.memorizeAnswersSourceImpl = Preconditions.checkNotNull(memorizeAnswersSourceImpl);
      return this;
    }

    /**
     * The timer source object passed here is used only through its provide factory during
     * initialize; it is not otherwise held by the component.
     */
    public Builder memorizeTimerSourceImpl(MemorizeTimerSourceImpl memorizeTimerSourceImpl) {
      this.memorizeTimerSourceImpl = Preconditions.checkNotNull(memorizeTimerSourceImpl);
      return this;
    }

    public Builder memorizePlaylistSourceImpl(
        MemorizePlaylistSourceImpl memorizePlaylistSourceImpl) {
      this.memorizePlaylistSourceImpl = Preconditions.checkNotNull(memorizePlaylistSourceImpl);
      return this;
    }

    public Builder memorizeScenariosSequenceSourceImpl(
        MemorizeScenariosSequenceSourceImpl memorizeScenariosSequenceSourceImpl) {
      this.memorizeScenariosSequenceSourceImpl = Preconditions.checkNotNull(memorizeScenariosSequenceSourceImpl);
      return this;
    }

    public Builder memorizeSlidesSourceImpl(MemorizeSlidesSourceImpl memorizeSlidesSourceImpl) {
      this.memorizeSlidesSourceImpl = Preconditions.checkNotNull(memorizeSlidesSourceImpl);
      return this;
    }

    public Builder memorizeCardModesSourceImpl(
        MemorizeCardModesSourceImpl memorizeCardModesSourceImpl) {
      this.memorizeCardModesSourceImpl = Preconditions.checkNotNull(memorizeCardModesSourceImpl);
      return this;
    }

    /**
     * The only required input: it supplies the preferences client, database client and settings,
     * and build refuses to proceed without it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each of the seventeen optional inputs that is still null is replaced by a new no-argument
     * instance, so a builder given only the AppComponent yields a working component.
     */
    public GameMemorizeComponent build() {
      // The defaults are written back into the builder's own fields, so calling build twice on one
      // builder hands the same module and source objects to both components, though each component
      // keeps its own cached providers.
      if (gameMemorizeModule == null) {
        this.gameMemorizeModule = new GameMemorizeModule();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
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
      if (gameResultSourceImpl == null) {
        this.gameResultSourceImpl = new GameResultSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (memorizeScoreRemoteSourceImpl == null) {
        this.memorizeScoreRemoteSourceImpl = new MemorizeScoreRemoteSourceImpl();
      }
      if (memorizeScoreSourceImpl == null) {
        this.memorizeScoreSourceImpl = new MemorizeScoreSourceImpl();
      }
      if (memorizeLocalGameSourceImpl == null) {
        this.memorizeLocalGameSourceImpl = new MemorizeLocalGameSourceImpl();
      }
      if (memorizeAnswersSourceImpl == null) {
        this.memorizeAnswersSourceImpl = new MemorizeAnswersSourceImpl();
      }
      if (memorizeTimerSourceImpl == null) {
        this.memorizeTimerSourceImpl = new MemorizeTimerSourceImpl();
      }
      if (memorizePlaylistSourceImpl == null) {
        this.memorizePlaylistSourceImpl = new MemorizePlaylistSourceImpl();
      }
      if (memorizeScenariosSequenceSourceImpl == null) {
        this.memorizeScenariosSequenceSourceImpl = new MemorizeScenariosSequenceSourceImpl();
      }
      if (memorizeSlidesSourceImpl == null) {
        this.memorizeSlidesSourceImpl = new MemorizeSlidesSourceImpl();
      }
      if (memorizeCardModesSourceImpl == null) {
        this.memorizeCardModesSourceImpl = new MemorizeCardModesSourceImpl();
      }
      // Throws an IllegalStateException naming AppComponent if appComponent was never set; checked
      // after the defaults since it has no default of its own.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the constructor's parameter order exactly, because several
      // parameters could be confused if two source objects were swapped.
      return new DaggerGameMemorizeComponent(gameMemorizeModule, preferencesDictionaryLanguageSourceImpl, preferencesUILanguageSourceImpl, preferencesUserSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, gameResultSourceImpl, gameUserSourceImpl, memorizeScoreRemoteSourceImpl, memorizeScoreSourceImpl, memorizeLocalGameSourceImpl, memorizeAnswersSourceImpl, memorizeTimerSourceImpl, memorizePlaylistSourceImpl, memorizeScenariosSequenceSourceImpl, memorizeSlidesSourceImpl, memorizeCardModesSourceImpl, appComponent);
    }
  }
}
