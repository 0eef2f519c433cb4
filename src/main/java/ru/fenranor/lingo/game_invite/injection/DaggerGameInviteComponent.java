/*
 * Wires the invite list screen. The builder collects the modules, and initialize chains cached
 * providers from the two user sources to the use case and the presenter. inject fills a
 * GameInviteFragment with that presenter and with the adapter made by GameInviteModule. Each
 * provider is wrapped in DoubleCheck, so the use case, presenter and adapter are built on their
 * first get and then reused for the life of this component.
 */
package ru.fenranor.lingo.game_invite.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_invite.GameInviteFragment;
import ru.fenranor.lingo.game_invite.GameInviteFragment_MembersInjector;
import ru.fenranor.lingo.game_invite.GameInvitePresenter;
import ru.fenranor.lingo.game_invite.GameInvitePresenter_Factory;
import ru.fenranor.lingo.game_invite.GameInviteUseCase;
import ru.fenranor.lingo.game_invite.GameInviteUseCase_Factory;
import ru.fenranor.lingo.game_invite.adapter.GameInviteAdapter;
import ru.fenranor.lingo.game_profile.source.AvailableUsersSource;
import ru.fenranor.lingo.game_profile.source.AvailableUsersSourceImpl;
import ru.fenranor.lingo.game_profile.source.AvailableUsersSourceImpl_ProvideFactory;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;

/**
 * Component for the invite list. Every binding is cached per component instance, so one
 * component hands the same presenter and adapter to each fragment it injects.
 */
public final class DaggerGameInviteComponent implements GameInviteComponent {
  private Provider<AvailableUsersSource> availableUsersSourceProvider;

  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<GameInviteUseCase> gameInviteUseCaseProvider;

  private Provider<GameInvitePresenter> gameInvitePresenterProvider;

  private Provider<GameInviteAdapter> provideAdapterProvider;

  /**
   * Only the constructor runs initialize, so the providers are set before any inject call can read
   * them.
   */
  private DaggerGameInviteComponent(
      GameInviteModule gameInviteModuleParam,
      AvailableUsersSourceImpl availableUsersSourceImplParam,
      GameUserSourceImpl gameUserSourceImplParam) {

    initialize(gameInviteModuleParam, availableUsersSourceImplParam, gameUserSourceImplParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GameInviteModule gameInviteModuleParam,
      final AvailableUsersSourceImpl availableUsersSourceImplParam,
      final GameUserSourceImpl gameUserSourceImplParam) {
    // These steps run in dependency order. Each factory gets the field value as it stands at its
    // create call, so moving a line above the provider it uses would pass null into that factory.
    this.availableUsersSourceProvider =
        DoubleCheck.provider(AvailableUsersSourceImpl_ProvideFactory.create(availableUsersSourceImplParam));
    this.gameUserSourceProvider =
        DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.gameInviteUseCaseProvider =
        DoubleCheck.provider(
            GameInviteUseCase_Factory.create(availableUsersSourceProvider, gameUserSourceProvider));
    this.gameInvitePresenterProvider =
        DoubleCheck.provider(GameInvitePresenter_Factory.create(gameInviteUseCaseProvider));
    // The adapter needs only the module, which holds the Context given to GameInviteModule.
    this.provideAdapterProvider =
        DoubleCheck.provider(GameInviteModule_ProvideAdapterFactory.create(gameInviteModuleParam));
  }

  @Override
  public void inject(GameInviteFragment fragment) {
    injectGameInviteFragment(fragment);
  }

  /**
   * The first call here creates the presenter, and through it the use case and both sources, then
   * the adapter. Later calls, even for a new fragment, get those same objects.
   */
  private GameInviteFragment injectGameInviteFragment(GameInviteFragment instance) {
    GameInviteFragment_MembersInjector.injectPresenter(instance, gameInvitePresenterProvider.get());
    GameInviteFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Builder holds each argument until build. It can be reused, and every build makes a new
   * component with its own caches.
   */
  public static final class Builder {
    private GameInviteModule gameInviteModule;

    private AvailableUsersSourceImpl availableUsersSourceImpl;

    private GameUserSourceImpl gameUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument fails at the setter rather than in build.
     */
    public Builder gameInviteModule(GameInviteModule gameInviteModule) {
      this.gameInviteModule = Preconditions.checkNotNull(gameInviteModule);
      return this;
    }

    public Builder availableUsersSourceImpl(AvailableUsersSourceImpl availableUsersSourceImpl) {
      this.availableUsersSourceImpl = Preconditions.checkNotNull(availableUsersSourceImpl);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    /**
     * Required, though no binding here reads it: the users come from the game REST API and the
     * game controller.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * gameInviteModule and appComponent are required; the two source modules fall back to new
     * default instances.
     */
    public GameInviteComponent build() {
      // The module is checked first, so if both required values are missing the error names
      // GameInviteModule. The fallback sources are made before appComponent is checked, even when
      // that check then fails.
      Preconditions.checkBuilderRequirement(gameInviteModule, GameInviteModule.class);
      if (availableUsersSourceImpl == null) {
        this.availableUsersSourceImpl = new AvailableUsersSourceImpl();
      }
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameInviteComponent(gameInviteModule, availableUsersSourceImpl, gameUserSourceImpl);
    }
  }
}
