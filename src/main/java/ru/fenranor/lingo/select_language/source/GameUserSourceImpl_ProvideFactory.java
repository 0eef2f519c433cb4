package ru.fenranor.lingo.select_language.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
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
    // The module builds a new ProvidedGameUserSource on each call. Any state it holds is shared
    // only through the component's scope.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
