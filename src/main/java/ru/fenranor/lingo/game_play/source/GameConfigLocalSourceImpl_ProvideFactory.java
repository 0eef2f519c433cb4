/*
 * Supplies the GameConfigLocalSource of GameConfigLocalSourceImpl. get goes through the static
 * provide, which calls the module's provide and throws a NullPointerException if that returns
 * null. No instance is kept here.
 */
package ru.fenranor.lingo.game_play.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameConfigLocalSourceImpl_ProvideFactory implements Factory<GameConfigLocalSource> {
  private final GameConfigLocalSourceImpl module;

  public GameConfigLocalSourceImpl_ProvideFactory(GameConfigLocalSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameConfigLocalSource get() {
    return provide(module);
  }

  public static GameConfigLocalSourceImpl_ProvideFactory create(GameConfigLocalSourceImpl module) {
    return new GameConfigLocalSourceImpl_ProvideFactory(module);
  }

  public static GameConfigLocalSource provide(GameConfigLocalSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
