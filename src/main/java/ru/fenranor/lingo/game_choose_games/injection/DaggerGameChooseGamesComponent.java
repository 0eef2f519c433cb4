/*
 * Builds and wires the object graph that injects GameChooseGamesFragment. Builder collects three
 * source modules and the AppComponent, and the constructor runs initialize once. initialize chains
 * providers from the AppComponent adapters through the preference and server sources and the two
 * use cases up to the presenter. inject then copies the presenter and two analytics objects into
 * the fragment. The source, use case and presenter providers are DoubleCheck-wrapped and live as
 * long as this component; the AppComponent adapters and the analytics lookups are not cached.
 */
package ru.fenranor.lingo.game_choose_games.injection;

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
import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment;
import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment_MembersInjector;
import ru.fenranor.lingo.game_choose_games.GameChooseGamesPresenter;
import ru.fenranor.lingo.game_choose_games.GameChooseGamesPresenter_Factory;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase;
import ru.fenranor.lingo.game_choose_games.usecase.IsContentUpdatedUseCase_Factory;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase;
import ru.fenranor.lingo.game_choose_tournament.usecase.IsSocketConnectedUseCase_Factory;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl_ProvideFactory;

/**
 * Dagger component for the choice of cards, words or phrases. Every binding is wrapped in
 * DoubleCheck, so one presenter and one set of sources serve each component instance.
 */
public final class DaggerGameChooseGamesComponent implements GameChooseGamesComponent {
  /**
   * Kept only so that injection can fetch the two analytics objects; initialize gets the
   * AppComponent through its parameter instead.
   */
  private final AppComponent appComponent;

  /**
   * Adapter over AppComponent, shared by both preference sources.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider;

  private Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  private Provider<IsContentUpdatedUseCase> isContentUpdatedUseCaseProvider;

  private Provider<GameServerClient> getGameServerClientProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * One ServerClientSource per component, built from the game server client and Gson.
   */
  private Provider<ServerClientSource> serverClientSourceProvider;

  private Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;

  /**
   * Top of the graph. Its first get() pulls the whole chain below it, for example presenter, then
   * isContentUpdatedUseCase, then PreferencesIsUpdatedSource, then PreferencesClientProvider, then
   * appComponent.getPreferencesClient().
   */
  private Provider<GameChooseGamesPresenter> gameChooseGamesPresenterProvider;

  /**
   * Private: only Builder.build creates instances, after it fills in default modules and checks
   * the AppComponent.
   */
  private DaggerGameChooseGamesComponent(
      PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      ServerClientSourceImpl serverClientSourceImplParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        preferencesIsUpdatedSourceImplParam,
        preferencesUpdatingStateSourceImplParam,
        serverClientSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs no get(); it only assembles provider objects, so nothing is fetched from AppComponent
   * until the first injection.
   */
  private void initialize(
      final PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      final PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      final ServerClientSourceImpl serverClientSourceImplParam,
      final AppComponent appComponentParam) {
    // A provider must be assigned before any factory that takes it is created.
    this.getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam);
    // Both preference sources are built from the same getPreferencesClientProvider, yet creating
    // each source triggers its own AppComponent lookup.
    this.preferencesIsUpdatedSourceProvider =
        DoubleCheck.provider(
            PreferencesIsUpdatedSourceImpl_ProvideFactory.create(
                preferencesIsUpdatedSourceImplParam, getPreferencesClientProvider));
    this.preferencesUpdatingStateSourceProvider =
        DoubleCheck.provider(
            PreferencesUpdatingStateSourceImpl_ProvideFactory.create(
                preferencesUpdatingStateSourceImplParam, getPreferencesClientProvider));
    // DoubleCheck makes the use case one per component even though IsContentUpdatedUseCase_Factory
    // builds a new one on every get().
    this.isContentUpdatedUseCaseProvider =
        DoubleCheck.provider(
            IsContentUpdatedUseCase_Factory.create(
                preferencesIsUpdatedSourceProvider, preferencesUpdatingStateSourceProvider));
    // The game server client and Gson adapters are needed only by the server client source below,
    // so they are created right before it.
    this.getGameServerClientProvider = new GameServerClientProvider(appComponentParam);
    this.getGsonProvider = new GsonProvider(appComponentParam);
    this.serverClientSourceProvider =
        DoubleCheck.provider(
            ServerClientSourceImpl_ProvideFactory.create(
                serverClientSourceImplParam, getGameServerClientProvider, getGsonProvider));
    // The socket use case depends only on the server client source. Both are cached, so repeated
    // startGame calls on the presenter reuse one IsSocketConnectedUseCase.
    this.isSocketConnectedUseCaseProvider =
        DoubleCheck.provider(IsSocketConnectedUseCase_Factory.create(serverClientSourceProvider));
    // Because of DoubleCheck, a second fragment injected through this same component gets the
    // presenter already held by the first.
    this.gameChooseGamesPresenterProvider =
        DoubleCheck.provider(
            GameChooseGamesPresenter_Factory.create(
                isContentUpdatedUseCaseProvider, isSocketConnectedUseCaseProvider));
  }

  @Override
  public void inject(GameChooseGamesFragment fragment) {
    injectGameChooseGamesFragment(fragment);
  }

  /**
   * Sets fields in place and returns the same instance. The presenter comes from the cached
   * provider. If AppComponent returns null for either analytics object, checkNotNullFromComponent
   * throws a NullPointerException after the presenter has already been set.
   */
  private GameChooseGamesFragment injectGameChooseGamesFragment(GameChooseGamesFragment instance) {
    GameChooseGamesFragment_MembersInjector.injectPresenter(
        instance, gameChooseGamesPresenterProvider.get());
    // The analytics are asked of the AppComponent on every injection.
    GameChooseGamesFragment_MembersInjector.injectAfAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    GameChooseGamesFragment_MembersInjector.injectFbAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    return instance;
  }

  /**
   * Only the AppComponent must be set; each source module left unset is created in build().
   */
  public static final class Builder {
    private PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImpl;

    private PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl;

    private ServerClientSourceImpl serverClientSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once, so a module can be replaced but not
     * cleared back to the default.
     */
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

    public Builder serverClientSourceImpl(ServerClientSourceImpl serverClientSourceImpl) {
      this.serverClientSourceImpl = Preconditions.checkNotNull(serverClientSourceImpl);
      return this;
    }

    /**
     * Required: null is rejected here, and a value that was never set is rejected in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are written into the builder's own fields, so calling build() twice passes the same
     * module objects to both components. Each component still gets its own DoubleCheck caches.
     */
    public GameChooseGamesComponent build() {
      if (preferencesIsUpdatedSourceImpl == null) {
        this.preferencesIsUpdatedSourceImpl = new PreferencesIsUpdatedSourceImpl();
      }
      if (preferencesUpdatingStateSourceImpl == null) {
        this.preferencesUpdatingStateSourceImpl = new PreferencesUpdatingStateSourceImpl();
      }
      if (serverClientSourceImpl == null) {
        this.serverClientSourceImpl = new ServerClientSourceImpl();
      }
      // Throws an IllegalStateException naming AppComponent when appComponent was never set; the
      // default modules above have already been assigned by then.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameChooseGamesComponent(preferencesIsUpdatedSourceImpl,
          preferencesUpdatingStateSourceImpl, serverClientSourceImpl, appComponent);
    }
  }

  // Each adapter asks the AppComponent again on every get().
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from getPreferencesClient() becomes a NullPointerException when a source is first
     * created, not when the component is built.
     */
    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  private static final class GameServerClientProvider implements Provider<GameServerClient> {
    private final AppComponent appComponent;

    GameServerClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GameServerClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGameServerClient());
    }
  }

  /**
   * Feeds only the server client source; a null from getGson() fails there with a
   * NullPointerException.
   */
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
}
