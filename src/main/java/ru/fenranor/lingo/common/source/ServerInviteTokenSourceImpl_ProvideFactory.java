/*
 * Lets the dependency injector get a ServerInviteTokenSource. get takes a game server client from
 * its provider and passes it, with the module, to the static provide. Each call wraps the client
 * in a new object, but reads and writes of the token go to the client, so two sources over the
 * same client see the same token.
 */
package ru.fenranor.lingo.common.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.GameServerClient;

public final class ServerInviteTokenSourceImpl_ProvideFactory implements Factory<ServerInviteTokenSource> {
  private final ServerInviteTokenSourceImpl module;

  private final Provider<GameServerClient> gameServerClientProvider;

  public ServerInviteTokenSourceImpl_ProvideFactory(ServerInviteTokenSourceImpl module, Provider<GameServerClient> gameServerClientProvider) {
    this.module = module;
    this.gameServerClientProvider = gameServerClientProvider;
  }

  @Override
  public ServerInviteTokenSource get() {
    return provide(module, gameServerClientProvider.get());
  }

  public static ServerInviteTokenSourceImpl_ProvideFactory create(ServerInviteTokenSourceImpl module, Provider<GameServerClient> gameServerClientProvider) {
    return new ServerInviteTokenSourceImpl_ProvideFactory(module, gameServerClientProvider);
  }

  public static ServerInviteTokenSource provide(ServerInviteTokenSourceImpl instance, GameServerClient gameServerClient) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provide(gameServerClient));
  }
}
