/*
 * Produces GamePlayEndUseCase, which reads the last game's result from a GameResultSource. get
 * asks the provider for the source, and newInstance passes it to the constructor.
 */
package ru.fenranor.lingo.game_play_end;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_play.source.GameResultSource;

/**
 * Builds GamePlayEndUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayEndUseCase_Factory implements Factory<GamePlayEndUseCase> {
  private final Provider<GameResultSource> gameResultSourceProvider;

  public GamePlayEndUseCase_Factory(
      Provider<GameResultSource> gameResultSourceProvider) {
    this.gameResultSourceProvider = gameResultSourceProvider;
  }

  @Override
  public GamePlayEndUseCase get() {
    // Each call builds a new use case; whether two of them read the same GameResultSource is up to
    // the provider.
    return newInstance(
        gameResultSourceProvider.get());
  }

  public static GamePlayEndUseCase_Factory create(
      Provider<GameResultSource> gameResultSourceProvider) {
    return new GamePlayEndUseCase_Factory(
        gameResultSourceProvider);
  }

  public static GamePlayEndUseCase newInstance(
      GameResultSource gameResultSource) {
    return new GamePlayEndUseCase(
        gameResultSource);
  }
}
