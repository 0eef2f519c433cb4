/*
 * Wires animation and profile helpers into a GameVersusFragment. The constructor, or create, only
 * stores nine providers. injectMembers then calls get() on each provider in a fixed order and
 * passes each result to a static setter that assigns the matching fragment field. The setters
 * assign fields directly, so those fields must be reachable from this package, and each setter can
 * also be used alone to set one field without any provider. Nothing here checks for null or for a
 * repeated call: injecting twice calls every get() again and overwrites every field.
 */
package ru.fenranor.lingo.game_versus;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.view.animation.AccelerateInterpolator;
import com.nineoldandroids.animation.Animator;
import ru.fenranor.lingo.common.view.behaviors.ProfileBehavior;
import ru.fenranor.lingo.game_versus.anim.PulseAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideBottomDownAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideBottomUpAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideTopDownAnimator;
import ru.fenranor.lingo.game_versus.anim.SlideTopUpAnimator;

/**
 * Fills the injected fields of GameVersusFragment; each get() runs at injection time, so sharing is
 * decided by the providers.
 */
public final class GameVersusFragment_MembersInjector implements MembersInjector<GameVersusFragment> {
  private final Provider<ProfileBehavior> profileBehaviorProvider;

  private final Provider<SlideTopUpAnimator> topUpAnimatorProvider;

  private final Provider<SlideTopDownAnimator> topDownAnimatorProvider;

  private final Provider<SlideBottomUpAnimator> bottomUpAnimatorProvider;

  /**
   * The spelling bottomDow is shared with injectBottomDowAnimator and the fragment field of the
   * same name, so a rename has to touch all three.
   */
  private final Provider<SlideBottomDownAnimator> bottomDowAnimatorProvider;

  private final Provider<Animator.AnimatorListener> hideListenerProvider;

  private final Provider<Animator.AnimatorListener> showListenerProvider;

  private final Provider<PulseAnimator> pulseAnimatorProvider;

  private final Provider<AccelerateInterpolator> interpolatorProvider;

  /**
   * Only stores the providers; no object is requested until injectMembers runs.
   */
  public GameVersusFragment_MembersInjector(
      Provider<ProfileBehavior> profileBehaviorProvider,
      Provider<SlideTopUpAnimator> topUpAnimatorProvider,
      Provider<SlideTopDownAnimator> topDownAnimatorProvider,
      Provider<SlideBottomUpAnimator> bottomUpAnimatorProvider,
      Provider<SlideBottomDownAnimator> bottomDowAnimatorProvider,
      Provider<Animator.AnimatorListener> hideListenerProvider,
      Provider<Animator.AnimatorListener> showListenerProvider,
      Provider<PulseAnimator> pulseAnimatorProvider,
      Provider<AccelerateInterpolator> interpolatorProvider) {
    this.profileBehaviorProvider = profileBehaviorProvider;
    this.topUpAnimatorProvider = topUpAnimatorProvider;
    this.topDownAnimatorProvider = topDownAnimatorProvider;
    this.bottomUpAnimatorProvider = bottomUpAnimatorProvider;
    this.bottomDowAnimatorProvider = bottomDowAnimatorProvider;
    this.hideListenerProvider = hideListenerProvider;
    this.showListenerProvider = showListenerProvider;
    this.pulseAnimatorProvider = pulseAnimatorProvider;
    this.interpolatorProvider = interpolatorProvider;
  }

  public static MembersInjector<GameVersusFragment> create(
      Provider<ProfileBehavior> profileBehaviorProvider,
      Provider<SlideTopUpAnimator> topUpAnimatorProvider,
      Provider<SlideTopDownAnimator> topDownAnimatorProvider,
      Provider<SlideBottomUpAnimator> bottomUpAnimatorProvider,
      Provider<SlideBottomDownAnimator> bottomDowAnimatorProvider,
      Provider<Animator.AnimatorListener> hideListenerProvider,
      Provider<Animator.AnimatorListener> showListenerProvider,
      Provider<PulseAnimator> pulseAnimatorProvider,
      Provider<AccelerateInterpolator> interpolatorProvider) {
    return new GameVersusFragment_MembersInjector(profileBehaviorProvider, topUpAnimatorProvider, topDownAnimatorProvider, bottomUpAnimatorProvider, bottomDowAnimatorProvider, hideListenerProvider, showListenerProvider, pulseAnimatorProvider, interpolatorProvider);
  }

  @Override
  public void injectMembers(GameVersusFragment instance) {
    // Objects are requested in this order. If a get() throws, the fields set above keep their new
    // values and those below keep their old ones.
    injectProfileBehavior(instance, profileBehaviorProvider.get());
    injectTopUpAnimator(instance, topUpAnimatorProvider.get());
    injectTopDownAnimator(instance, topDownAnimatorProvider.get());
    injectBottomUpAnimator(instance, bottomUpAnimatorProvider.get());
    injectBottomDowAnimator(instance, bottomDowAnimatorProvider.get());
    // With GameVersusModule's hide listener, the target view turns invisible when a slide ends;
    // the show listener below makes it visible when one starts.
    injectHideListener(instance, hideListenerProvider.get());
    injectShowListener(instance, showListenerProvider.get());
    injectPulseAnimator(instance, pulseAnimatorProvider.get());
    injectInterpolator(instance, interpolatorProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever is passed, null included, ends up in the field.
   */
  public static void injectProfileBehavior(GameVersusFragment instance, ProfileBehavior profileBehavior) {
    instance.profileBehavior = profileBehavior;
  }

  public static void injectTopUpAnimator(GameVersusFragment instance, SlideTopUpAnimator topUpAnimator) {
    instance.topUpAnimator = topUpAnimator;
  }

  public static void injectTopDownAnimator(GameVersusFragment instance, SlideTopDownAnimator topDownAnimator) {
    instance.topDownAnimator = topDownAnimator;
  }

  public static void injectBottomUpAnimator(GameVersusFragment instance, SlideBottomUpAnimator bottomUpAnimator) {
    instance.bottomUpAnimator = bottomUpAnimator;
  }

  public static void injectBottomDowAnimator(GameVersusFragment instance, SlideBottomDownAnimator bottomDowAnimator) {
    instance.bottomDowAnimator = bottomDowAnimator;
  }

  public static void injectHideListener(GameVersusFragment instance, Animator.AnimatorListener hideListener) {
    instance.hideListener = hideListener;
  }

  public static void injectShowListener(GameVersusFragment instance, Animator.AnimatorListener showListener) {
    instance.showListener = showListener;
  }

  public static void injectPulseAnimator(GameVersusFragment instance, PulseAnimator pulseAnimator) {
    instance.pulseAnimator = pulseAnimator;
  }

  /**
   * The module's provider builds an AccelerateInterpolator with its default factor, so slides
   * start slow and then speed up.
   */
  public static void injectInterpolator(GameVersusFragment instance, AccelerateInterpolator interpolator) {
    instance.interpolator = interpolator;
  }
}
