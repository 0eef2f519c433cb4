/*
 * Wires the object graph for the tournament-choosing screen with Dagger. The builder collects
 * eight source module instances plus a required AppComponent, and the constructor hands them to
 * initialize. Initialize then chains providers so that the presenter sits on three use cases built
 * from preference, language, user, tournament and server-client sources. Shared clients and
 * analytics come from AppComponent, through small adapter providers or direct calls. Calling
 * inject on a fragment sets its presenter and two analytics fields, and memoized objects are
 * shared across injections into one component instance only.
 */
package ru.fenranor.lingo.game_choose_tournament.injection;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSource;
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSourceImpl;
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSource;
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSourceImpl;
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase_Factory;
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment;
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment_MembersInjector;
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentPresenter;
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentPresenter_Factory;
import ru.fenranor.lingo.game_choose_tournament.usecase.GameChooseTournamentUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.GameChooseTournamentUseCase_Factory;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase_Factory;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl_ProvideFactory;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGameChooseTournamentComponent implements GameChooseTournamentComponent {
  // Kept after construction because inject reads the two analytics objects from it on every call.
  // Every other dependency is reached only through the provider fields.
  private final AppComponent appComponent;

  // Not wrapped in DoubleCheck, so every get() asks appComponent again, and AppComponent decides
  // whether the same PreferencesClient comes back. Three source providers below share this one
  // adapter.
  private Provider<PreferencesClient> getPreferencesClientProvider;

  // This field and the other source, use case and presenter fields hold DoubleCheck-wrapped
  // providers. The first get() builds the object, and later calls return that same instance for
  // the life of this component.
  private Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider;

  private Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  private Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<GameServerClient> getGameServerClientProvider;

  private Provider<ServerClientSource> serverClientSourceProvider;

  private Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;

  private Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<TournamentInfoRemoteSource> tournamentInfoRemoteSourceProvider;

  private Provider<TournamentInfoLocalSource> tournamentInfoLocalSourceProvider;

  private Provider<GameChooseTournamentUseCase> gameChooseTournamentUseCaseProvider;

  private Provider<GameChooseTournamentPresenter> gameChooseTournamentPresenterProvider;

  // Private so that instances come only from Builder.build, which ensures every argument is
  // non-null: setters reject null, missing modules are defaulted and AppComponent is checked.
  private DaggerGameChooseTournamentComponent(
      TournamentInfoRemoteSourceImpl tournamentInfoRemoteSourceImplParam,
      TournamentInfoLocalSourceImpl tournamentInfoLocalSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam,
      PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      ServerClientSourceImpl serverClientSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The appComponent field is assigned before this call and is also passed in, because inject
    // uses the field directly rather than through a provider.
    initialize(
        tournamentInfoRemoteSourceImplParam,
        tournamentInfoLocalSourceImplParam,
        gameUserSourceImplParam,
        preferencesIsUpdatedSourceImplParam,
        preferencesUpdatingStateSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        serverClientSourceImplParam,
        appComponentParam);
  }

  // Entry point; callers must set appComponent before build(), while the module setters are
  // optional.
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters. Each create call receives the current values of the provider fields,
  // so every provider must be assigned before any line that passes it on. Otherwise the factory
  // would be handed null and fail on first get().
  @SuppressWarnings("unchecked")
  private void initialize(
      final TournamentInfoRemoteSourceImpl tournamentInfoRemoteSourceImplParam,
      final TournamentInfoLocalSourceImpl tournamentInfoLocalSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      final PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final ServerClientSourceImpl serverClientSourceImplParam,
      final AppComponent appComponentParam) {
    // The three AppComponent adapters are plain wrappers created once here. Nothing is fetched
    // from AppComponent until a downstream get() runs.
    this.getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam);
    // Because the source is memoized, the PreferencesClient is read from AppComponent only when
    // this source is first built, not on each injection.
    this.preferencesIsUpdatedSourceProvider = DoubleCheck.provider(PreferencesIsUpdatedSourceImpl_ProvideFactory.create(preferencesIsUpdatedSourceImplParam, getPreferencesClientProvider));
    this.preferencesUpdatingStateSourceProvider = DoubleCheck.provider(PreferencesUpdatingStateSourceImpl_ProvideFactory.create(preferencesUpdatingStateSourceImplParam, getPreferencesClientProvider));
    // The content-updated use case combines the is-updated and updating-state sources, and both
    // read preferences through the same adapter provider.
    this.isContentUpdatedUseCaseProvider = DoubleCheck.provider(IsContentUpdatedUseCase_Factory.create(preferencesIsUpdatedSourceProvider, preferencesUpdatingStateSourceProvider));
    this.getGameServerClientProvider = new GameServerClientProvider(appComponentParam);
    this.getGsonProvider = new GsonProvider(appComponentParam);
    // The server-client source needs the game server client and Gson from AppComponent. It is the
    // single dependency of the socket-connected use case on the next line.
    this.serverClientSourceProvider = DoubleCheck.provider(ServerClientSourceImpl_ProvideFactory.create(serverClientSourceImplParam, getGameServerClientProvider, getGsonProvider));
    this.isSocketConnectedUseCaseProvider = DoubleCheck.provider(IsSocketConnectedUseCase_Factory.create(serverClientSourceProvider));
    this.dbLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    // The dictionary-language source depends on the database-languages source built just above,
    // which is why dbLanguagesSourceProvider must be assigned first.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, dbLanguagesSourceProvider));
    this.gameUserSourceProvider = DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.tournamentInfoRemoteSourceProvider = DoubleCheck.provider(TournamentInfoRemoteSourceImpl_ProvideFactory.create(tournamentInfoRemoteSourceImplParam));
    this.tournamentInfoLocalSourceProvider = DoubleCheck.provider(TournamentInfoLocalSourceImpl_ProvideFactory.create(tournamentInfoLocalSourceImplParam));
    // Four sources feed the tournament use case. The last three are created from their module
    // instance alone, with no AppComponent input.
    this.gameChooseTournamentUseCaseProvider = DoubleCheck.provider(GameChooseTournamentUseCase_Factory.create(preferencesDictionaryLanguageSourceProvider, gameUserSourceProvider, tournamentInfoRemoteSourceProvider, tournamentInfoLocalSourceProvider));
    // The presenter is memoized too, so every fragment injected through one component instance
    // receives the same presenter object. Getting a fresh presenter requires building a new
    // component.
    this.gameChooseTournamentPresenterProvider = DoubleCheck.provider(GameChooseTournamentPresenter_Factory.create(isContentUpdatedUseCaseProvider, isSocketConnectedUseCaseProvider, gameChooseTournamentUseCaseProvider));
  }

  @Override
  public void inject(GameChooseTournamentFragment gameChooseTournamentFragmentParam) {
    // The returned instance is ignored, because injection works by setting fields on the fragment
    // passed in.
    injectGameChooseTournamentFragment(gameChooseTournamentFragmentParam);
  }

  // Fills the fragment's fields in a fixed order: first the presenter, built on the first call and
  // reused afterwards, then the two analytics objects, read from appComponent on every call with
  // no caching here. For example, injecting two fragments gives both the same presenter, while
  // each gets whatever AppComponent returns at that moment.
  private GameChooseTournamentFragment injectGameChooseTournamentFragment(
      GameChooseTournamentFragment instance) {
    // The first call here triggers construction of the whole chain. That covers the presenter, the
    // three use cases and every source beneath them, with clients pulled from AppComponent at that
    // moment.
    GameChooseTournamentFragment_MembersInjector.injectPresenter(instance, gameChooseTournamentPresenterProvider.get());
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
    // missing analytics object surfaces at injection time rather than later in the fragment.
    GameChooseTournamentFragment_MembersInjector.injectFbAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    GameChooseTournamentFragment_MembersInjector.injectAfAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    return instance;
  }

  // Collects module instances. Each setter rejects null immediately, and any module left unset is
  // replaced in build by one made with its no-argument constructor.
  public static final class Builder {
    private AppComponent appComponent;

    private TournamentInfoRemoteSourceImpl tournamentInfoRemoteSourceImpl;

    private TournamentInfoLocalSourceImpl tournamentInfoLocalSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImpl;

    private PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private ServerClientSourceImpl serverClientSourceImpl;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder gameChooseTournamentModule(GameChooseTournamentModule gameChooseTournamentModuleParam) {
      // Null is still rejected even though the argument is then discarded, so passing null fails
      // here instead of passing silently.
      Preconditions.checkNotNull(gameChooseTournamentModuleParam);
      return this;
    }

    /**
     * Lets a caller supply its own instance instead of the default one. That instance is then
     * passed to its factory in initialize.
     */
    public Builder tournamentInfoRemoteSourceImpl(
        TournamentInfoRemoteSourceImpl tournamentInfoRemoteSourceImpl) {
      this.tournamentInfoRemoteSourceImpl = Preconditions.checkNotNull(tournamentInfoRemoteSourceImpl);
      return this;
    }

    public Builder tournamentInfoLocalSourceImpl(
        TournamentInfoLocalSourceImpl tournamentInfoLocalSourceImpl) {
      this.tournamentInfoLocalSourceImpl = Preconditions.checkNotNull(tournamentInfoLocalSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder preferencesIsUpdatedSourceImpl(
        PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImpl) {
      this.preferencesIsUpdatedSourceImpl = Preconditions.checkNotNull(preferencesIsUpdatedSourceImpl);
      return this;
    }

    public Builder preferencesUpdatingStateSourceImpl(
        PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl) {
      this.preferencesUpdatingStateSourceImpl = Preconditions.checkNotNull(preferencesUpdatingStateSourceImpl);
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

    public Builder serverClientSourceImpl(ServerClientSourceImpl serverClientSourceImpl) {
      this.serverClientSourceImpl = Preconditions.checkNotNull(serverClientSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only AppComponent is mandatory. For example, builder().appComponent(app).build() creates all
     * eight source modules with default constructors, while builder().build() with no AppComponent
     * fails at the requirement check below.
     */
    public GameChooseTournamentComponent build() {
      // Defaults are stored on the builder itself, so calling build twice on one builder passes
      // the same module objects to both components.
      if (tournamentInfoRemoteSourceImpl == null) {
        this.tournamentInfoRemoteSourceImpl = new TournamentInfoRemoteSourceImpl();
      }
      if (tournamentInfoLocalSourceImpl == null) {
        this.tournamentInfoLocalSourceImpl = new TournamentInfoLocalSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (preferencesIsUpdatedSourceImpl == null) {
        this.preferencesIsUpdatedSourceImpl = new PreferencesIsUpdatedSourceImpl();
      }
      if (preferencesUpdatingStateSourceImpl == null) {
        this.preferencesUpdatingStateSourceImpl = new PreferencesUpdatingStateSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (serverClientSourceImpl == null) {
        this.serverClientSourceImpl = new ServerClientSourceImpl();
      }
      // Checked after the defaults, so a missing AppComponent is the only unset value that can
      // stop the build. It has no default because the shared clients and analytics come only from
      // it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameChooseTournamentComponent(tournamentInfoRemoteSourceImpl, tournamentInfoLocalSourceImpl, gameUserSourceImpl, preferencesIsUpdatedSourceImpl, preferencesUpdatingStateSourceImpl, preferencesDictionaryLanguageSourceImpl, dBLanguagesSourceImpl, serverClientSourceImpl, appComponent);
    }
  }

  // Adapts AppComponent's game-server-client accessor into a Provider, so the server-client source
  // factory can depend on it like any other provider.
  private static final class GameServerClientProvider implements Provider<GameServerClient> {
    private final AppComponent appComponent;

    GameServerClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GameServerClient get() {
      // No caching happens here. Memoization happens in the DoubleCheck-wrapped server-client
      // source, which is this provider's only consumer.
      return Preconditions.checkNotNullFromComponent(appComponent.getGameServerClient());
    }
  }

  // Same adapter pattern for Gson, whose only consumer is the server-client source.
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGson());
    }
  }

  // Adapter for the preferences client, shared by the is-updated, updating-state and
  // dictionary-language sources.
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from AppComponent throws NullPointerException at the first get(), which happens
      // when one of those sources is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
