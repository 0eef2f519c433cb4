/*
 * Dagger factory pairing a GetDBUserUseCase with an UploadUserAvatarSource to construct
 * UploadJobUseCase; get draws one of each from its providers and hands them to newInstance.
 */
package ru.fenranor.lingo.upload_job;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSource;

/**
 * Builds UploadJobUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class UploadJobUseCase_Factory implements Factory<UploadJobUseCase> {
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<UploadUserAvatarSource> uploadUserAvatarSourceProvider;

  public UploadJobUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<UploadUserAvatarSource> uploadUserAvatarSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.uploadUserAvatarSourceProvider = uploadUserAvatarSourceProvider;
  }

  @Override
  public UploadJobUseCase get() {
    // Providers are asked in constructor order: the database user use case first, then the avatar
    // uploader.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        uploadUserAvatarSourceProvider.get());
  }

  /**
   * Stores the providers only; nothing is built until get runs.
   */
  public static UploadJobUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<UploadUserAvatarSource> uploadUserAvatarSourceProvider) {
    return new UploadJobUseCase_Factory(
        getDBUserUseCaseProvider,
        uploadUserAvatarSourceProvider);
  }

  /**
   * Static so a component already holding both dependencies can build the use case without a
   * factory object; the two types differ, so swapping the arguments would not compile.
   */
  public static UploadJobUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      UploadUserAvatarSource uploadUserAvatarSource) {
    return new UploadJobUseCase(
        getDBUserUseCase,
        uploadUserAvatarSource);
  }
}
