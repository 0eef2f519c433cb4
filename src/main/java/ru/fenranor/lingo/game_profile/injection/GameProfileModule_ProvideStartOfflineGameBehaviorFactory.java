/*
 * Gives Dagger the StartGameBehavior built by the module's provideStartOfflineGameBehavior. The
 * module is asked anew on each get and must not return null, or checkNotNullFromProvides throws.
 */
package ru.fenranor.lingo.game_profile.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GameProfileModule_ProvideStartOfflineGameBehaviorFactory implements Factory<StartGameBehavior> {
  private final GameProfileModule module;

  public GameProfileModule_ProvideStartOfflineGameBehaviorFactory(GameProfileModule module) {
    this.module = module;
  }

  @Override
  public StartGameBehavior get() {
    return provideStartOfflineGameBehavior(module);
  }

  public static GameProfileModule_ProvideStartOfflineGameBehaviorFactory create(GameProfileModule module) {
    return new GameProfileModule_ProvideStartOfflineGameBehaviorFactory(module);
  }

  /**
   * The return type is the StartGameBehavior interface, so whatever the module returns decides
   * which game screen opens.
   */
  public static StartGameBehavior provideStartOfflineGameBehavior(GameProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartOfflineGameBehavior());
  }
}
