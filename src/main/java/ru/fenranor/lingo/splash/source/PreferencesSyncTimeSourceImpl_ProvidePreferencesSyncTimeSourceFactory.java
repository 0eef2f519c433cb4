/*
 * Dagger factory for PreferencesSyncTimeSource: get() takes a PreferencesClient from its provider
 * and passes it with the module to the static providePreferencesSyncTimeSource, which calls the
 * module method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory implements Factory<PreferencesSyncTimeSource> {
  private final PreferencesSyncTimeSourceImpl module;

  /**
   * Asked once per get; the factory holds the provider, not a client, so each call may wrap a
   * different client.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory(PreferencesSyncTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesSyncTimeSource get() {
    return providePreferencesSyncTimeSource(module, preferencesClientProvider.get());
  }

  public static PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory create(PreferencesSyncTimeSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesSyncTimeSource providePreferencesSyncTimeSource(PreferencesSyncTimeSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws NullPointerException when the module method returns null, so no null source is handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesSyncTimeSource(preferencesClient));
  }
}
