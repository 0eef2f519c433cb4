/*
 * Dagger factory for the slide-out-to-bottom animator. Each get() asks the held module for a new
 * SlideBottomDownAnimator; the factory itself caches nothing.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_versus.anim.SlideBottomDownAnimator;

public final class GameVersusModule_ProvideBottomDownAnimatorFactory implements Factory<SlideBottomDownAnimator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideBottomDownAnimatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public SlideBottomDownAnimator get() {
    return provideBottomDownAnimator(module);
  }

  public static GameVersusModule_ProvideBottomDownAnimatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideBottomDownAnimatorFactory(module);
  }

  public static SlideBottomDownAnimator provideBottomDownAnimator(GameVersusModule instance) {
    // The static form needs no factory object; a null from the module throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomDownAnimator());
  }
}
