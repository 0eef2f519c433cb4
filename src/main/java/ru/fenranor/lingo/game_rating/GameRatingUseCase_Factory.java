/*
 * Supplies GameRatingUseCase objects to Dagger from eight providers. Six are sources from this
 * package: rating type and rating title, plus a remote and a non-remote source for each of
 * tournament statistics and game statistics. The other two are the shared GameUserSource and the
 * dictionary language preference from the splash package. get resolves all eight in constructor
 * order and passes them to newInstance, while create only wraps the providers.
 */
package ru.fenranor.lingo.game_rating;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSource;
import ru.fenranor.lingo.game_rating.source.GameStatisticsSource;
import ru.fenranor.lingo.game_rating.source.RatingTitleSource;
import ru.fenranor.lingo.game_rating.source.RatingTypeSource;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSource;
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameRatingUseCase_Factory implements Factory<GameRatingUseCase> {
  /**
   * GameUserSource is the same type that the profile and rate-app use case factories request.
   */
  private final Provider<GameUserSource> gameUserSourceProvider;

  /**
   * Comes from this package's source folder, like the four statistics sources. Only the first and
   * last providers come from other packages.
   */
  private final Provider<RatingTypeSource> ratingTypeSourceProvider;

  private final Provider<RatingTitleSource> ratingTitleSourceProvider;

  /**
   * The remote and non-remote tournament statistics sources are separate providers, so the graph
   * may bind them to unrelated objects. The same holds for the game statistics pair.
   */
  private final Provider<TournamentStatisticsRemoteSource> tournamentStatisticsRemoteSourceProvider;

  private final Provider<TournamentStatisticsSource> tournamentStatisticsSourceProvider;

  private final Provider<GameStatisticsRemoteSource> gameStatisticsRemoteSourceProvider;

  private final Provider<GameStatisticsSource> gameStatisticsSourceProvider;

  /**
   * The only dependency from the splash package; GameProfileUseCase requests the same type.
   */
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * Stores the eight providers without resolving any of them.
   */
  public GameRatingUseCase_Factory(Provider<GameUserSource> gameUserSourceProvider, Provider<RatingTypeSource> ratingTypeSourceProvider, Provider<RatingTitleSource> ratingTitleSourceProvider, Provider<TournamentStatisticsRemoteSource> tournamentStatisticsRemoteSourceProvider, Provider<TournamentStatisticsSource> tournamentStatisticsSourceProvider, Provider<GameStatisticsRemoteSource> gameStatisticsRemoteSourceProvider, Provider<GameStatisticsSource> gameStatisticsSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.ratingTypeSourceProvider = ratingTypeSourceProvider;
    this.ratingTitleSourceProvider = ratingTitleSourceProvider;
    this.tournamentStatisticsRemoteSourceProvider = tournamentStatisticsRemoteSourceProvider;
    this.tournamentStatisticsSourceProvider = tournamentStatisticsSourceProvider;
    this.gameStatisticsRemoteSourceProvider = gameStatisticsRemoteSourceProvider;
    this.gameStatisticsSourceProvider = gameStatisticsSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
  }

  @Override
  public GameRatingUseCase get() {
    // Resolves all eight providers on every call and keeps none of the results. Two get calls may
    // therefore return use cases holding different source objects, unless the providers are
    // scoped.
    return newInstance(gameUserSourceProvider.get(), ratingTypeSourceProvider.get(), ratingTitleSourceProvider.get(), tournamentStatisticsRemoteSourceProvider.get(), tournamentStatisticsSourceProvider.get(), gameStatisticsRemoteSourceProvider.get(), gameStatisticsSourceProvider.get(), preferencesDictionaryLanguageSourceProvider.get());
  }

  public static GameRatingUseCase_Factory create(Provider<GameUserSource> gameUserSourceProvider, Provider<RatingTypeSource> ratingTypeSourceProvider, Provider<RatingTitleSource> ratingTitleSourceProvider, Provider<TournamentStatisticsRemoteSource> tournamentStatisticsRemoteSourceProvider, Provider<TournamentStatisticsSource> tournamentStatisticsSourceProvider, Provider<GameStatisticsRemoteSource> gameStatisticsRemoteSourceProvider, Provider<GameStatisticsSource> gameStatisticsSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    return new GameRatingUseCase_Factory(gameUserSourceProvider, ratingTypeSourceProvider, ratingTitleSourceProvider, tournamentStatisticsRemoteSourceProvider, tournamentStatisticsSourceProvider, gameStatisticsRemoteSourceProvider, gameStatisticsSourceProvider, preferencesDictionaryLanguageSourceProvider);
  }

  /**
   * Parameter order mirrors GameRatingUseCase's constructor. All eight types differ, so reordering
   * the constructor shows up here as a compile error.
   */
  public static GameRatingUseCase newInstance(GameUserSource gameUserSource, RatingTypeSource ratingTypeSource, RatingTitleSource ratingTitleSource, TournamentStatisticsRemoteSource tournamentStatisticsRemoteSource, TournamentStatisticsSource tournamentStatisticsSource, GameStatisticsRemoteSource gameStatisticsRemoteSource, GameStatisticsSource gameStatisticsSource, PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource) {
    return new GameRatingUseCase(gameUserSource, ratingTypeSource, ratingTitleSource, tournamentStatisticsRemoteSource, tournamentStatisticsSource, gameStatisticsRemoteSource, gameStatisticsSource, preferencesDictionaryLanguageSource);
  }
}
