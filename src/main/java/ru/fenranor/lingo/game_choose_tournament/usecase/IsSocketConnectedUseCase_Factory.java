/*
 * Lets Dagger build IsSocketConnectedUseCase. create wraps a ServerClientSource provider, and get
 * asks that provider and passes the result to newInstance, which calls the constructor.
 */
package ru.fenranor.lingo.game_choose_tournament.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class IsSocketConnectedUseCase_Factory implements Factory<IsSocketConnectedUseCase> {
  private final Provider<ServerClientSource> serverClientSourceProvider;

  public IsSocketConnectedUseCase_Factory(Provider<ServerClientSource> serverClientSourceProvider) {
    this.serverClientSourceProvider = serverClientSourceProvider;
  }

  @Override
  public IsSocketConnectedUseCase get() {
    return newInstance(serverClientSourceProvider.get());
  }

  public static IsSocketConnectedUseCase_Factory create(Provider<ServerClientSource> serverClientSourceProvider) {
    return new IsSocketConnectedUseCase_Factory(serverClientSourceProvider);
  }

  /**
   * Used on its own, newInstance skips the provider, so a caller can pass any ServerClientSource,
   * and each call returns a new use case.
   */
  public static IsSocketConnectedUseCase newInstance(ServerClientSource serverClientSource) {
    return new IsSocketConnectedUseCase(serverClientSource);
  }
}
