/*
 * Dagger factory for PlaylistsSource: each get call asks the module for a fresh source, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.fenranor.lingo.lesson_playlists.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistsSourceImpl_ProvidePlaylistsSourceFactory implements Factory<PlaylistsSource> {
  private final PlaylistsSourceImpl module;

  public PlaylistsSourceImpl_ProvidePlaylistsSourceFactory(PlaylistsSourceImpl module) {
    this.module = module;
  }

  @Override
  public PlaylistsSource get() {
    return providePlaylistsSource(module);
  }

  public static PlaylistsSourceImpl_ProvidePlaylistsSourceFactory create(PlaylistsSourceImpl module) {
    return new PlaylistsSourceImpl_ProvidePlaylistsSourceFactory(module);
  }

  /**
   * Static so a component may call the module directly without building a factory.
   */
  public static PlaylistsSource providePlaylistsSource(PlaylistsSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistsSource());
  }
}
