/*
 * Builds the object graph behind the game-cancel dialog so that injecting a
 * GameCancelDialogFragment hands it a presenter, backed by a use case, backed by a server client
 * source that draws its game server client and Gson from the parent AppComponent. The Builder
 * collects a ServerClientSourceImpl, falling back to a new default, and a required AppComponent,
 * then build() calls the private constructor, which runs initialize() once. The source, use case
 * and presenter providers are wrapped in DoubleCheck, so each object is made at most once per
 * component instance and reused by every later inject call. The two AppComponent lookups run again
 * on each get().
 */
package ru.fenranor.lingo.game_play_cancel.injection;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play_cancel.GameCancelDialogFragment;
import ru.fenranor.lingo.game_play_cancel.GameCancelDialogFragment_MembersInjector;
import ru.fenranor.lingo.game_play_cancel.GamePlayCancelPresenter;
import ru.fenranor.lingo.game_play_cancel.GamePlayCancelPresenter_Factory;
import ru.fenranor.lingo.game_play_cancel.GamePlayCancelUseCase;
import ru.fenranor.lingo.game_play_cancel.GamePlayCancelUseCase_Factory;

public final class DaggerGamePlayCancelComponent implements GamePlayCancelComponent {
  /**
   * Not memoized here: each get() asks the AppComponent again, so reuse depends on how that
   * component supplies the client.
   */
  private Provider<GameServerClient> getGameServerClientProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<ServerClientSource> provideProvider;

  private Provider<GamePlayCancelUseCase> gamePlayCancelUseCaseProvider;

  private Provider<GamePlayCancelPresenter> gamePlayCancelPresenterProvider;

  private DaggerGamePlayCancelComponent(
      ServerClientSourceImpl serverClientSourceImplParam, AppComponent appComponentParam) {

    initialize(serverClientSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from the ones assigned above it, so moving a line ahead of its inputs
   * would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ServerClientSourceImpl serverClientSourceImplParam,
      final AppComponent appComponentParam) {
    this.getGameServerClientProvider = new GameServerClientProvider(appComponentParam);
    this.getGsonProvider = new GsonProvider(appComponentParam);
    // The factory is given the two AppComponent providers rather than their values, together with
    // the module instance chosen in the Builder.
    this.provideProvider =
        DoubleCheck.provider(
            ServerClientSourceImpl_ProvideFactory.create(
                serverClientSourceImplParam, getGameServerClientProvider, getGsonProvider));
    this.gamePlayCancelUseCaseProvider =
        DoubleCheck.provider(GamePlayCancelUseCase_Factory.create(provideProvider));
    this.gamePlayCancelPresenterProvider =
        DoubleCheck.provider(GamePlayCancelPresenter_Factory.create(gamePlayCancelUseCaseProvider));
  }

  @Override
  public void inject(GameCancelDialogFragment fragment) {
    injectGameCancelDialogFragment(fragment);
  }

  private GameCancelDialogFragment injectGameCancelDialogFragment(
      GameCancelDialogFragment instance) {
    // Calling get() here makes the first inject build the presenter chain; any later inject, even
    // into a new fragment, receives the same presenter instance.
    GameCancelDialogFragment_MembersInjector.injectPresenter(
        instance, gamePlayCancelPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServerClientSourceImpl serverClientSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is only checked for null and then dropped, so passing one does not change what
     * the component builds.
     */
    @Deprecated
    public Builder gamePlayCancelModule(GamePlayCancelModule gamePlayCancelModule) {
      Preconditions.checkNotNull(gamePlayCancelModule);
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

    public GamePlayCancelComponent build() {
      // A missing source quietly gets a default instance, but a missing AppComponent makes
      // checkBuilderRequirement throw, so build() cannot return a component without its parent.
      if (serverClientSourceImpl == null) {
        this.serverClientSourceImpl = new ServerClientSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGamePlayCancelComponent(serverClientSourceImpl, appComponent);
    }
  }

  private static final class GameServerClientProvider implements Provider<GameServerClient> {
    private final AppComponent appComponent;

    GameServerClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GameServerClient get() {
      // checkNotNullFromComponent throws if the AppComponent returns null, so a null client never
      // reaches the source factory.
      return Preconditions.checkNotNullFromComponent(appComponent.getGameServerClient());
    }
  }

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
