/*
 * Lets Dagger build ContentDownloadUseCase, whose one dependency is the stored download-id source.
 * create keeps the provider, and get resolves it and passes it to newInstance. In both components
 * shown, that source is the preference-backed object built by PreferencesDownloadIdSourceImpl.
 */
package ru.fenranor.lingo.content_download;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource;

/**
 * Builds ContentDownloadUseCase from a provider asked on every get call; this factory caches
 * nothing.
 */
public final class ContentDownloadUseCase_Factory implements Factory<ContentDownloadUseCase> {
  private final Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider;

  public ContentDownloadUseCase_Factory(
      Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider) {
    this.preferencesDownloadIdSourceProvider = preferencesDownloadIdSourceProvider;
  }

  @Override
  public ContentDownloadUseCase get() {
    return newInstance(preferencesDownloadIdSourceProvider.get());
  }

  public static ContentDownloadUseCase_Factory create(
      Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider) {
    return new ContentDownloadUseCase_Factory(preferencesDownloadIdSourceProvider);
  }

  public static ContentDownloadUseCase newInstance(
      PreferencesDownloadIdSource preferencesDownloadIdSource) {
    // Lets callers that already hold the source skip the provider.
    return new ContentDownloadUseCase(preferencesDownloadIdSource);
  }
}
