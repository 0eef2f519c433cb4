/*
 * Wraps the shown-time module as a Provider. get() takes a PreferencesClient from the injected
 * provider at that moment and passes it to the module.
 */
package ru.fenranor.lingo.rate_app_dialog.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class RateAppPollShownTimeSourceImpl_ProvideFactory implements Factory<RateAppPollShownTimeSource> {
  private final RateAppPollShownTimeSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RateAppPollShownTimeSourceImpl_ProvideFactory(RateAppPollShownTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public RateAppPollShownTimeSource get() {
    // Each call yields a new source object; a single shared one needs a DoubleCheck around this
    // factory.
    return provide(module, preferencesClientProvider.get());
  }

  /**
   * Only stores its arguments, so a null module or provider is not detected until get().
   */
  public static RateAppPollShownTimeSourceImpl_ProvideFactory create(RateAppPollShownTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new RateAppPollShownTimeSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  /**
   * A null from the module throws a NullPointerException here.
   */
  public static RateAppPollShownTimeSource provide(RateAppPollShownTimeSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
