/*
 * Adapts the module's provide method to a Provider. Each get() reads a PreferencesClient from its
 * provider and asks the module for a new poll flag source.
 */
package ru.fenranor.lingo.rate_app_dialog.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class RateAppPollNeededSourceImpl_ProvideFactory implements Factory<RateAppPollNeededSource> {
  private final RateAppPollNeededSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public RateAppPollNeededSourceImpl_ProvideFactory(RateAppPollNeededSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public RateAppPollNeededSource get() {
    // There is no caching at this level, so two get() calls build two sources unless the caller
    // wraps this factory in DoubleCheck.
    return provide(module, preferencesClientProvider.get());
  }

  /**
   * Neither the module nor the client provider is checked or called here; problems surface on
   * get().
   */
  public static RateAppPollNeededSourceImpl_ProvideFactory create(RateAppPollNeededSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new RateAppPollNeededSourceImpl_ProvideFactory(module, preferencesClientProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static RateAppPollNeededSource provide(RateAppPollNeededSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient));
  }
}
