/*
 * Supplies MemorizePlaylistSource to Dagger from a MemorizePlaylistSourceImpl module. Each get
 * call runs the module's provide, which makes a new object that reads the repeat list through
 * DBIO. This factory keeps none of those objects.
 */
package ru.fenranor.lingo.game_memorize.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorizePlaylistSourceImpl_ProvideFactory implements Factory<MemorizePlaylistSource> {
  private final MemorizePlaylistSourceImpl module;

  public MemorizePlaylistSourceImpl_ProvideFactory(MemorizePlaylistSourceImpl module) {
    this.module = module;
  }

  @Override
  public MemorizePlaylistSource get() {
    return provide(module);
  }

  public static MemorizePlaylistSourceImpl_ProvideFactory create(MemorizePlaylistSourceImpl module) {
    return new MemorizePlaylistSourceImpl_ProvideFactory(module);
  }

  /**
   * Fails with NullPointerException if the module's provide returns null.
   */
  public static MemorizePlaylistSource provide(MemorizePlaylistSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
