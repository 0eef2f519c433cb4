/*
 * Builds GameTournamentUseCase from three sources: the tournament banners source, the dictionary
 * language preferences and the interface language preferences. get() asks each provider once per
 * call, in that order, and hands the results to newInstance. newInstance calls the constructor
 * with the same argument order. create only wraps the three providers; nothing is fetched until
 * get() runs.
 */
package ru.fenranor.lingo.game_tournament;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameTournamentUseCase_Factory implements Factory<GameTournamentUseCase> {
  /**
   * Provider for the banner source that the use case queries.
   */
  private final Provider<TournamentBannersSource> tournamentBannersSourceProvider;

  /**
   * Provider for the stored dictionary language, which feeds the dictionary id of a banner query.
   */
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * Provider for the stored interface language, which feeds the language id of a banner query.
   */
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  public GameTournamentUseCase_Factory(Provider<TournamentBannersSource> tournamentBannersSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    this.tournamentBannersSourceProvider = tournamentBannersSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
  }

  @Override
  public GameTournamentUseCase get() {
    // The arguments must stay in the constructor's order; two of them differ only by type, so
    // swapping them is a compile error rather than a silent mix-up.
    return newInstance(tournamentBannersSourceProvider.get(), preferencesDictionaryLanguageSourceProvider.get(), preferencesUILanguageSourceProvider.get());
  }

  public static GameTournamentUseCase_Factory create(Provider<TournamentBannersSource> tournamentBannersSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    return new GameTournamentUseCase_Factory(tournamentBannersSourceProvider, preferencesDictionaryLanguageSourceProvider, preferencesUILanguageSourceProvider);
  }

  /**
   * Lets a caller build the use case from sources it already holds, without providers; it adds no
   * checks of its own.
   */
  public static GameTournamentUseCase newInstance(TournamentBannersSource tournamentBannersSource, PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource, PreferencesUILanguageSource preferencesUILanguageSource) {
    return new GameTournamentUseCase(tournamentBannersSource, preferencesDictionaryLanguageSource, preferencesUILanguageSource);
  }
}
