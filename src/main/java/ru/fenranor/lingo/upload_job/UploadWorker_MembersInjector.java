package ru.fenranor.lingo.upload_job;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of UploadWorker from their providers; the static setters let a component
 * pass in instances it already holds.
 */
public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {
  private final Provider<UploadJobUseCase> uploadJobUseCaseProvider;

  public UploadWorker_MembersInjector(
      Provider<UploadJobUseCase> uploadJobUseCaseProvider) {
    this.uploadJobUseCaseProvider = uploadJobUseCaseProvider;
  }

  public static MembersInjector<UploadWorker> create(
      Provider<UploadJobUseCase> uploadJobUseCaseProvider) {
    return new UploadWorker_MembersInjector(uploadJobUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadWorker instance) {
    // The provider is asked on each call, so injecting the same worker twice may set a different
    // use case.
    injectUploadJobUseCase(instance, uploadJobUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the worker's field must not be private.
   */
  public static void injectUploadJobUseCase(UploadWorker instance, UploadJobUseCase uploadJobUseCase) {
    instance.uploadJobUseCase = uploadJobUseCase;
  }
}
