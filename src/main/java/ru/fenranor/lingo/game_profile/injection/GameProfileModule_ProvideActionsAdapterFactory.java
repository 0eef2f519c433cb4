/*
 * Lets Dagger get the ActionsAdapter from GameProfileModule. get calls the module's
 * provideActionsAdapter every time, with no caching here, and a null result throws
 * NullPointerException from checkNotNullFromProvides.
 */
package ru.fenranor.lingo.game_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.adapter.ActionsAdapter;

public final class GameProfileModule_ProvideActionsAdapterFactory implements Factory<ActionsAdapter> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideActionsAdapterFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public ActionsAdapter get() {
    return provideActionsAdapter(module);
  }

  public static GameProfileModule_ProvideActionsAdapterFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideActionsAdapterFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the adapter without making a factory.
   */
  public static ActionsAdapter provideActionsAdapter(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsAdapter());
  }
}
