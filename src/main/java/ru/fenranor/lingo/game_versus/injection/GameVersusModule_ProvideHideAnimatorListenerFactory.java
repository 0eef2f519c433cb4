/*
 * Dagger factory for the listener that hides a slide's target when the animation ends. Each get()
 * builds a new listener object through the module, and this class caches nothing.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.nineoldandroids.animation.Animator;

public final class GameVersusModule_ProvideHideAnimatorListenerFactory implements Factory<Animator.AnimatorListener> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideHideAnimatorListenerFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public Animator.AnimatorListener get() {
    return provideHideAnimatorListener(module);
  }

  public static GameVersusModule_ProvideHideAnimatorListenerFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideHideAnimatorListenerFactory(module);
  }

  public static Animator.AnimatorListener provideHideAnimatorListener(GameVersusModule instance) {
    // The module's result passes a null check that throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideHideAnimatorListener());
  }
}
