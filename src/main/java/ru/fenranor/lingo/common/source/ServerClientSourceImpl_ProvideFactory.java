/*
 * Lets the dependency injector obtain a ServerClientSource from the ServerClientSourceImpl module.
 * get fetches the game server client and Gson from their providers, then passes them with the
 * module to the static provide, which calls the module's provide method. The module builds a new
 * GameServerClientSource on each call, so every get returns a fresh source over whatever client
 * the provider gives.
 */
package ru.fenranor.lingo.common.source;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.GameServerClient;

public final class ServerClientSourceImpl_ProvideFactory implements Factory<ServerClientSource> {
  private final ServerClientSourceImpl module;

  private final Provider<GameServerClient> gameServerClientProvider;

  private final Provider<Gson> gsonProvider;

  public ServerClientSourceImpl_ProvideFactory(ServerClientSourceImpl module, Provider<GameServerClient> gameServerClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gameServerClientProvider = gameServerClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServerClientSource get() {
    return provide(module, gameServerClientProvider.get(), gsonProvider.get());
  }

  public static ServerClientSourceImpl_ProvideFactory create(ServerClientSourceImpl module, Provider<GameServerClient> gameServerClientProvider, Provider<Gson> gsonProvider) {
    return new ServerClientSourceImpl_ProvideFactory(module, gameServerClientProvider, gsonProvider);
  }

  public static ServerClientSource provide(ServerClientSourceImpl instance, GameServerClient gameServerClient, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches a point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provide(gameServerClient, gson));
  }
}
