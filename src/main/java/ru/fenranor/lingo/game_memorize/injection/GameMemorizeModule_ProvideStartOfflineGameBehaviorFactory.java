/*
 * Factory for the memorize game's StartGameBehavior binding. Each get call reaches the module's
 * provideStartOfflineGameBehavior through the static helper, which creates a new
 * StartOfflineGameBehavior.
 */
package ru.fenranor.lingo.game_memorize.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GameMemorizeModule_ProvideStartOfflineGameBehaviorFactory implements Factory<StartGameBehavior> {
  private final GameMemorizeModule module;

  public GameMemorizeModule_ProvideStartOfflineGameBehaviorFactory(GameMemorizeModule module) {
    this.module = module;
  }

  @Override
  public StartGameBehavior get() {
    return provideStartOfflineGameBehavior(module);
  }

  public static GameMemorizeModule_ProvideStartOfflineGameBehaviorFactory create(GameMemorizeModule module) {
    return new GameMemorizeModule_ProvideStartOfflineGameBehaviorFactory(module);
  }

  public static StartGameBehavior provideStartOfflineGameBehavior(GameMemorizeModule instance) {
    // A null from the @Provides method throws here, so the activity never gets a null behavior for
    // play again.
    return Preconditions.checkNotNullFromProvides(instance.provideStartOfflineGameBehavior());
  }
}
