/*
 * Assigns a ContentUpdateUseCase to a ContentUpdateWorker that already exists: injectMembers asks
 * the provider for a value on every call and passes it to the static injectContentUpdateUseCase,
 * which writes the field directly.
 */
package ru.fenranor.lingo.content_update_job;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase;

/**
 * Fills the worker's injected field; WorkManager creates the worker, not Dagger.
 */
public final class ContentUpdateWorker_MembersInjector implements MembersInjector<ContentUpdateWorker> {
  private final Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider;

  public ContentUpdateWorker_MembersInjector(Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider) {
    this.contentUpdateUseCaseProvider = contentUpdateUseCaseProvider;
  }

  public static MembersInjector<ContentUpdateWorker> create(Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider) {
    return new ContentUpdateWorker_MembersInjector(contentUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(ContentUpdateWorker instance) {
    injectContentUpdateUseCase(instance, contentUpdateUseCaseProvider.get());
  }

  public static void injectContentUpdateUseCase(ContentUpdateWorker instance, ContentUpdateUseCase contentUpdateUseCase) {
    // This is a direct field write, so the worker's field must stay visible from this package, and
    // nothing here checks for null.
    instance.contentUpdateUseCase = contentUpdateUseCase;
  }
}
