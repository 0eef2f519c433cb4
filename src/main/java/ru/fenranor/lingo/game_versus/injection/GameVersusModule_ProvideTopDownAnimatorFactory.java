/*
 * Dagger factory for the slide-in-from-above animator. get() routes through the static method to
 * the module's provideTopDownAnimator, which builds a new SlideTopDownAnimator per call.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_versus.anim.SlideTopDownAnimator;

public final class GameVersusModule_ProvideTopDownAnimatorFactory implements Factory<SlideTopDownAnimator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideTopDownAnimatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public SlideTopDownAnimator get() {
    return provideTopDownAnimator(module);
  }

  public static GameVersusModule_ProvideTopDownAnimatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideTopDownAnimatorFactory(module);
  }

  public static SlideTopDownAnimator provideTopDownAnimator(GameVersusModule instance) {
    // Usable without a factory instance; a null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopDownAnimator());
  }
}
