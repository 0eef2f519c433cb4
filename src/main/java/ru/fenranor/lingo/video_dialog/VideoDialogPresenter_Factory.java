package ru.fenranor.lingo.video_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoDialogPresenter from a provider of its use case; a new presenter on every get
 * unless the component wraps this factory in DoubleCheck.
 */
public final class VideoDialogPresenter_Factory implements Factory<VideoDialogPresenter> {
  private final Provider<VideoDialogUseCase> videoDialogUseCaseProvider;

  public VideoDialogPresenter_Factory(Provider<VideoDialogUseCase> videoDialogUseCaseProvider) {
    this.videoDialogUseCaseProvider = videoDialogUseCaseProvider;
  }

  @Override
  public VideoDialogPresenter get() {
    // Asks the provider again on every get, so the presenter gets whatever use case the provider
    // hands out at that moment.
    return newInstance(videoDialogUseCaseProvider.get());
  }

  public static VideoDialogPresenter_Factory create(
      Provider<VideoDialogUseCase> videoDialogUseCaseProvider) {
    return new VideoDialogPresenter_Factory(videoDialogUseCaseProvider);
  }

  /**
   * Static, so the component can build a presenter from a use case it already holds, without a
   * factory object.
   */
  public static VideoDialogPresenter newInstance(VideoDialogUseCase videoDialogUseCase) {
    return new VideoDialogPresenter(videoDialogUseCase);
  }
}
