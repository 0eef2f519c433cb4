/*
 * Adapts GameInviteModule.provideAdapter to Dagger's Factory. get calls the module each time, so
 * caching comes only from the DoubleCheck wrapper the component adds.
 */
package ru.fenranor.lingo.game_invite.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.fenranor.lingo.game_invite.adapter.GameInviteAdapter;

public final class GameInviteModule_ProvideAdapterFactory implements Factory<GameInviteAdapter> {
  private final GameInviteModule module;

  public GameInviteModule_ProvideAdapterFactory(GameInviteModule module) {
    this.module = module;
  }

  @Override
  public GameInviteAdapter get() {
    return provideAdapter(module);
  }

  public static GameInviteModule_ProvideAdapterFactory create(GameInviteModule module) {
    return new GameInviteModule_ProvideAdapterFactory(module);
  }

  public static GameInviteAdapter provideAdapter(GameInviteModule instance) {
    // A null from the module is rejected here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
