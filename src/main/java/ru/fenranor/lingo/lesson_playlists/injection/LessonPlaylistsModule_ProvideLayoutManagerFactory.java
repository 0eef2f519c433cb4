/*
 * Forwards each get to the module's provideLayoutManager, which makes a new LinearLayoutManager
 * per call. A layout manager serves one RecyclerView at a time, so sharing one rests on the
 * component's ViewScope.
 */
package ru.fenranor.lingo.lesson_playlists.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the list's layout manager from LessonPlaylistsModule.
 */
public final class LessonPlaylistsModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final LessonPlaylistsModule module;

  public LessonPlaylistsModule_ProvideLayoutManagerFactory(LessonPlaylistsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static LessonPlaylistsModule_ProvideLayoutManagerFactory create(LessonPlaylistsModule module) {
    return new LessonPlaylistsModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Throws a NullPointerException rather than pass on a null layout manager.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(LessonPlaylistsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLayoutManager());
  }
}
