/*
 * Dagger factory for the CreateSocialNetworkUserSource binding. It keeps the module and a
 * LoginService provider, and get fetches a LoginService and passes it to the module method through
 * the static provideCreateSocialNetworkUserSource. Nothing is read from the provider until get
 * runs.
 */
package ru.fenranor.lingo.sign_in.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.REST.LoginService;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory implements Factory<CreateSocialNetworkUserSource> {
  private final CreateSocialNetworkUserSourceImpl module;
  private final Provider<LoginService> loginServiceProvider;

  public CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory(CreateSocialNetworkUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public CreateSocialNetworkUserSource get() {
    // The provider is asked again on every get, so a new forwarding object is made around whatever
    // LoginService that provider returns at that moment.
    return provideCreateSocialNetworkUserSource(module, loginServiceProvider.get());
  }

  public static CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory create(CreateSocialNetworkUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory(module, loginServiceProvider);
  }

  public static CreateSocialNetworkUserSource provideCreateSocialNetworkUserSource(CreateSocialNetworkUserSourceImpl instance, LoginService loginService) {
    // The null check cannot fire for this module, because the Kotlin method's return type is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateSocialNetworkUserSource(loginService));
  }
}
