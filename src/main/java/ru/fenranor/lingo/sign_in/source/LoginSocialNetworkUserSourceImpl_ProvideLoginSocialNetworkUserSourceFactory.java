/*
 * Dagger factory for the LoginSocialNetworkUserSource binding. It holds the module and a
 * LoginService provider without asking the provider, and get fetches a LoginService and gives it
 * to the module method through the static provideLoginSocialNetworkUserSource.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.REST.LoginService;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory implements Factory<LoginSocialNetworkUserSource> {
  private final LoginSocialNetworkUserSourceImpl module;
  private final Provider<LoginService> loginServiceProvider;

  public LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory(LoginSocialNetworkUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginSocialNetworkUserSource get() {
    // The provider is consulted on every get, so each call yields a new forwarding object over the
    // LoginService the provider returns at that time.
    return provideLoginSocialNetworkUserSource(module, loginServiceProvider.get());
  }

  public static LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory create(LoginSocialNetworkUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory(module, loginServiceProvider);
  }

  public static LoginSocialNetworkUserSource provideLoginSocialNetworkUserSource(LoginSocialNetworkUserSourceImpl instance, LoginService loginService) {
    // The non-null check throws NullPointerException on a null module result, which the Kotlin
    // method's non-null return type prevents.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSocialNetworkUserSource(loginService));
  }
}
