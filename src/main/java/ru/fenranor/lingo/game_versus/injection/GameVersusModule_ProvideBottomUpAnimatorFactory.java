/*
 * Dagger factory for the slide-in-from-below animator. get() delegates to the static method on
 * every call, so each call yields a fresh SlideBottomUpAnimator and nothing is cached here.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_versus.anim.SlideBottomUpAnimator;

public final class GameVersusModule_ProvideBottomUpAnimatorFactory implements Factory<SlideBottomUpAnimator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideBottomUpAnimatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public SlideBottomUpAnimator get() {
    return provideBottomUpAnimator(module);
  }

  public static GameVersusModule_ProvideBottomUpAnimatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideBottomUpAnimatorFactory(module);
  }

  public static SlideBottomUpAnimator provideBottomUpAnimator(GameVersusModule instance) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomUpAnimator());
  }
}
