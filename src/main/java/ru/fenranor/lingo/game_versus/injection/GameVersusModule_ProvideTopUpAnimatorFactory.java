/*
 * Dagger factory for the slide-out-to-top animator. Each get() returns a new SlideTopUpAnimator
 * made by the held module, and the factory keeps none of them.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_versus.anim.SlideTopUpAnimator;

public final class GameVersusModule_ProvideTopUpAnimatorFactory implements Factory<SlideTopUpAnimator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideTopUpAnimatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public SlideTopUpAnimator get() {
    return provideTopUpAnimator(module);
  }

  public static GameVersusModule_ProvideTopUpAnimatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideTopUpAnimatorFactory(module);
  }

  public static SlideTopUpAnimator provideTopUpAnimator(GameVersusModule instance) {
    // A null from the module is turned into an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpAnimator());
  }
}
