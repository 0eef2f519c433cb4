/*
 * Dagger factory for GetRemoteUserNameSource: get resolves a LoginService from its provider and
 * hands it with the module to the static provide, which builds the source.
 */
package ru.fenranor.lingo.game_profile.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.REST.LoginService;

public final class GetRemoteUserNameSourceImpl_ProvideFactory implements Factory<GetRemoteUserNameSource> {
  private final GetRemoteUserNameSourceImpl module;

  /**
   * Kept as a Provider so the LoginService is resolved at each get, not when the factory is built.
   */
  private final Provider<LoginService> loginServiceProvider;

  public GetRemoteUserNameSourceImpl_ProvideFactory(GetRemoteUserNameSourceImpl module, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public GetRemoteUserNameSource get() {
    // The LoginService is fetched before the module is called, so a failure in its provider stops
    // the source from being built.
    return provide(module, loginServiceProvider.get());
  }

  public static GetRemoteUserNameSourceImpl_ProvideFactory create(GetRemoteUserNameSourceImpl module, Provider<LoginService> loginServiceProvider) {
    return new GetRemoteUserNameSourceImpl_ProvideFactory(module, loginServiceProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static GetRemoteUserNameSource provide(GetRemoteUserNameSourceImpl instance, LoginService loginService) {
    return Preconditions.checkNotNullFromProvides(instance.provide(loginService));
  }
}
