/*
 * Supplies the GameResultSource of GameResultSourceImpl. Both get and the static provide ask the
 * module, keep nothing, and turn a null result into a NullPointerException.
 */
package ru.fenranor.lingo.game_play.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameResultSourceImpl_ProvideFactory implements Factory<GameResultSource> {
  private final GameResultSourceImpl module;

  public GameResultSourceImpl_ProvideFactory(GameResultSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameResultSource get() {
    // Each call reaches the module's provide again.
    return provide(module);
  }

  public static GameResultSourceImpl_ProvideFactory create(GameResultSourceImpl module) {
    return new GameResultSourceImpl_ProvideFactory(module);
  }

  public static GameResultSource provide(GameResultSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
