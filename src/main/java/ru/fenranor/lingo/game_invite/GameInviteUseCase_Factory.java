/*
 * Lets Dagger build GameInviteUseCase from two source providers. get asks the available-users
 * provider and then the game-user provider, and passes both, in that order, to newInstance, which
 * calls the constructor. create only wraps the providers.
 */
package ru.fenranor.lingo.game_invite;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_profile.source.AvailableUsersSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;

/**
 * Builds GameInviteUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GameInviteUseCase_Factory implements Factory<GameInviteUseCase> {
  private final Provider<AvailableUsersSource> availableUsersSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  public GameInviteUseCase_Factory(
      Provider<AvailableUsersSource> availableUsersSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider) {
    this.availableUsersSourceProvider = availableUsersSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
  }

  @Override
  public GameInviteUseCase get() {
    // The providers decide whether two get calls share sources. In DaggerGameInviteComponent both
    // are wrapped in DoubleCheck, so every use case built there gets the same two source objects.
    return newInstance(
        availableUsersSourceProvider.get(),
        gameUserSourceProvider.get());
  }

  public static GameInviteUseCase_Factory create(
      Provider<AvailableUsersSource> availableUsersSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider) {
    return new GameInviteUseCase_Factory(
        availableUsersSourceProvider,
        gameUserSourceProvider);
  }

  public static GameInviteUseCase newInstance(
      AvailableUsersSource availableUsersSource,
      GameUserSource gameUserSource) {
    return new GameInviteUseCase(
        availableUsersSource,
        gameUserSource);
  }
}
