/*
 * Produces GamePlayCancelUseCase around the ServerClientSource that it sends RESET through. get
 * asks the provider for a source, and newInstance passes it to the constructor; create and the
 * constructor only store the provider.
 */
package ru.fenranor.lingo.game_play_cancel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;

/**
 * Builds GamePlayCancelUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayCancelUseCase_Factory implements Factory<GamePlayCancelUseCase> {
  private final Provider<ServerClientSource> serverClientSourceProvider;

  public GamePlayCancelUseCase_Factory(
      Provider<ServerClientSource> serverClientSourceProvider) {
    this.serverClientSourceProvider = serverClientSourceProvider;
  }

  @Override
  public GamePlayCancelUseCase get() {
    // Returns a new use case on each call; the provider decides whether they all send through the
    // same source.
    return newInstance(
        serverClientSourceProvider.get());
  }

  public static GamePlayCancelUseCase_Factory create(
      Provider<ServerClientSource> serverClientSourceProvider) {
    return new GamePlayCancelUseCase_Factory(
        serverClientSourceProvider);
  }

  public static GamePlayCancelUseCase newInstance(
      ServerClientSource serverClientSource) {
    return new GamePlayCancelUseCase(
        serverClientSource);
  }
}
