/*
 * Dagger factory for FirstRunSource: get() reads a PreferencesClient from its provider and passes
 * it with the module to the static provideFirstRunSource, whose module method returns the
 * preferences-backed first-run flag.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class FirstRunSourceImpl_ProvideFirstRunSourceFactory implements Factory<FirstRunSource> {
  private final FirstRunSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public FirstRunSourceImpl_ProvideFirstRunSourceFactory(FirstRunSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public FirstRunSource get() {
    // The provider is asked on each get, so every call builds a new source around the client it
    // returns then.
    return provideFirstRunSource(module, preferencesClientProvider.get());
  }

  public static FirstRunSourceImpl_ProvideFirstRunSourceFactory create(FirstRunSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new FirstRunSourceImpl_ProvideFirstRunSourceFactory(module, preferencesClientProvider);
  }

  public static FirstRunSource provideFirstRunSource(FirstRunSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstRunSource(preferencesClient));
  }
}
