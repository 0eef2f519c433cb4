/*
 * Builds the row decoration by asking the offset provider for the spacing on each get and passing
 * it to the module's provideDecoration. A null result from the module throws a
 * NullPointerException.
 */
package ru.fenranor.lingo.lesson_playlists.injection;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the row spacing decoration from LessonPlaylistsModule.
 */
public final class LessonPlaylistsModule_ProvideDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final LessonPlaylistsModule module;

  private final Provider<Integer> offsetProvider;

  public LessonPlaylistsModule_ProvideDecorationFactory(LessonPlaylistsModule module, Provider<Integer> offsetProvider) {
    this.module = module;
    this.offsetProvider = offsetProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Integer from the provider is unboxed into provideDecoration's int parameter, so a null
    // offset throws before the module is called.
    return provideDecoration(module, offsetProvider.get());
  }

  public static LessonPlaylistsModule_ProvideDecorationFactory create(LessonPlaylistsModule module, Provider<Integer> offsetProvider) {
    return new LessonPlaylistsModule_ProvideDecorationFactory(module, offsetProvider);
  }

  public static RecyclerView.ItemDecoration provideDecoration(LessonPlaylistsModule module, int offset) {
    return Preconditions.checkNotNullFromProvides(module.provideDecoration(offset));
  }
}
