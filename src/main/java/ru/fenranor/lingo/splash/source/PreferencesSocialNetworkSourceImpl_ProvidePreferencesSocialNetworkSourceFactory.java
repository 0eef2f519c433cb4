package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck around
 * this factory.
 */
public final class PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory implements Factory<PreferencesSocialNetworkSource> {
  private final PreferencesSocialNetworkSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory(PreferencesSocialNetworkSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesSocialNetworkSource get() {
    return providePreferencesSocialNetworkSource(module, preferencesClientProvider.get());
  }

  public static PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory create(PreferencesSocialNetworkSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesSocialNetworkSource providePreferencesSocialNetworkSource(PreferencesSocialNetworkSourceImpl instance, PreferencesClient preferencesClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesSocialNetworkSource(preferencesClient));
  }
}
