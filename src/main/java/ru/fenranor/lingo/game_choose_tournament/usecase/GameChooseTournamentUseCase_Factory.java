/*
 * Creates a GameChooseTournamentUseCase from four sources: dictionary language preference, game
 * user, remote tournament info and local tournament info. get() asks the four providers in that
 * order and passes their values to newInstance, which calls the use case constructor in the same
 * order. create stores providers without asking any. A TournamentInfoRemoteSource reached through
 * a ViewScope provider is shared per component, so two get() calls here give two use cases over
 * one remote source.
 */
package ru.fenranor.lingo.game_choose_tournament.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSource;
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameChooseTournamentUseCase_Factory implements Factory<GameChooseTournamentUseCase> {
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<TournamentInfoRemoteSource> tournamentInfoRemoteSourceProvider;

  private final Provider<TournamentInfoLocalSource> tournamentInfoLocalSourceProvider;

  public GameChooseTournamentUseCase_Factory(Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<TournamentInfoRemoteSource> tournamentInfoRemoteSourceProvider, Provider<TournamentInfoLocalSource> tournamentInfoLocalSourceProvider) {
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.tournamentInfoRemoteSourceProvider = tournamentInfoRemoteSourceProvider;
    this.tournamentInfoLocalSourceProvider = tournamentInfoLocalSourceProvider;
  }

  @Override
  public GameChooseTournamentUseCase get() {
    // Building one use case triggers four provider lookups. For scoped sources only the first
    // lookup creates anything; later lookups return the cached instance.
    return newInstance(preferencesDictionaryLanguageSourceProvider.get(), gameUserSourceProvider.get(), tournamentInfoRemoteSourceProvider.get(), tournamentInfoLocalSourceProvider.get());
  }

  public static GameChooseTournamentUseCase_Factory create(Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<TournamentInfoRemoteSource> tournamentInfoRemoteSourceProvider, Provider<TournamentInfoLocalSource> tournamentInfoLocalSourceProvider) {
    return new GameChooseTournamentUseCase_Factory(preferencesDictionaryLanguageSourceProvider, gameUserSourceProvider, tournamentInfoRemoteSourceProvider, tournamentInfoLocalSourceProvider);
  }

  /**
   * Static path for callers that already hold all four sources. The two tournament sources have
   * separate types, so remote and local cannot be passed in swapped order.
   */
  public static GameChooseTournamentUseCase newInstance(PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource, GameUserSource gameUserSource, TournamentInfoRemoteSource tournamentInfoRemoteSource, TournamentInfoLocalSource tournamentInfoLocalSource) {
    return new GameChooseTournamentUseCase(preferencesDictionaryLanguageSource, gameUserSource, tournamentInfoRemoteSource, tournamentInfoLocalSource);
  }
}
