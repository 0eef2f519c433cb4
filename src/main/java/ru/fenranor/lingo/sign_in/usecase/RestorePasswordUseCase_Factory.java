/*
 * Builds RestorePasswordUseCase for Dagger from one RestorePasswordSource provider. The provider
 * is stored and only asked when get runs, and each get yields a new use case through the static
 * newInstance.
 */
package ru.fenranor.lingo.sign_in.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.RestorePasswordSource;

/** Builds RestorePasswordUseCase from providers asked on every get call; caches nothing. */
public final class RestorePasswordUseCase_Factory implements Factory<RestorePasswordUseCase> {
  private final Provider<RestorePasswordSource> restorePasswordSourceProvider;

  public RestorePasswordUseCase_Factory(Provider<RestorePasswordSource> restorePasswordSourceProvider) {
    this.restorePasswordSourceProvider = restorePasswordSourceProvider;
  }

  @Override
  public RestorePasswordUseCase get() {
    // With the @ViewScope RestorePasswordSource binding behind this provider, use cases built in
    // one component share one source.
    return newInstance(restorePasswordSourceProvider.get());
  }

  public static RestorePasswordUseCase_Factory create(Provider<RestorePasswordSource> restorePasswordSourceProvider) {
    return new RestorePasswordUseCase_Factory(restorePasswordSourceProvider);
  }

  public static RestorePasswordUseCase newInstance(RestorePasswordSource restorePasswordSource) {
    return new RestorePasswordUseCase(restorePasswordSource);
  }
}
