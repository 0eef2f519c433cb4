/*
 * Sets the service's one injected field from its provider, asking the provider once per
 * injectMembers call. As a result, each onStartJob gets a use case from that start's own
 * component. The static method writes the lateinit field directly, which Kotlin exposes with the
 * property's visibility.
 */
package ru.fenranor.lingo.content_download_job;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of ContentDownloadJobService, which the platform creates, not Dagger.
 */
public final class ContentDownloadJobService_MembersInjector implements MembersInjector<ContentDownloadJobService> {
  private final Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider;

  public ContentDownloadJobService_MembersInjector(
      Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider) {
    this.contentDownloadJobUseCaseProvider = contentDownloadJobUseCaseProvider;
  }

  public static MembersInjector<ContentDownloadJobService> create(
      Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider) {
    return new ContentDownloadJobService_MembersInjector(contentDownloadJobUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentDownloadJobService instance) {
    injectContentDownloadJobUseCase(instance, contentDownloadJobUseCaseProvider.get());
  }

  /**
   * Overwrites any use case set by an earlier injection.
   */
  public static void injectContentDownloadJobUseCase(ContentDownloadJobService instance,
      ContentDownloadJobUseCase contentDownloadJobUseCase) {
    instance.contentDownloadJobUseCase = contentDownloadJobUseCase;
  }
}
