/*
 * Dagger factory for the VideoAdapter binding of VideoModule; it stores only the module and builds
 * nothing until get.
 */
package ru.fenranor.lingo.video_dialog.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.video_dialog.adapter.VideoAdapter;

/**
 * Factory that hands out VideoModule's adapter; the component's DoubleCheck keeps one.
 */
public final class VideoModule_ProvideAdapterFactory implements Factory<VideoAdapter> {
  private final VideoModule module;

  public VideoModule_ProvideAdapterFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public VideoAdapter get() {
    return provideAdapter(module);
  }

  public static VideoModule_ProvideAdapterFactory create(VideoModule module) {
    return new VideoModule_ProvideAdapterFactory(module);
  }

  /**
   * Every call runs the module method and so builds a new adapter; a null result throws
   * NullPointerException.
   */
  public static VideoAdapter provideAdapter(VideoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
