/*
 * Builds the download-id source through PreferencesDownloadIdSourceImpl, resolving the
 * PreferencesClient provider on each get. The client is whatever the enclosing component supplies
 * for PreferencesClient. Both ContentDownloadUseCase and ContentDownloadJobUseCase take the source
 * this factory builds.
 */
package ru.fenranor.lingo.content_download_job.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory implements Factory<PreferencesDownloadIdSource> {
  private final PreferencesDownloadIdSourceImpl module;

  /**
   * Resolved on each get call, not when the factory is built.
   */
  private final Provider<PreferencesClient> preferencesClientProvider;

  public PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory(PreferencesDownloadIdSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
  }

  @Override
  public PreferencesDownloadIdSource get() {
    // Each call builds a new source object; any sharing is left to the component's ViewScope.
    return providePreferencesSyncTimeSource(module, preferencesClientProvider.get());
  }

  public static PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory create(PreferencesDownloadIdSourceImpl module, Provider<PreferencesClient> preferencesClientProvider) {
    return new PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory(module, preferencesClientProvider);
  }

  public static PreferencesDownloadIdSource providePreferencesSyncTimeSource(PreferencesDownloadIdSourceImpl instance, PreferencesClient preferencesClient) {
    // Throws NullPointerException on a null source and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesSyncTimeSource(preferencesClient));
  }
}
