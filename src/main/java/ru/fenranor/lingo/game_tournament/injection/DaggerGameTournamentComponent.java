/*
 * Builds the object graph for the tournament game screen and injects it into
 * GameTournamentFragment. The Builder collects a required module and app component, fills in
 * default source instances, and passes them to the constructor, whose initialize step wires each
 * provider from the ones it depends on. Banner and language sources feed GameTournamentUseCase,
 * which feeds GameTournamentPresenter, while the adapter comes straight from the module. Every
 * provider but the preferences-client adapter is wrapped in DoubleCheck, so each object is created
 * once on first request and then shared by later inject calls on the same component.
 */
package ru.fenranor.lingo.game_tournament.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_tournament.GameTournamentFragment;
import ru.fenranor.lingo.game_tournament.GameTournamentFragment_MembersInjector;
import ru.fenranor.lingo.game_tournament.GameTournamentPresenter;
import ru.fenranor.lingo.game_tournament.GameTournamentPresenter_Factory;
import ru.fenranor.lingo.game_tournament.GameTournamentUseCase;
import ru.fenranor.lingo.game_tournament.GameTournamentUseCase_Factory;
import ru.fenranor.lingo.game_tournament.adapter.GameTournamentAdapter;
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSource;
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSourceImpl;
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;

/**
 * Each Provider field is assigned exactly once in initialize and afterwards read only by the
 * injection helper or by factories built from it there.
 */
public final class DaggerGameTournamentComponent implements GameTournamentComponent {
  private Provider<GameTournamentPresenter> gameTournamentPresenterProvider;

  private Provider<GameTournamentUseCase> gameTournamentUseCaseProvider;

  private Provider<GameTournamentAdapter> provideAdapterProvider;

  private Provider<TournamentBannersSource> tournamentBannersSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  /**
   * This is the one field not wrapped in DoubleCheck, so each get() asks the AppComponent again;
   * its only readers are the two memoized language-source providers.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerGameTournamentComponent(
      GameTournamentModule gameTournamentModuleParam,
      TournamentBannersSourceImpl tournamentBannersSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      AppComponent appComponentParam) {
    initialize(
        gameTournamentModuleParam,
        tournamentBannersSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        preferencesUILanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields it depends on,
   * so a dependency must be assigned before the line that uses it, or the factory would hold null
   * and fail on its first get(). The preferences client and database language providers come
   * before both preference language sources, and those before the use case, which comes before the
   * presenter.
   */
  private void initialize(
      final GameTournamentModule gameTournamentModuleParam,
      final TournamentBannersSourceImpl tournamentBannersSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final AppComponent appComponentParam) {

    // DoubleCheck memoizes: the first get() calls the factory, and later calls return that same
    // instance for this component's lifetime.
    this.tournamentBannersSourceProvider =
        DoubleCheck.provider(
            TournamentBannersSourceImpl_ProvideFactory.create(
                tournamentBannersSourceImplParam));

    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            appComponentParam);

    // Shared by both preference language sources below, so both receive the same DBLanguagesSource
    // instance.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));

    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.gameTournamentUseCaseProvider =
        DoubleCheck.provider(
            GameTournamentUseCase_Factory.create(
                tournamentBannersSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                providePreferencesUILanguageSourceProvider));

    // The presenter is memoized too, so a recreated fragment injected through the same component
    // gets the same presenter and use case, not new ones.
    this.gameTournamentPresenterProvider =
        DoubleCheck.provider(
            GameTournamentPresenter_Factory.create(gameTournamentUseCaseProvider));

    // The adapter depends only on the module, so its position in this method does not matter.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            GameTournamentModule_ProvideAdapterFactory.create(gameTournamentModuleParam));
  }

  @Override
  public void inject(GameTournamentFragment fragment) {
    // The helper's return value is dropped; the fragment is filled in place.
    injectGameTournamentFragment(fragment);
  }

  /**
   * The first call to get() here triggers lazy creation: asking for the presenter builds the use
   * case, the banner source, both language sources and the database source, and fetches the
   * preferences client, if they do not exist yet.
   */
  private GameTournamentFragment injectGameTournamentFragment(GameTournamentFragment instance) {
    GameTournamentFragment_MembersInjector.injectPresenter(
        instance, gameTournamentPresenterProvider.get());
    GameTournamentFragment_MembersInjector.injectAdapter(
        instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Setters reject null with Preconditions.checkNotNull, so an unset field can only mean the
   * setter was never called; build() then decides whether that is an error or gets a default.
   */
  public static final class Builder {
    private GameTournamentModule gameTournamentModule;

    private TournamentBannersSourceImpl tournamentBannersSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder gameTournamentModule(GameTournamentModule gameTournamentModule) {
      this.gameTournamentModule = Preconditions.checkNotNull(gameTournamentModule);
      return this;
    }

    public Builder tournamentBannersSourceImpl(
        TournamentBannersSourceImpl tournamentBannersSourceImpl) {
      this.tournamentBannersSourceImpl = Preconditions.checkNotNull(tournamentBannersSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module and app component are required and raise IllegalStateException naming the missing
     * type; the module is checked first, so if both are missing the message names the module. The
     * four sources fall back to new no-argument instances stored back into the builder, so a
     * second build() reuses them.
     */
    public GameTournamentComponent build() {
      if (gameTournamentModule == null) {
        throw new IllegalStateException(GameTournamentModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentBannersSourceImpl == null) {
        this.tournamentBannersSourceImpl = new TournamentBannersSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameTournamentComponent(
          gameTournamentModule,
          tournamentBannersSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          preferencesUILanguageSourceImpl,
          dBLanguagesSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts the AppComponent accessor into a Provider so it can be handed to factories like any
   * other dependency.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // checkNotNullFromComponent throws if the app component returns null, so a null client never
      // reaches the language sources.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
