/*
 * Dagger field injector for VideoDialog, holding providers for its adapter and presenter;
 * injectMembers pulls one of each and writes them into the fragment.
 */
package ru.fenranor.lingo.video_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.video_dialog.adapter.VideoAdapter;

/**
 * Field injector for VideoDialog; the fields are assigned directly, so they must stay visible.
 */
public final class VideoDialog_MembersInjector implements MembersInjector<VideoDialog> {
  private final Provider<VideoAdapter> adapterProvider;

  private final Provider<VideoDialogPresenter> presenterProvider;

  public VideoDialog_MembersInjector(
      Provider<VideoAdapter> adapterProvider, Provider<VideoDialogPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoDialog> create(
      Provider<VideoAdapter> adapterProvider, Provider<VideoDialogPresenter> presenterProvider) {
    return new VideoDialog_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoDialog instance) {
    // Adapter first, then presenter, each provider asked once per call; nothing checks the values
    // for null.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters let a component write instances it already holds without going through the
   * providers.
   */
  public static void injectAdapter(VideoDialog instance, VideoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(VideoDialog instance, VideoDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
