/*
 * Dagger factory for the e-mail user source. get takes a LoginService from its provider and passes
 * it, with the stored module instance, to the static helper. The helper calls the module method
 * and rejects a null result.
 */
package ru.fenranor.lingo.sign_up.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.REST.LoginService;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory implements Factory<CreateEMailUserSource> {
  private final CreateEMailUserSourceImpl module;
  /**
   * Read on each get, so a LoginService is obtained only when a source is built.
   */
  private final Provider<LoginService> loginServiceProvider;

  public CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory(CreateEMailUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public CreateEMailUserSource get() {
    return provideCreateEMailUserSource(module, loginServiceProvider.get());
  }

  public static CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory create(CreateEMailUserSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory(module, loginServiceProvider);
  }

  public static CreateEMailUserSource provideCreateEMailUserSource(CreateEMailUserSourceImpl instance, LoginService loginService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateEMailUserSource(loginService));
  }
}
