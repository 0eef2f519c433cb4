/*
 * Dagger factory for the LoginEMailUserSource binding. The constructor and create only store the
 * module and a LoginService provider, and get asks the provider for a LoginService and hands it to
 * the module method through the static provideLoginEMailUserSource.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.REST.LoginService;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory implements Factory<LoginEMailUserSource> {
  private final LoginEMailUserSourceImpl module;
  private final Provider<LoginService> loginServiceProvider;

  public LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory(LoginEMailUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginEMailUserSource get() {
    return provideLoginEMailUserSource(module, loginServiceProvider.get());
  }

  public static LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory create(LoginEMailUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory(module, loginServiceProvider);
  }

  public static LoginEMailUserSource provideLoginEMailUserSource(LoginEMailUserSourceImpl instance, LoginService loginService) {
    // NullPointerException would come from here if the module returned null; its non-null Kotlin
    // return type rules that out.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginEMailUserSource(loginService));
  }
}
