package ru.fenranor.lingo.upload_job;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of UploadJobService from their providers; the static setters let a
 * component pass in instances it already holds.
 */
public final class UploadJobService_MembersInjector implements MembersInjector<UploadJobService> {
  private final Provider<UploadJobUseCase> uploadJobUseCaseProvider;

  public UploadJobService_MembersInjector(
      Provider<UploadJobUseCase> uploadJobUseCaseProvider) {
    this.uploadJobUseCaseProvider = uploadJobUseCaseProvider;
  }

  public static MembersInjector<UploadJobService> create(
      Provider<UploadJobUseCase> uploadJobUseCaseProvider) {
    return new UploadJobService_MembersInjector(uploadJobUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadJobService instance) {
    // The provider is asked on each call, so injecting the same service twice may set a different
    // use case.
    injectUploadJobUseCase(instance, uploadJobUseCaseProvider.get());
  }

  /**
   * Static so the component can set the field with an instance it holds; this writes the field
   * directly, so it must not be private.
   */
  public static void injectUploadJobUseCase(UploadJobService instance, UploadJobUseCase uploadJobUseCase) {
    instance.uploadJobUseCase = uploadJobUseCase;
  }
}
