/*
 * Dagger factory for VideoListRemoteSource that stores the VideoListRemoteSourceImpl module and
 * reaches it only when get is called.
 */
package ru.fenranor.lingo.video_dialog.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method on every get; the component's DoubleCheck keeps one source.
 */
public final class VideoListRemoteSourceImpl_ProvideFactory implements Factory<VideoListRemoteSource> {
  private final VideoListRemoteSourceImpl module;

  /**
   * The module is stored as given, without a null check.
   */
  public VideoListRemoteSourceImpl_ProvideFactory(VideoListRemoteSourceImpl module) {
    this.module = module;
  }

  @Override
  public VideoListRemoteSource get() {
    return provide(module);
  }

  public static VideoListRemoteSourceImpl_ProvideFactory create(VideoListRemoteSourceImpl module) {
    return new VideoListRemoteSourceImpl_ProvideFactory(module);
  }

  /**
   * Each call builds a new forwarding object from the module; a null result throws
   * NullPointerException.
   */
  public static VideoListRemoteSource provide(VideoListRemoteSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
