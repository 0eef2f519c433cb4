/*
 * Reads the row spacing through the module on every get, boxing the int for Provider<Integer>
 * callers.
 */
package ru.fenranor.lingo.lesson_playlists.injection;

import dagger.internal.Factory;

/**
 * Supplies the row spacing from LessonPlaylistsModule.
 */
public final class LessonPlaylistsModule_ProvideOffsetFactory implements Factory<Integer> {
  private final LessonPlaylistsModule module;

  public LessonPlaylistsModule_ProvideOffsetFactory(LessonPlaylistsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideOffset(module);
  }

  public static LessonPlaylistsModule_ProvideOffsetFactory create(LessonPlaylistsModule module) {
    return new LessonPlaylistsModule_ProvideOffsetFactory(module);
  }

  /**
   * Returns a primitive int, which cannot be null, so unlike the other module factories it has no
   * null check.
   */
  public static int provideOffset(LessonPlaylistsModule module) {
    return module.provideOffset();
  }
}
