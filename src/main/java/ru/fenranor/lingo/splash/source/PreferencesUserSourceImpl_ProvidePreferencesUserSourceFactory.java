/*
 * Dagger factory that gets a PreferencesUserSource from the providePreferencesUserSource method of
 * the PreferencesUserSourceImpl module it holds. It feeds that method a PreferencesClient taken
 * from a provider. The instance get method goes through the static providePreferencesUserSource,
 * which other code can also call directly with a ready client.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory implements Factory<PreferencesUserSource> {
  private final PreferencesUserSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory(PreferencesUserSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesUserSource get() {
    return providePreferencesUserSource(module, preferencesClientProvider.get());
  }

  public static PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory create(PreferencesUserSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesUserSource providePreferencesUserSource(PreferencesUserSourceImpl instance, PreferencesClient preferencesClient) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesUserSource(preferencesClient));
  }
}
