/*
 * Dagger factory for the AccelerateInterpolator used by the slides. Each get() goes through the
 * static method to the module and returns whatever it builds, a new object each time.
 */
package ru.fenranor.lingo.game_versus.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.view.animation.AccelerateInterpolator;

public final class GameVersusModule_ProvideInterpolatorFactory implements Factory<AccelerateInterpolator> {
  private final GameVersusModule module;

  public GameVersusModule_ProvideInterpolatorFactory(GameVersusModule module) {
    this.module = module;
  }

  @Override
  public AccelerateInterpolator get() {
    return provideInterpolator(module);
  }

  public static GameVersusModule_ProvideInterpolatorFactory create(GameVersusModule module) {
    return new GameVersusModule_ProvideInterpolatorFactory(module);
  }

  public static AccelerateInterpolator provideInterpolator(GameVersusModule instance) {
    // The static entry builds one without a factory instance; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideInterpolator());
  }
}
