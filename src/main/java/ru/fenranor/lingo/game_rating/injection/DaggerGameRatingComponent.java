/*
 * Wires the game-rating screen. A Builder collects a required GameRatingModule and AppComponent
 * plus nine optional source implementations, filling any that were not set with new instances. The
 * constructor hands them to initialize, which builds a chain of providers in dependency order:
 * sources feed the use case, which feeds the presenter, while the module supplies the adapter and
 * decoration. Most providers are wrapped in DoubleCheck, so one component yields one instance of
 * each; inject then fills a GameRatingActivity with settings, presenter, adapter and decoration,
 * and the first inject is what triggers creation along the chain.
 */
package ru.fenranor.lingo.game_rating.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_rating.GameRatingActivity;
import ru.fenranor.lingo.game_rating.GameRatingActivity_MembersInjector;
import ru.fenranor.lingo.game_rating.GameRatingPresenter;
import ru.fenranor.lingo.game_rating.GameRatingPresenter_Factory;
import ru.fenranor.lingo.game_rating.GameRatingUseCase;
import ru.fenranor.lingo.game_rating.GameRatingUseCase_Factory;
import ru.fenranor.lingo.game_rating.adapter.GameRatingAdapter;
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSource;
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSourceImpl;
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_rating.source.GameStatisticsSource;
import ru.fenranor.lingo.game_rating.source.GameStatisticsSourceImpl;
import ru.fenranor.lingo.game_rating.source.GameStatisticsSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_rating.source.RatingTitleSource;
import ru.fenranor.lingo.game_rating.source.RatingTitleSourceImpl;
import ru.fenranor.lingo.game_rating.source.RatingTitleSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_rating.source.RatingTypeSource;
import ru.fenranor.lingo.game_rating.source.RatingTypeSourceImpl;
import ru.fenranor.lingo.game_rating.source.RatingTypeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSource;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSourceImpl;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSource;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSourceImpl;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSourceImpl_ProvideFactory;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;

public final class DaggerGameRatingComponent implements GameRatingComponent {
  /**
   * Not memoized: every get() asks the AppComponent again, through
   * AppComponentGetPreferencesClientProvider.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<RatingTypeSource> ratingTypeSourceProvider;

  private Provider<RatingTitleSource> ratingTitleSourceProvider;

  private Provider<TournamentStatisticsRemoteSource> tournamentStatisticsRemoteSourceProvider;

  private Provider<TournamentStatisticsSource> tournamentStatisticsSourceProvider;

  private Provider<GameStatisticsRemoteSource> gameStatisticsRemoteSourceProvider;

  private Provider<GameStatisticsSource> gameStatisticsSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  /**
   * Depends on eight source providers; creating it first creates any of those sources not yet
   * created.
   */
  private Provider<GameRatingUseCase> gameRatingUseCaseProvider;

  private Provider<GameRatingPresenter> gameRatingPresenterProvider;

  private Provider<GameRatingAdapter> adapterProvider;

  private Provider<RecyclerView.ItemDecoration> decorationProvider;

  /**
   * Kept because injectGameRatingActivity reads settings from it on every injection rather than
   * through a provider.
   */
  private final AppComponent appComponent;

  private DaggerGameRatingComponent(GameRatingModule gameRatingModuleParam,
      RatingTypeSourceImpl ratingTypeSourceImplParam,
      RatingTitleSourceImpl ratingTitleSourceImplParam,
      GameStatisticsRemoteSourceImpl gameStatisticsRemoteSourceImplParam,
      GameStatisticsSourceImpl gameStatisticsSourceImplParam,
      TournamentStatisticsRemoteSourceImpl tournamentStatisticsRemoteSourceImplParam,
      TournamentStatisticsSourceImpl tournamentStatisticsSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // All provider fields are assigned once here, so they are ready before any inject call can
    // reach them.
    initialize(gameRatingModuleParam, ratingTypeSourceImplParam, ratingTitleSourceImplParam, gameStatisticsRemoteSourceImplParam, gameStatisticsSourceImplParam, tournamentStatisticsRemoteSourceImplParam, tournamentStatisticsSourceImplParam, gameUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, dBLanguagesSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field must be set before it is passed to a factory
   * that depends on it, for example getPreferencesClientProvider and dbLanguagesSourceProvider
   * before preferencesDictionaryLanguageSourceProvider, and all eight sources before
   * gameRatingUseCaseProvider. Moving a line below its consumer would hand that factory a null
   * provider.
   */
  private void initialize(final GameRatingModule gameRatingModuleParam,
      final RatingTypeSourceImpl ratingTypeSourceImplParam,
      final RatingTitleSourceImpl ratingTitleSourceImplParam,
      final GameStatisticsRemoteSourceImpl gameStatisticsRemoteSourceImplParam,
      final GameStatisticsSourceImpl gameStatisticsSourceImplParam,
      final TournamentStatisticsRemoteSourceImpl tournamentStatisticsRemoteSourceImplParam,
      final TournamentStatisticsSourceImpl tournamentStatisticsSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider makes the first get() call the wrapped factory and every later get()
    // return that same instance, using double-checked locking so concurrent first calls still
    // create only one.
    this.gameUserSourceProvider = DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.ratingTypeSourceProvider = DoubleCheck.provider(RatingTypeSourceImpl_ProvideFactory.create(ratingTypeSourceImplParam));
    this.ratingTitleSourceProvider = DoubleCheck.provider(RatingTitleSourceImpl_ProvideFactory.create(ratingTitleSourceImplParam));
    this.tournamentStatisticsRemoteSourceProvider = DoubleCheck.provider(TournamentStatisticsRemoteSourceImpl_ProvideFactory.create(tournamentStatisticsRemoteSourceImplParam));
    this.tournamentStatisticsSourceProvider = DoubleCheck.provider(TournamentStatisticsSourceImpl_ProvideFactory.create(tournamentStatisticsSourceImplParam));
    this.gameStatisticsRemoteSourceProvider = DoubleCheck.provider(GameStatisticsRemoteSourceImpl_ProvideFactory.create(gameStatisticsRemoteSourceImplParam));
    this.gameStatisticsSourceProvider = DoubleCheck.provider(GameStatisticsSourceImpl_ProvideFactory.create(gameStatisticsSourceImplParam));
    // Left without DoubleCheck, so any caching of the preferences client is up to the
    // AppComponent.
    this.getPreferencesClientProvider = new AppComponentGetPreferencesClientProvider(appComponentParam);
    this.dbLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    // Receives providers rather than values, so the preferences client and the DB languages source
    // are only fetched when this source is first requested.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, dbLanguagesSourceProvider));
    // The eight providers are passed positionally and must stay in the order
    // GameRatingUseCase_Factory.create declares.
    this.gameRatingUseCaseProvider = DoubleCheck.provider(GameRatingUseCase_Factory.create(gameUserSourceProvider, ratingTypeSourceProvider, ratingTitleSourceProvider, tournamentStatisticsRemoteSourceProvider, tournamentStatisticsSourceProvider, gameStatisticsRemoteSourceProvider, gameStatisticsSourceProvider, preferencesDictionaryLanguageSourceProvider));
    // Memoized, so every activity injected by this one component shares the same presenter and,
    // through it, the same use case.
    this.gameRatingPresenterProvider = DoubleCheck.provider(GameRatingPresenter_Factory.create(gameRatingUseCaseProvider));
    // Adapter and decoration come from the module given to the builder; being memoized, a second
    // inject on the same component reuses the same adapter and decoration objects.
    this.adapterProvider = DoubleCheck.provider(GameRatingModule_ProvideAdapterFactory.create(gameRatingModuleParam));
    this.decorationProvider = DoubleCheck.provider(GameRatingModule_ProvideDecorationFactory.create(gameRatingModuleParam));
  }

  @Override
  public void inject(GameRatingActivity activity) {
    injectGameRatingActivity(activity);
  }

  /**
   * Settings, which belong to the base activity type, are set first, then the presenter, adapter
   * and decoration. The first presenter get() creates the use case and its sources; later
   * injections reuse them.
   */
  private GameRatingActivity injectGameRatingActivity(GameRatingActivity instance) {
    // Settings are fetched from the AppComponent on each call and a null value throws a
    // NullPointerException instead of being stored in the activity.
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    GameRatingActivity_MembersInjector.injectPresenter(instance, gameRatingPresenterProvider.get());
    GameRatingActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    GameRatingActivity_MembersInjector.injectDecoration(instance, decorationProvider.get());
    return instance;
  }

  /**
   * Collects inputs for one component; each setter rejects null at once and returns this for
   * chaining, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private GameRatingModule gameRatingModule;

    private RatingTypeSourceImpl ratingTypeSourceImpl;

    private RatingTitleSourceImpl ratingTitleSourceImpl;

    private GameStatisticsRemoteSourceImpl gameStatisticsRemoteSourceImpl;

    private GameStatisticsSourceImpl gameStatisticsSourceImpl;

    private TournamentStatisticsRemoteSourceImpl tournamentStatisticsRemoteSourceImpl;

    private TournamentStatisticsSourceImpl tournamentStatisticsSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder gameRatingModule(GameRatingModule gameRatingModule) {
      this.gameRatingModule = Preconditions.checkNotNull(gameRatingModule);
      return this;
    }

    public Builder ratingTypeSourceImpl(RatingTypeSourceImpl ratingTypeSourceImpl) {
      this.ratingTypeSourceImpl = Preconditions.checkNotNull(ratingTypeSourceImpl);
      return this;
    }

    public Builder ratingTitleSourceImpl(RatingTitleSourceImpl ratingTitleSourceImpl) {
      this.ratingTitleSourceImpl = Preconditions.checkNotNull(ratingTitleSourceImpl);
      return this;
    }

    public Builder gameStatisticsRemoteSourceImpl(
        GameStatisticsRemoteSourceImpl gameStatisticsRemoteSourceImpl) {
      this.gameStatisticsRemoteSourceImpl = Preconditions.checkNotNull(gameStatisticsRemoteSourceImpl);
      return this;
    }

    public Builder gameStatisticsSourceImpl(GameStatisticsSourceImpl gameStatisticsSourceImpl) {
      this.gameStatisticsSourceImpl = Preconditions.checkNotNull(gameStatisticsSourceImpl);
      return this;
    }

    public Builder tournamentStatisticsRemoteSourceImpl(
        TournamentStatisticsRemoteSourceImpl tournamentStatisticsRemoteSourceImpl) {
      this.tournamentStatisticsRemoteSourceImpl = Preconditions.checkNotNull(tournamentStatisticsRemoteSourceImpl);
      return this;
    }

    public Builder tournamentStatisticsSourceImpl(
        TournamentStatisticsSourceImpl tournamentStatisticsSourceImpl) {
      this.tournamentStatisticsSourceImpl = Preconditions.checkNotNull(tournamentStatisticsSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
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
     * Requires gameRatingModule and appComponent, and fills each of the nine sources left unset
     * with a new instance. Because defaults are written back into the builder's fields, a second
     * build() from the same builder reuses those same default objects instead of creating new
     * ones.
     */
    public GameRatingComponent build() {
      // Checked before any default is made, so a missing module throws IllegalStateException with
      // the builder left unchanged.
      Preconditions.checkBuilderRequirement(gameRatingModule, GameRatingModule.class);
      if (ratingTypeSourceImpl == null) {
        this.ratingTypeSourceImpl = new RatingTypeSourceImpl();
      }
      if (ratingTitleSourceImpl == null) {
        this.ratingTitleSourceImpl = new RatingTitleSourceImpl();
      }
      if (gameStatisticsRemoteSourceImpl == null) {
        this.gameStatisticsRemoteSourceImpl = new GameStatisticsRemoteSourceImpl();
      }
      if (gameStatisticsSourceImpl == null) {
        this.gameStatisticsSourceImpl = new GameStatisticsSourceImpl();
      }
      if (tournamentStatisticsRemoteSourceImpl == null) {
        this.tournamentStatisticsRemoteSourceImpl = new TournamentStatisticsRemoteSourceImpl();
      }
      if (tournamentStatisticsSourceImpl == null) {
        this.tournamentStatisticsSourceImpl = new TournamentStatisticsSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      // Checked only after the defaults are filled, so a missing AppComponent throws
      // IllegalStateException while the builder already holds the default source instances.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameRatingComponent(gameRatingModule, ratingTypeSourceImpl, ratingTitleSourceImpl, gameStatisticsRemoteSourceImpl, gameStatisticsSourceImpl, tournamentStatisticsRemoteSourceImpl, tournamentStatisticsSourceImpl, gameUserSourceImpl, preferencesDictionaryLanguageSourceImpl, dBLanguagesSourceImpl, appComponent);
    }
  }

  /**
   * Adapts AppComponent.getPreferencesClient() to a Provider so it can be passed to the source
   * factory like the other providers; every get() calls through and rejects a null client.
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
}
