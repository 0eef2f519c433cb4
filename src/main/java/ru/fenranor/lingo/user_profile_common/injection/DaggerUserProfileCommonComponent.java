/*
 * Wires the objects that UserProfileCommonFragment needs. A game user source feeds a use case, and
 * the use case feeds the presenter. Separately, an image handler is taken from the
 * UserProfileCommonModule passed to the builder. Every provider is wrapped in DoubleCheck, so
 * repeated injections through one component share a single presenter and a single image handler.
 * The builder requires both the module and an AppComponent, while the game user source falls back
 * to a default instance.
 */
package ru.fenranor.lingo.user_profile_common.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.image.ImageHandler;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonFragment;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonFragment_MembersInjector;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonPresenter;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonPresenter_Factory;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonUseCase;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonUseCase_Factory;

public final class DaggerUserProfileCommonComponent implements UserProfileCommonComponent {
  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<UserProfileCommonUseCase> userProfileCommonUseCaseProvider;

  private Provider<UserProfileCommonPresenter> userProfileCommonPresenterProvider;

  private Provider<ImageHandler> provideImageHandlerProvider;

  private DaggerUserProfileCommonComponent(
      UserProfileCommonModule userProfileCommonModuleParam,
      GameUserSourceImpl gameUserSourceImplParam,
      AppComponent appComponentParam) {
    initialize(userProfileCommonModuleParam, gameUserSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UserProfileCommonModule userProfileCommonModuleParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final AppComponent appComponentParam) {
    // Initialized first because the use case factory on the next line captures this provider
    // field, and the presenter likewise depends on the use case.
    this.gameUserSourceProvider =
        DoubleCheck.provider(GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.userProfileCommonUseCaseProvider =
        DoubleCheck.provider(UserProfileCommonUseCase_Factory.create(gameUserSourceProvider));
    this.userProfileCommonPresenterProvider =
        DoubleCheck.provider(
            UserProfileCommonPresenter_Factory.create(userProfileCommonUseCaseProvider));
    // Depends only on the module instance, not on the presenter chain, so its position within this
    // method does not affect the wiring.
    this.provideImageHandlerProvider =
        DoubleCheck.provider(
            UserProfileCommonModule_ProvideImageHandlerFactory.create(
                userProfileCommonModuleParam));
  }

  @Override
  public void inject(UserProfileCommonFragment userProfileCommonFragment) {
    injectUserProfileCommonFragment(userProfileCommonFragment);
  }

  /**
   * The presenter is injected before the image handler. The first call builds the game user
   * source, use case and presenter in that order, and later calls on the same component reuse all
   * of them.
   */
  private UserProfileCommonFragment injectUserProfileCommonFragment(
      UserProfileCommonFragment instance) {
    UserProfileCommonFragment_MembersInjector.injectPresenter(
        instance, userProfileCommonPresenterProvider.get());
    UserProfileCommonFragment_MembersInjector.injectImageHandler(
        instance, provideImageHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserProfileCommonModule userProfileCommonModule;

    private GameUserSourceImpl gameUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws a NullPointerException at once for a null module. Without this setter, build cannot
     * succeed because the module has no default.
     */
    public Builder userProfileCommonModule(UserProfileCommonModule userProfileCommonModule) {
      this.userProfileCommonModule = Preconditions.checkNotNull(userProfileCommonModule);
      return this;
    }

    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requirements are checked in order. A missing module raises an IllegalStateException before
     * the default game user source is created, and a missing appComponent raises one after it.
     */
    public UserProfileCommonComponent build() {
      Preconditions.checkBuilderRequirement(userProfileCommonModule, UserProfileCommonModule.class);
      // A fresh GameUserSourceImpl is used only when none was supplied, so a caller can substitute
      // its own source through gameUserSourceImpl.
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserProfileCommonComponent(
          userProfileCommonModule, gameUserSourceImpl, appComponent);
    }
  }
}
