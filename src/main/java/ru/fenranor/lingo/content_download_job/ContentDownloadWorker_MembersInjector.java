/*
 * Sets the worker's two injected fields: the download job use case and the ContentDownloadUseCase
 * that reads the stored download id. Each provider is asked once per injectMembers call.
 * ContentDownloadJobComponent declares inject for the worker, so both come from that graph. The
 * static setters write the lateinit fields directly, which Kotlin exposes with the property's
 * visibility.
 */
package ru.fenranor.lingo.content_download_job;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.content_download.ContentDownloadUseCase;

/**
 * Fills the worker's injected fields; WorkManager creates the worker, not Dagger.
 */
public final class ContentDownloadWorker_MembersInjector implements MembersInjector<ContentDownloadWorker> {
  private final Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider;

  private final Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider;

  public ContentDownloadWorker_MembersInjector(
      Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider,
      Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider) {
    this.contentDownloadJobUseCaseProvider = contentDownloadJobUseCaseProvider;
    this.contentDownloadUseCaseProvider = contentDownloadUseCaseProvider;
  }

  public static MembersInjector<ContentDownloadWorker> create(
      Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider,
      Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider) {
    return new ContentDownloadWorker_MembersInjector(contentDownloadJobUseCaseProvider,
        contentDownloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentDownloadWorker instance) {
    // Job use case first, then the id reader; each call replaces both fields.
    injectContentDownloadJobUseCase(instance, contentDownloadJobUseCaseProvider.get());
    injectContentDownloadUseCase(instance, contentDownloadUseCaseProvider.get());
  }

  public static void injectContentDownloadJobUseCase(ContentDownloadWorker instance,
      ContentDownloadJobUseCase contentDownloadJobUseCase) {
    instance.contentDownloadJobUseCase = contentDownloadJobUseCase;
  }

  /**
   * Direct write for callers that already hold a ContentDownloadUseCase.
   */
  public static void injectContentDownloadUseCase(ContentDownloadWorker instance,
      ContentDownloadUseCase contentDownloadUseCase) {
    instance.contentDownloadUseCase = contentDownloadUseCase;
  }
}
