/*
 * Turns AppModule.provideGameServerClient into a provider that needs a Gson. get() first pulls a
 * Gson from gsonProvider and then hands it to the module, which builds a client with fresh socket
 * options and a new PublishSubject. A null result fails the call.
 */
package ru.fenranor.lingo.common.injection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.GameServerClient;

public final class AppModule_ProvideGameServerClientFactory implements Factory<GameServerClient> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideGameServerClientFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GameServerClient get() {
    // With the component's DoubleCheck-wrapped Gson provider passed in, this yields the shared
    // Gson, not a new one.
    return provideGameServerClient(module, gsonProvider.get());
  }

  public static AppModule_ProvideGameServerClientFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideGameServerClientFactory(module, gsonProvider);
  }

  public static GameServerClient provideGameServerClient(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameServerClient(gson));
  }
}
