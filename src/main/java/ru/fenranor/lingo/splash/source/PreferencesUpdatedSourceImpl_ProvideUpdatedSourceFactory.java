/*
 * Dagger factory for PreferencesUpdatedSource: get() takes a PreferencesClient from its provider
 * and passes it with the module to the static provideUpdatedSource, whose module method returns a
 * source that writes one boolean preference.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory implements Factory<PreferencesUpdatedSource> {
  private final PreferencesUpdatedSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory(PreferencesUpdatedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesUpdatedSource get() {
    // The provider is asked on each get, so every call wraps the client it returns at that moment.
    return provideUpdatedSource(module, preferencesClientProvider.get());
  }

  public static PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory create(PreferencesUpdatedSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesUpdatedSource provideUpdatedSource(PreferencesUpdatedSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatedSource(preferencesClient));
  }
}
