/*
 * Supplies the PlayListGameStatusSource of PlayListGameStatusSourceImpl. get delegates to the
 * static provide, which calls the module and rejects a null result with a NullPointerException.
 */
package ru.fenranor.lingo.game_play.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayListGameStatusSourceImpl_ProvideFactory implements Factory<PlayListGameStatusSource> {
  /**
   * The module whose provide is called on every get; the factory stores no result.
   */
  private final PlayListGameStatusSourceImpl module;

  public PlayListGameStatusSourceImpl_ProvideFactory(PlayListGameStatusSourceImpl module) {
    this.module = module;
  }

  @Override
  public PlayListGameStatusSource get() {
    return provide(module);
  }

  public static PlayListGameStatusSourceImpl_ProvideFactory create(PlayListGameStatusSourceImpl module) {
    return new PlayListGameStatusSourceImpl_ProvideFactory(module);
  }

  public static PlayListGameStatusSource provide(PlayListGameStatusSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
