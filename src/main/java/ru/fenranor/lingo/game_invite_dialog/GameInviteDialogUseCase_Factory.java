/*
 * Lets Dagger build GameInviteDialogUseCase. create stores a ServerClientSource provider, and get
 * asks it and hands the source to newInstance, which calls the constructor.
 */
package ru.fenranor.lingo.game_invite_dialog;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;

/**
 * Builds GameInviteDialogUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GameInviteDialogUseCase_Factory implements Factory<GameInviteDialogUseCase> {
  private final Provider<ServerClientSource> serverClientSourceProvider;

  public GameInviteDialogUseCase_Factory(
      Provider<ServerClientSource> serverClientSourceProvider) {
    this.serverClientSourceProvider = serverClientSourceProvider;
  }

  @Override
  public GameInviteDialogUseCase get() {
    // The provider decides whether objects are shared. The dialog component passes one wrapped in
    // DoubleCheck, so every use case built there reuses one ServerClientSource.
    return newInstance(
        serverClientSourceProvider.get());
  }

  public static GameInviteDialogUseCase_Factory create(
      Provider<ServerClientSource> serverClientSourceProvider) {
    return new GameInviteDialogUseCase_Factory(
        serverClientSourceProvider);
  }

  public static GameInviteDialogUseCase newInstance(
      ServerClientSource serverClientSource) {
    return new GameInviteDialogUseCase(
        serverClientSource);
  }
}
