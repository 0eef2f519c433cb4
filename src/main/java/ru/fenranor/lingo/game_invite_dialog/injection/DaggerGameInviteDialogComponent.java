/*
 * Wires the incoming invite dialog. The builder collects the dialog module, two module instances
 * and the AppComponent, initialize links the providers, and inject fills a GameInviteDialog with a
 * presenter, a profile behavior and a start-game behavior. The AppComponent's game server client
 * and Gson go into a ServerClientSource, which feeds the use case and then the presenter. The
 * image handler from GameInviteDialogModule feeds the profile behavior. Every provider except the
 * two backed by the AppComponent is cached with DoubleCheck, so each of those objects is built on
 * its first get and then reused.
 */
package ru.fenranor.lingo.game_invite_dialog.injection;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.clients.image.ImageHandler;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl_ProvideBehaviorFactory;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialog;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialog_MembersInjector;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialogPresenter;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialogPresenter_Factory;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialogUseCase;
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialogUseCase_Factory;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

/**
 * Component for the incoming-invite dialog. Every binding is cached per component instance; the
 * game server client and Gson are asked of the AppComponent.
 */
public final class DaggerGameInviteDialogComponent implements GameInviteDialogComponent {
  private Provider<GameServerClient> getGameServerClientProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<ServerClientSource> provideProvider;

  private Provider<GameInviteDialogUseCase> gameInviteDialogUseCaseProvider;

  private Provider<GameInviteDialogPresenter> gameInviteDialogPresenterProvider;

  private Provider<ImageHandler> provideImageHandlerProvider;

  private Provider<ProfileBehavior> provideBehaviorProvider;

  private Provider<StartGameBehavior> provideStartOnlineGameBehaviorProvider;

  private DaggerGameInviteDialogComponent(
      GameInviteDialogModule gameInviteDialogModuleParam,
      ProfileBehaviorImpl profileBehaviorImplParam,
      ServerClientSourceImpl serverClientSourceImplParam,
      AppComponent appComponentParam) {

    initialize(gameInviteDialogModuleParam, profileBehaviorImplParam, serverClientSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GameInviteDialogModule gameInviteDialogModuleParam,
      final ProfileBehaviorImpl profileBehaviorImplParam,
      final ServerClientSourceImpl serverClientSourceImplParam,
      final AppComponent appComponentParam) {
    // These two wrappers add no cache, so each get asks the AppComponent again; the AppComponent
    // decides whether it hands back the same object.
    this.getGameServerClientProvider = new GameServerClientProvider(appComponentParam);
    this.getGsonProvider = new GsonProvider(appComponentParam);
    // This is assigned after its two inputs, since create receives the field values as they stand
    // now; reordering would pass null.
    this.provideProvider =
        DoubleCheck.provider(
            ServerClientSourceImpl_ProvideFactory.create(
                serverClientSourceImplParam, getGameServerClientProvider, getGsonProvider));
    // The use case gets this one ServerClientSource, and the presenter gets this one use case.
    this.gameInviteDialogUseCaseProvider =
        DoubleCheck.provider(GameInviteDialogUseCase_Factory.create(provideProvider));
    this.gameInviteDialogPresenterProvider =
        DoubleCheck.provider(GameInviteDialogPresenter_Factory.create(gameInviteDialogUseCaseProvider));
    // The image handler is cached for this component, and it is used only as an input to the
    // profile behavior below.
    this.provideImageHandlerProvider =
        DoubleCheck.provider(GameInviteDialogModule_ProvideImageHandlerFactory.create(gameInviteDialogModuleParam));
    this.provideBehaviorProvider =
        DoubleCheck.provider(
            ProfileBehaviorImpl_ProvideBehaviorFactory.create(
                profileBehaviorImplParam, provideImageHandlerProvider));
    this.provideStartOnlineGameBehaviorProvider =
        DoubleCheck.provider(
            GameInviteDialogModule_ProvideStartOnlineGameBehaviorFactory.create(gameInviteDialogModuleParam));
  }

  @Override
  public void inject(GameInviteDialog dialog) {
    injectGameInviteDialog(dialog);
  }

  /**
   * The first call builds the presenter, with its use case and ServerClientSource, then the
   * profile behavior with its image handler, then the start-game behavior. Later calls, even for a
   * new dialog, get those same objects.
   */
  private GameInviteDialog injectGameInviteDialog(GameInviteDialog instance) {
    GameInviteDialog_MembersInjector.injectPresenter(instance, gameInviteDialogPresenterProvider.get());
    GameInviteDialog_MembersInjector.injectProfileBehavior(instance, provideBehaviorProvider.get());
    GameInviteDialog_MembersInjector.injectStartGameBehavior(
        instance, provideStartOnlineGameBehaviorProvider.get());
    return instance;
  }

  /**
   * Builder keeps each argument until build. build can run more than once, and each run makes a
   * new component with fresh caches that share the stored module and AppComponent objects.
   */
  public static final class Builder {
    private GameInviteDialogModule gameInviteDialogModule;

    private ProfileBehaviorImpl profileBehaviorImpl;

    private ServerClientSourceImpl serverClientSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null at once; a value left unset is caught or defaulted only in build.
     */
    public Builder gameInviteDialogModule(GameInviteDialogModule gameInviteDialogModule) {
      this.gameInviteDialogModule = Preconditions.checkNotNull(gameInviteDialogModule);
      return this;
    }

    public Builder profileBehaviorImpl(ProfileBehaviorImpl profileBehaviorImpl) {
      this.profileBehaviorImpl = Preconditions.checkNotNull(profileBehaviorImpl);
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
     * gameInviteDialogModule and appComponent are required; the other modules fall back to new
     * default instances.
     */
    public GameInviteDialogComponent build() {
      // The dialog module is checked before appComponent, so if both are missing the error names
      // GameInviteDialogModule. The defaults are created before the appComponent check, even when
      // that check then fails.
      Preconditions.checkBuilderRequirement(gameInviteDialogModule, GameInviteDialogModule.class);
      if (profileBehaviorImpl == null) {
        this.profileBehaviorImpl = new ProfileBehaviorImpl();
      }
      if (serverClientSourceImpl == null) {
        this.serverClientSourceImpl = new ServerClientSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Unlike the invite list component, this one passes the AppComponent on, since the server
      // client and Gson come from it.
      return new DaggerGameInviteDialogComponent(
          gameInviteDialogModule, profileBehaviorImpl, serverClientSourceImpl, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's getGameServerClient to a Provider and rejects a null return.
   */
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
   * Works like the provider above, for getGson; a null Gson is rejected.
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
