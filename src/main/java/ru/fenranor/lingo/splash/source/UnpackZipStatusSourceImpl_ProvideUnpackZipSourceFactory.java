/*
 * Dagger factory for the UnpackZipStatusSource binding. It holds the UnpackZipStatusSourceImpl
 * module and a PreferencesClient provider and joins them through the module's
 * provideUnpackZipSource method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory implements Factory<UnpackZipStatusSource> {
  private final UnpackZipStatusSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  public UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory(UnpackZipStatusSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public UnpackZipStatusSource get() {
    // A PreferencesClient is requested from its provider on each get, before the module is called.
    return provideUnpackZipSource(module, preferencesClientProvider.get());
  }

  public static UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory create(UnpackZipStatusSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory(module, preferencesClientProvider);
  }

  public static UnpackZipStatusSource provideUnpackZipSource(UnpackZipStatusSourceImpl instance, PreferencesClient preferencesClient) {
    // The module result is null-checked here, so a null from the module ends in an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUnpackZipSource(preferencesClient));
  }
}
