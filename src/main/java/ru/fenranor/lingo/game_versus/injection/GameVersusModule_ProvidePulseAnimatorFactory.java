/*
 * Dagger factory for PulseAnimator. get() asks the module each time, which returns a new animator
 * with no pulse running; nothing is kept in the factory.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_versus.anim.PulseAnimator;

public final class GameVersusModule_ProvidePulseAnimatorFactory implements Factory<PulseAnimator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvidePulseAnimatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public PulseAnimator get() {
    return providePulseAnimator(module);
  }

  public static GameVersusModule_ProvidePulseAnimatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvidePulseAnimatorFactory(module);
  }

  public static PulseAnimator providePulseAnimator(GameVersusModule instance) {
    // Rejects a null from the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.providePulseAnimator());
  }
}
