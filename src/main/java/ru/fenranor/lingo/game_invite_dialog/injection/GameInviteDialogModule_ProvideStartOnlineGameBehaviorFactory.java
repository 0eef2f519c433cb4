/*
 * Factory for the StartGameBehavior binding of the invite dialog. Each get call asks the stored
 * module for a new StartOnlineGameBehavior through the static helper.
 */
package ru.fenranor.lingo.game_invite_dialog.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;

public final class GameInviteDialogModule_ProvideStartOnlineGameBehaviorFactory implements Factory<StartGameBehavior> {
  private final GameInviteDialogModule module;

  public GameInviteDialogModule_ProvideStartOnlineGameBehaviorFactory(GameInviteDialogModule module) {
    this.module = module;
  }

  @Override
  public StartGameBehavior get() {
    return provideStartOnlineGameBehavior(module);
  }

  public static GameInviteDialogModule_ProvideStartOnlineGameBehaviorFactory create(GameInviteDialogModule module) {
    return new GameInviteDialogModule_ProvideStartOnlineGameBehaviorFactory(module);
  }

  /**
   * Static, so the behavior can be built from a module instance alone, without a factory object; a
   * null from the module throws instead of being returned.
   */
  public static StartGameBehavior provideStartOnlineGameBehavior(GameInviteDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartOnlineGameBehavior());
  }
}
