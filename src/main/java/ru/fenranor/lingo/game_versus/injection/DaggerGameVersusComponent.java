/*
 * Builds the objects used by the versus game screen and injects them into GameVersusFragment. The
 * Builder takes a required module and app component and defaults ProfileBehaviorImpl, then
 * initialize wires one memoized provider per injected member. The module supplies the image
 * handler, the four slide animators, the show and hide listeners, the pulse animator and the
 * interpolator, while the profile behavior is built from ProfileBehaviorImpl plus the module's
 * image handler. Each object is created on first injection and reused for later injections through
 * the same component.
 */
package ru.fenranor.lingo.game_versus.injection;

import android.view.animation.AccelerateInterpolator;

import com.nineoldandroids.animation.Animator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.image.ImageHandler;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl_ProvideBehaviorFactory;
import ru.fenranor.lingo.game_versus.GameVersusFragment;
import ru.fenranor.lingo.game_versus.GameVersusFragment_MembersInjector;
import ru.fenranor.lingo.game_versus.anim.PulseAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideBottomDownAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideBottomUpAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideTopDownAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideTopUpAnimator;

public final class DaggerGameVersusComponent implements GameVersusComponent {
  private Provider<ProfileBehavior> provideBehaviorProvider;

  private Provider<ImageHandler> provideImageHandlerProvider;

  private Provider<SlideTopUpAnimator> provideTopUpAnimatorProvider;

  private Provider<SlideTopDownAnimator> provideTopDownAnimatorProvider;

  private Provider<SlideBottomUpAnimator> provideBottomUpAnimatorProvider;

  private Provider<SlideBottomDownAnimator> provideBottomDownAnimatorProvider;

  /**
   * Two fields share the type Animator.AnimatorListener and are told apart only by which module
   * factory fills them, so swapping their two assignments would silently swap the hide and show
   * listeners at injection.
   */
  private Provider<Animator.AnimatorListener> provideHideAnimatorListenerProvider;

  private Provider<Animator.AnimatorListener> provideShowAnimatorListenerProvider;

  private Provider<PulseAnimator> providePulseAnimatorProvider;

  private Provider<AccelerateInterpolator> provideInterpolatorProvider;

  /**
   * Private so construction goes through Builder.build(), which has already rejected a missing
   * module or app component.
   */
  private DaggerGameVersusComponent(
      GameVersusModule gameVersusModuleParam,
      ProfileBehaviorImpl profileBehaviorImplParam,
      AppComponent appComponentParam) {
    initialize(gameVersusModuleParam, profileBehaviorImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final GameVersusModule gameVersusModuleParam,
      final ProfileBehaviorImpl profileBehaviorImplParam,
      final AppComponent appComponentParam) {

    // Assigned before provideBehaviorProvider because that factory captures this field's current
    // value; reversing the two would hand it null.
    this.provideImageHandlerProvider =
        DoubleCheck.provider(GameVersusModule_ProvideImageHandlerFactory.create(gameVersusModuleParam));

    this.provideBehaviorProvider =
        DoubleCheck.provider(
            ProfileBehaviorImpl_ProvideBehaviorFactory.create(
                profileBehaviorImplParam, provideImageHandlerProvider));

    // The remaining providers each depend only on the module, so their relative order does not
    // matter.
    this.provideTopUpAnimatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvideTopUpAnimatorFactory.create(gameVersusModuleParam));

    this.provideTopDownAnimatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvideTopDownAnimatorFactory.create(gameVersusModuleParam));

    this.provideBottomUpAnimatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvideBottomUpAnimatorFactory.create(gameVersusModuleParam));

    this.provideBottomDownAnimatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvideBottomDownAnimatorFactory.create(gameVersusModuleParam));

    this.provideHideAnimatorListenerProvider =
        DoubleCheck.provider(GameVersusModule_ProvideHideAnimatorListenerFactory.create(gameVersusModuleParam));

    this.provideShowAnimatorListenerProvider =
        DoubleCheck.provider(GameVersusModule_ProvideShowAnimatorListenerFactory.create(gameVersusModuleParam));

    this.providePulseAnimatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvidePulseAnimatorFactory.create(gameVersusModuleParam));

    this.provideInterpolatorProvider =
        DoubleCheck.provider(GameVersusModule_ProvideInterpolatorFactory.create(gameVersusModuleParam));
  }

  @Override
  public void inject(GameVersusFragment fragment) {
    injectGameVersusFragment(fragment);
  }

  /**
   * Each get() either creates its object on the first call or returns the cached one, so a
   * fragment injected twice through one component receives the same behavior, animators, listeners
   * and interpolator both times.
   */
  private GameVersusFragment injectGameVersusFragment(GameVersusFragment instance) {
    GameVersusFragment_MembersInjector.injectProfileBehavior(
        instance, provideBehaviorProvider.get());
    GameVersusFragment_MembersInjector.injectTopUpAnimator(
        instance, provideTopUpAnimatorProvider.get());
    GameVersusFragment_MembersInjector.injectTopDownAnimator(
        instance, provideTopDownAnimatorProvider.get());
    GameVersusFragment_MembersInjector.injectBottomUpAnimator(
        instance, provideBottomUpAnimatorProvider.get());
    GameVersusFragment_MembersInjector.injectBottomDowAnimator(
        instance, provideBottomDownAnimatorProvider.get());
    GameVersusFragment_MembersInjector.injectHideListener(
        instance, provideHideAnimatorListenerProvider.get());
    GameVersusFragment_MembersInjector.injectShowListener(
        instance, provideShowAnimatorListenerProvider.get());
    GameVersusFragment_MembersInjector.injectPulseAnimator(
        instance, providePulseAnimatorProvider.get());
    GameVersusFragment_MembersInjector.injectInterpolator(
        instance, provideInterpolatorProvider.get());
    return instance;
  }

  /**
   * Setters reject null through Preconditions.checkNotNull, leaving build() to handle values that
   * were never set.
   */
  public static final class Builder {
    private GameVersusModule gameVersusModule;

    private ProfileBehaviorImpl profileBehaviorImpl;

    private AppComponent appComponent;

    private Builder() {}

    public Builder gameVersusModule(GameVersusModule gameVersusModule) {
      this.gameVersusModule = Preconditions.checkNotNull(gameVersusModule);
      return this;
    }

    public Builder profileBehaviorImpl(ProfileBehaviorImpl profileBehaviorImpl) {
      this.profileBehaviorImpl = Preconditions.checkNotNull(profileBehaviorImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module and app component are required and raise IllegalStateException, with the module
     * checked first. ProfileBehaviorImpl defaults to a new instance kept in the builder, so any
     * later build() call reuses it.
     */
    public GameVersusComponent build() {
      if (gameVersusModule == null) {
        throw new IllegalStateException(GameVersusModule.class.getCanonicalName() + " must be set");
      }
      if (profileBehaviorImpl == null) {
        this.profileBehaviorImpl = new ProfileBehaviorImpl();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameVersusComponent(
          gameVersusModule, profileBehaviorImpl, appComponent);
    }
  }
}
