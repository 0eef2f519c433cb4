/*
 * Builds ContentDownloadJobUseCase from its five dependencies. create stores one provider per
 * dependency, and get resolves all five and hands them to newInstance, which calls the constructor
 * in the same parameter order. In ContentDownloadJobComponent, the download source is
 * ImagesZipDownloadContentSource and the progress source is ProvidedDownloadProgressSource over
 * the system DownloadManager. The id source there is the preference-backed object from
 * PreferencesDownloadIdSourceImpl.
 */
package ru.fenranor.lingo.content_download_job;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.content_download_job.source.DownloadContentSource;
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSource;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase;

/**
 * Builds ContentDownloadJobUseCase from providers asked on every get call; this factory caches
 * nothing.
 */
public final class ContentDownloadJobUseCase_Factory implements Factory<ContentDownloadJobUseCase> {
  /**
   * Resolved only inside get, so building the factory resolves none of the five.
   */
  private final Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  /**
   * Resolves to the source that starts the archive download.
   */
  private final Provider<DownloadContentSource> downloadContentSourceProvider;

  /**
   * Resolves to the source that reads download size and progress through DownloadManager.
   */
  private final Provider<DownloadProgressSource> downloadProgressSourceProvider;

  /**
   * Resolves to the preference-backed download id.
   */
  private final Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider;

  private final Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  public ContentDownloadJobUseCase_Factory(
      Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider,
      Provider<DownloadContentSource> downloadContentSourceProvider,
      Provider<DownloadProgressSource> downloadProgressSourceProvider,
      Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider,
      Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider) {
    this.checkContentUpdateUseCaseProvider = checkContentUpdateUseCaseProvider;
    this.downloadContentSourceProvider = downloadContentSourceProvider;
    this.downloadProgressSourceProvider = downloadProgressSourceProvider;
    this.preferencesDownloadIdSourceProvider = preferencesDownloadIdSourceProvider;
    this.preferencesUpdatingStateSourceProvider = preferencesUpdatingStateSourceProvider;
  }

  @Override
  public ContentDownloadJobUseCase get() {
    // All five providers are asked on each call in field order; any caching belongs to the
    // providers themselves.
    return newInstance(checkContentUpdateUseCaseProvider.get(), downloadContentSourceProvider.get(),
        downloadProgressSourceProvider.get(), preferencesDownloadIdSourceProvider.get(),
        preferencesUpdatingStateSourceProvider.get());
  }

  public static ContentDownloadJobUseCase_Factory create(
      Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider,
      Provider<DownloadContentSource> downloadContentSourceProvider,
      Provider<DownloadProgressSource> downloadProgressSourceProvider,
      Provider<PreferencesDownloadIdSource> preferencesDownloadIdSourceProvider,
      Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider) {
    // The argument order matches the constructor. The five types all differ, so a swapped pair
    // would not compile.
    return new ContentDownloadJobUseCase_Factory(checkContentUpdateUseCaseProvider,
        downloadContentSourceProvider, downloadProgressSourceProvider,
        preferencesDownloadIdSourceProvider, preferencesUpdatingStateSourceProvider);
  }

  public static ContentDownloadJobUseCase newInstance(
      CheckContentUpdateUseCase checkContentUpdateUseCase,
      DownloadContentSource downloadContentSource, DownloadProgressSource downloadProgressSource,
      PreferencesDownloadIdSource preferencesDownloadIdSource,
      PreferencesUpdatingStateSource preferencesUpdatingStateSource) {
    // Used by get and by any caller that already holds the five dependencies.
    return new ContentDownloadJobUseCase(checkContentUpdateUseCase, downloadContentSource,
        downloadProgressSource, preferencesDownloadIdSource, preferencesUpdatingStateSource);
  }
}
