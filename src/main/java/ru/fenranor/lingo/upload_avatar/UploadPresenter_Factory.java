/*
 * Dagger factory for UploadPresenter: get resolves the UploadUseCase provider, and newInstance
 * passes it to the @Inject constructor.
 */
package ru.fenranor.lingo.upload_avatar;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UploadPresenter from providers asked on every get call; this factory caches nothing.
 */
public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  /**
   * UploadPresenter is marked ViewScope, yet this factory builds a new presenter on each get, so
   * reuse within a scope depends on the component that holds the factory.
   */
  private final Provider<UploadUseCase> uploadUseCaseProvider;

  public UploadPresenter_Factory(
      Provider<UploadUseCase> uploadUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
  }

  @Override
  public UploadPresenter get() {
    return newInstance(
        uploadUseCaseProvider.get());
  }

  public static UploadPresenter_Factory create(
      Provider<UploadUseCase> uploadUseCaseProvider) {
    return new UploadPresenter_Factory(
        uploadUseCaseProvider);
  }

  public static UploadPresenter newInstance(
      UploadUseCase uploadUseCase) {
    return new UploadPresenter(
        uploadUseCase);
  }
}
