/*
 * Dagger factory for the listener that makes a slide's target visible when the animation starts.
 * Every get() gives a fresh listener from the module, and none is kept here.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.nineoldandroids.animation.Animator;

public final class GameVersusModule_ProvideShowAnimatorListenerFactory implements Factory<Animator.AnimatorListener> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideShowAnimatorListenerFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public Animator.AnimatorListener get() {
    return provideShowAnimatorListener(module);
  }

  public static GameVersusModule_ProvideShowAnimatorListenerFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideShowAnimatorListenerFactory(module);
  }

  public static Animator.AnimatorListener provideShowAnimatorListener(GameVersusModule instance) {
    // checkNotNullFromProvides throws on a null result rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideShowAnimatorListener());
  }
}
