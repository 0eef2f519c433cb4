/*
 * Gives Dagger the LinearLayoutManager from GameProfileModule's provideActionsLayoutManager. Each
 * get calls the module again, so whether managers are shared depends on the module and component,
 * not on this class. A null from the module throws at once.
 */
package ru.fenranor.lingo.game_profile.injection;

import androidx.recyclerview.widget.LinearLayoutManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameProfileModule_ProvideActionsLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideActionsLayoutManagerFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideActionsLayoutManager(module);
  }

  public static GameProfileModule_ProvideActionsLayoutManagerFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideActionsLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideActionsLayoutManager(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsLayoutManager());
  }
}
