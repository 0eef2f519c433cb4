/*
 * Creates GameMemorizeUseCase from fourteen providers. They cover the database user lookup, the
 * dictionary and interface language preferences, the remote and local score sources, the game user
 * and game result sources, and the memorize sources for the local game, answers, timer, playlist,
 * scenario sequence, slides and card modes. The constructor and create only store providers. get
 * resolves each provider and passes the results to newInstance in the constructor's parameter
 * order.
 */
package ru.fenranor.lingo.game_memorize;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSource;
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSource;
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSource;
import ru.fenranor.lingo.game_play.source.GameResultSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds GameMemorizeUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GameMemorizeUseCase_Factory implements Factory<GameMemorizeUseCase> {
  /**
   * Each field holds one provider. The fields appear in the same order as the constructor and
   * newInstance parameters.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  /**
   * The remote score source and the local score source have distinct types, so both are kept and
   * neither stands in for the other.
   */
  private final Provider<MemorizeScoreRemoteSource> memorizeScoreRemoteSourceProvider;

  private final Provider<MemorizeScoreSource> memorizeScoreSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<GameResultSource> gameResultSourceProvider;

  private final Provider<MemorizeLocalGameSource> memorizeLocalGameSourceProvider;

  private final Provider<MemorizeAnswersSource> memorizeAnswersSourceProvider;

  private final Provider<MemorizeTimerSource> memorizeTimerSourceProvider;

  private final Provider<MemorizePlaylistSource> memorizePlaylistSourceProvider;

  private final Provider<MemorizeScenariosSequenceSource> memorizeScenariosSequenceSourceProvider;

  private final Provider<MemorizeSlidesSource> memorizeSlidesSourceProvider;

  private final Provider<MemorizeCardModesSource> memorizeCardModesSourceProvider;

  /**
   * Stores the providers and asks none of them, so no source is built until get is called.
   */
  public GameMemorizeUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<MemorizeScoreRemoteSource> memorizeScoreRemoteSourceProvider,
      Provider<MemorizeScoreSource> memorizeScoreSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<GameResultSource> gameResultSourceProvider,
      Provider<MemorizeLocalGameSource> memorizeLocalGameSourceProvider,
      Provider<MemorizeAnswersSource> memorizeAnswersSourceProvider,
      Provider<MemorizeTimerSource> memorizeTimerSourceProvider,
      Provider<MemorizePlaylistSource> memorizePlaylistSourceProvider,
      Provider<MemorizeScenariosSequenceSource> memorizeScenariosSequenceSourceProvider,
      Provider<MemorizeSlidesSource> memorizeSlidesSourceProvider,
      Provider<MemorizeCardModesSource> memorizeCardModesSourceProvider) {
    // No null check is made; a null provider only fails, with a NullPointerException, when get
    // calls it.
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.memorizeScoreRemoteSourceProvider = memorizeScoreRemoteSourceProvider;
    this.memorizeScoreSourceProvider = memorizeScoreSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.gameResultSourceProvider = gameResultSourceProvider;
    this.memorizeLocalGameSourceProvider = memorizeLocalGameSourceProvider;
    this.memorizeAnswersSourceProvider = memorizeAnswersSourceProvider;
    this.memorizeTimerSourceProvider = memorizeTimerSourceProvider;
    this.memorizePlaylistSourceProvider = memorizePlaylistSourceProvider;
    this.memorizeScenariosSequenceSourceProvider = memorizeScenariosSequenceSourceProvider;
    this.memorizeSlidesSourceProvider = memorizeSlidesSourceProvider;
    this.memorizeCardModesSourceProvider = memorizeCardModesSourceProvider;
  }

  @Override
  public GameMemorizeUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, each
    // exactly once per get call.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesUILanguageSourceProvider.get(),
        memorizeScoreRemoteSourceProvider.get(),
        memorizeScoreSourceProvider.get(),
        gameUserSourceProvider.get(),
        gameResultSourceProvider.get(),
        memorizeLocalGameSourceProvider.get(),
        memorizeAnswersSourceProvider.get(),
        memorizeTimerSourceProvider.get(),
        memorizePlaylistSourceProvider.get(),
        memorizeScenariosSequenceSourceProvider.get(),
        memorizeSlidesSourceProvider.get(),
        memorizeCardModesSourceProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory over the same providers.
   */
  public static GameMemorizeUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<MemorizeScoreRemoteSource> memorizeScoreRemoteSourceProvider,
      Provider<MemorizeScoreSource> memorizeScoreSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<GameResultSource> gameResultSourceProvider,
      Provider<MemorizeLocalGameSource> memorizeLocalGameSourceProvider,
      Provider<MemorizeAnswersSource> memorizeAnswersSourceProvider,
      Provider<MemorizeTimerSource> memorizeTimerSourceProvider,
      Provider<MemorizePlaylistSource> memorizePlaylistSourceProvider,
      Provider<MemorizeScenariosSequenceSource> memorizeScenariosSequenceSourceProvider,
      Provider<MemorizeSlidesSource> memorizeSlidesSourceProvider,
      Provider<MemorizeCardModesSource> memorizeCardModesSourceProvider) {
    return new GameMemorizeUseCase_Factory(
        getDBUserUseCaseProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesUILanguageSourceProvider,
        memorizeScoreRemoteSourceProvider,
        memorizeScoreSourceProvider,
        gameUserSourceProvider,
        gameResultSourceProvider,
        memorizeLocalGameSourceProvider,
        memorizeAnswersSourceProvider,
        memorizeTimerSourceProvider,
        memorizePlaylistSourceProvider,
        memorizeScenariosSequenceSourceProvider,
        memorizeSlidesSourceProvider,
        memorizeCardModesSourceProvider);
  }

  /**
   * Takes ready instances and needs no providers. Each of the fourteen parameters has its own
   * type, so passing them in the wrong order fails to compile instead of mixing up sources.
   */
  public static GameMemorizeUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      MemorizeScoreRemoteSource memorizeScoreRemoteSource,
      MemorizeScoreSource memorizeScoreSource,
      GameUserSource gameUserSource,
      GameResultSource gameResultSource,
      MemorizeLocalGameSource memorizeLocalGameSource,
      MemorizeAnswersSource memorizeAnswersSource,
      MemorizeTimerSource memorizeTimerSource,
      MemorizePlaylistSource memorizePlaylistSource,
      MemorizeScenariosSequenceSource memorizeScenariosSequenceSource,
      MemorizeSlidesSource memorizeSlidesSource,
      MemorizeCardModesSource memorizeCardModesSource) {
    // Passes the arguments straight to the constructor. Whether two use cases share a source
    // depends on the providers given, not on this factory.
    return new GameMemorizeUseCase(
        getDBUserUseCase,
        preferencesDictionaryLanguageSource,
        preferencesUILanguageSource,
        memorizeScoreRemoteSource,
        memorizeScoreSource,
        gameUserSource,
        gameResultSource,
        memorizeLocalGameSource,
        memorizeAnswersSource,
        memorizeTimerSource,
        memorizePlaylistSource,
        memorizeScenariosSequenceSource,
        memorizeSlidesSource,
        memorizeCardModesSource);
  }
}
