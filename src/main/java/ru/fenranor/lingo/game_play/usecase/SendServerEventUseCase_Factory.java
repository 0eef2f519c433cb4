/*
 * Makes a SendServerEventUseCase around a single ServerClientSource. get takes a source from the
 * stored provider and passes it to newInstance, which calls the constructor; create builds the
 * factory itself from that provider.
 */
package ru.fenranor.lingo.game_play.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;

/**
 * Builds SendServerEventUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class SendServerEventUseCase_Factory implements Factory<SendServerEventUseCase> {
  private final Provider<ServerClientSource> serverClientSourceProvider;

  public SendServerEventUseCase_Factory(
      Provider<ServerClientSource> serverClientSourceProvider) {
    this.serverClientSourceProvider = serverClientSourceProvider;
  }

  @Override
  public SendServerEventUseCase get() {
    // Returns a new use case on every call; it shares the server client with other use cases only
    // when the provider hands back the same source each time.
    return newInstance(
        serverClientSourceProvider.get());
  }

  public static SendServerEventUseCase_Factory create(
      Provider<ServerClientSource> serverClientSourceProvider) {
    return new SendServerEventUseCase_Factory(
        serverClientSourceProvider);
  }

  public static SendServerEventUseCase newInstance(
      ServerClientSource serverClientSource) {
    return new SendServerEventUseCase(
        serverClientSource);
  }
}
