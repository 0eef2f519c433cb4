/*
 * Passes GameProfileModule's provideContext to Dagger as the Context binding. Each get asks the
 * module again, and a null return fails at checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_profile.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameProfileModule_ProvideContextFactory implements Factory<Context> {
  private final GameProfileModule module;

  /**
   * The module is kept, not its Context, so the Context is read on each get.
   */
  public GameProfileModule_ProvideContextFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GameProfileModule_ProvideContextFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
