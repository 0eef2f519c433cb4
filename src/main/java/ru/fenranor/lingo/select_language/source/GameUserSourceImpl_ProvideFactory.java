package ru.fenranor.lingo.select_language.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck around
 * this factory.
 */
public final class GameUserSourceImpl_ProvideFactory implements Factory<GameUserSource> {
  private final GameUserSourceImpl module;

  public GameUserSourceImpl_ProvideFactory(GameUserSourceImpl module) {
    this.module = module;
  }

  @Override
  public GameUserSource get() {
    return provide(module);
  }

  public static GameUserSourceImpl_ProvideFactory create(GameUserSourceImpl module) {
    return new GameUserSourceImpl_ProvideFactory(module);
  }

  public static GameUserSource provide(GameUserSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
