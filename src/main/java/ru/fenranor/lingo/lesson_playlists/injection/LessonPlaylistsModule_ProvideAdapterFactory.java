/*
 * get calls the module's provideAdapter each time, and the module makes a new
 * LessonPlaylistsAdapter on every call, so a shared adapter comes only from the component's
 * ViewScope. A null result throws a NullPointerException.
 */
package ru.fenranor.lingo.lesson_playlists.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.lesson_playlists.adapter.LessonPlaylistsAdapter;

/**
 * Supplies the playlists adapter from LessonPlaylistsModule.
 */
public final class LessonPlaylistsModule_ProvideAdapterFactory implements Factory<LessonPlaylistsAdapter> {
  private final LessonPlaylistsModule module;

  public LessonPlaylistsModule_ProvideAdapterFactory(LessonPlaylistsModule module) {
    this.module = module;
  }

  @Override
  public LessonPlaylistsAdapter get() {
    return provideAdapter(module);
  }

  public static LessonPlaylistsModule_ProvideAdapterFactory create(LessonPlaylistsModule module) {
    return new LessonPlaylistsModule_ProvideAdapterFactory(module);
  }

  /**
   * Static form for callers that already hold the module.
   */
  public static LessonPlaylistsAdapter provideAdapter(LessonPlaylistsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAdapter());
  }
}
