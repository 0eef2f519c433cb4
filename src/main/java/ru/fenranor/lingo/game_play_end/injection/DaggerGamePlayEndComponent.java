/*
 * Builds the objects behind the game-end screen: injecting a GamePlayEndFragment sets a presenter,
 * backed by a use case over a game result source, and a profile behavior that uses an image
 * handler from GamePlayEndModule. initialize() assigns the providers in dependency order, and each
 * is wrapped in DoubleCheck so that its object is made once per component and shared by every
 * later inject call. The Builder requires a GamePlayEndModule and an AppComponent, creates default
 * ProfileBehaviorImpl and GameResultSourceImpl instances when none are given, and accepts three
 * more sources that it only checks for null.
 */
package ru.fenranor.lingo.game_play_end.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.image.ImageHandler;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl_ProvideBehaviorFactory;
import ru.fenranor.lingo.game_play.source.GameResultSource;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment;
import ru.fenranor.lingo.game_play_end.GamePlayEndFragment_MembersInjector;
import ru.fenranor.lingo.game_play_end.GamePlayEndPresenter;
import ru.fenranor.lingo.game_play_end.GamePlayEndPresenter_Factory;
import ru.fenranor.lingo.game_play_end.GamePlayEndUseCase;
import ru.fenranor.lingo.game_play_end.GamePlayEndUseCase_Factory;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;

public final class DaggerGamePlayEndComponent implements GamePlayEndComponent {
  private Provider<GameResultSource> provideProvider;

  private Provider<GamePlayEndUseCase> gamePlayEndUseCaseProvider;

  private Provider<GamePlayEndPresenter> gamePlayEndPresenterProvider;

  /**
   * Comes only from the GamePlayEndModule given to the Builder, so that module decides which image
   * handler the profile behavior receives.
   */
  private Provider<ImageHandler> provideImageHandlerProvider;

  private Provider<ProfileBehavior> provideBehaviorProvider;

  private DaggerGamePlayEndComponent(
      GamePlayEndModule gamePlayEndModuleParam,
      ProfileBehaviorImpl profileBehaviorImplParam,
      GameResultSourceImpl gameResultSourceImplParam,
      AppComponent appComponentParam) {

    initialize(
        gamePlayEndModuleParam,
        profileBehaviorImplParam,
        gameResultSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two separate chains are set up: result source, then use case, then presenter; and image
   * handler, then profile behavior. Order matters only within a chain, where a provider read
   * before it is assigned would be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final GamePlayEndModule gamePlayEndModuleParam,
      final ProfileBehaviorImpl profileBehaviorImplParam,
      final GameResultSourceImpl gameResultSourceImplParam,
      final AppComponent appComponentParam) {
    // The result source depends on nothing but the GameResultSourceImpl instance, so it needs no
    // other provider.
    this.provideProvider =
        DoubleCheck.provider(GameResultSourceImpl_ProvideFactory.create(gameResultSourceImplParam));
    this.gamePlayEndUseCaseProvider =
        DoubleCheck.provider(GamePlayEndUseCase_Factory.create(provideProvider));
    this.gamePlayEndPresenterProvider =
        DoubleCheck.provider(GamePlayEndPresenter_Factory.create(gamePlayEndUseCaseProvider));
    this.provideImageHandlerProvider =
        DoubleCheck.provider(GamePlayEndModule_ProvideImageHandlerFactory.create(gamePlayEndModuleParam));
    // The behavior factory is given the image-handler provider, not a handler, and the memoized
    // provider means one handler serves the whole component.
    this.provideBehaviorProvider =
        DoubleCheck.provider(
            ProfileBehaviorImpl_ProvideBehaviorFactory.create(
                profileBehaviorImplParam, provideImageHandlerProvider));
  }

  @Override
  public void inject(GamePlayEndFragment fragment) {
    injectGamePlayEndFragment(fragment);
  }

  /**
   * The presenter is set before the profile behavior; both come from memoized providers, so
   * injecting a second fragment reuses the same two objects.
   */
  private GamePlayEndFragment injectGamePlayEndFragment(GamePlayEndFragment instance) {
    GamePlayEndFragment_MembersInjector.injectPresenter(
        instance, gamePlayEndPresenterProvider.get());
    GamePlayEndFragment_MembersInjector.injectProfileBehavior(
        instance, provideBehaviorProvider.get());
    return instance;
  }

  public static final class Builder {
    private GamePlayEndModule gamePlayEndModule;

    private ProfileBehaviorImpl profileBehaviorImpl;

    private GameResultSourceImpl gameResultSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder gamePlayEndModule(GamePlayEndModule gamePlayEndModule) {
      this.gamePlayEndModule = Preconditions.checkNotNull(gamePlayEndModule);
      return this;
    }

    /**
     * Like the two setters below it, this one rejects null and discards its argument, so the value
     * has no effect on the graph.
     */
    @Deprecated
    public Builder rateAppPollShownTimeSourceImpl(
        RateAppPollShownTimeSourceImpl rateAppPollShownTimeSourceImpl) {
      Preconditions.checkNotNull(rateAppPollShownTimeSourceImpl);
      return this;
    }

    @Deprecated
    public Builder rateAppPollNeededSourceImpl(
        RateAppPollNeededSourceImpl rateAppPollNeededSourceImpl) {
      Preconditions.checkNotNull(rateAppPollNeededSourceImpl);
      return this;
    }

    @Deprecated
    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder profileBehaviorImpl(ProfileBehaviorImpl profileBehaviorImpl) {
      this.profileBehaviorImpl = Preconditions.checkNotNull(profileBehaviorImpl);
      return this;
    }

    public Builder gameResultSourceImpl(GameResultSourceImpl gameResultSourceImpl) {
      this.gameResultSourceImpl = Preconditions.checkNotNull(gameResultSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module throws before any default is made; for example
     * builder().gamePlayEndModule(m).appComponent(a).build() runs both checks and fills in a new
     * ProfileBehaviorImpl and a new GameResultSourceImpl.
     */
    public GamePlayEndComponent build() {
      Preconditions.checkBuilderRequirement(gamePlayEndModule, GamePlayEndModule.class);
      if (profileBehaviorImpl == null) {
        this.profileBehaviorImpl = new ProfileBehaviorImpl();
      }
      if (gameResultSourceImpl == null) {
        this.gameResultSourceImpl = new GameResultSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGamePlayEndComponent(
          gamePlayEndModule, profileBehaviorImpl, gameResultSourceImpl, appComponent);
    }
  }
}
