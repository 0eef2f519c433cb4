/*
 * Dagger factory for the RestorePasswordSource binding. The module and a LoginService provider are
 * stored unresolved, and get fetches a LoginService and passes it to the module method through the
 * static provideRestorePasswordSource.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.REST.LoginService;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory implements Factory<RestorePasswordSource> {
  private final RestorePasswordSourceImpl module;
  private final Provider<LoginService> loginServiceProvider;

  public RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory(RestorePasswordSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public RestorePasswordSource get() {
    // Because the LoginService is read per get, each call makes a new forwarding object around the
    // service the provider hands out then.
    return provideRestorePasswordSource(module, loginServiceProvider.get());
  }

  public static RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory create(RestorePasswordSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory(module, loginServiceProvider);
  }

  public static RestorePasswordSource provideRestorePasswordSource(RestorePasswordSourceImpl instance, LoginService loginService) {
    // A null return from the module would throw NullPointerException here; the non-null Kotlin
    // return type keeps that from happening.
    return Preconditions.checkNotNullFromProvides(instance.provideRestorePasswordSource(loginService));
  }
}
