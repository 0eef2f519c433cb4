/*
 * Hands out the StartGameBehavior that GamePlayModule provides. Both get and the static
 * provideStartOnlineGameBehavior call the module's method, and a null from that method stops
 * injection with a NullPointerException before it can reach a field.
 */
package ru.fenranor.lingo.game_play.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GamePlayModule_ProvideStartOnlineGameBehaviorFactory implements Factory<StartGameBehavior> {
  private final GamePlayModule module;

  public GamePlayModule_ProvideStartOnlineGameBehaviorFactory(GamePlayModule module) {
    this.module = module;
  }

  @Override
  public StartGameBehavior get() {
    // Calls the module again on every get; this factory keeps no instance.
    return provideStartOnlineGameBehavior(module);
  }

  public static GamePlayModule_ProvideStartOnlineGameBehaviorFactory create(GamePlayModule module) {
    return new GamePlayModule_ProvideStartOnlineGameBehaviorFactory(module);
  }

  public static StartGameBehavior provideStartOnlineGameBehavior(GamePlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartOnlineGameBehavior());
  }
}
