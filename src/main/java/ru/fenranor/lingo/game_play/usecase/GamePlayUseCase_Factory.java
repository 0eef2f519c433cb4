/*
 * Puts together GamePlayUseCase from ten dependencies, among them SendServerEventUseCase, the
 * server client and invite token sources, and the three game_play sources (config, result and
 * playlist status). The constructor or create stores one provider per dependency. get resolves all
 * ten and passes them to newInstance, which calls GamePlayUseCase's constructor. newInstance also
 * accepts ready objects without any provider.
 */
package ru.fenranor.lingo.game_play.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerInviteTokenSource;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource;
import ru.fenranor.lingo.game_play.source.GameResultSource;
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds GamePlayUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GamePlayUseCase_Factory implements Factory<GamePlayUseCase> {
  /**
   * Ten provider fields, one for each constructor parameter of GamePlayUseCase, kept in the same
   * order as those parameters.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * The sender for each new GamePlayUseCase comes from this provider's get, which is called once
   * for every get of this factory.
   */
  private final Provider<SendServerEventUseCase> sendServerEventUseCaseProvider;

  private final Provider<ServerClientSource> serverClientSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider;

  private final Provider<GameConfigLocalSource> gameConfigLocalSourceProvider;

  private final Provider<GameResultSource> gameResultSourceProvider;

  /**
   * Provider of the source that records a game's playlist win or loss; like the others, it is only
   * called inside get.
   */
  private final Provider<PlayListGameStatusSource> playListGameStatusSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  /**
   * Stores the providers without calling any of them, so building this factory creates no
   * dependency; all the work happens in get.
   */
  public GamePlayUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<SendServerEventUseCase> sendServerEventUseCaseProvider,
      Provider<ServerClientSource> serverClientSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider,
      Provider<GameConfigLocalSource> gameConfigLocalSourceProvider,
      Provider<GameResultSource> gameResultSourceProvider,
      Provider<PlayListGameStatusSource> playListGameStatusSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    // Plain assignments; the final fields keep these providers for the factory's whole life.
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.sendServerEventUseCaseProvider = sendServerEventUseCaseProvider;
    this.serverClientSourceProvider = serverClientSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.serverInviteTokenSourceProvider = serverInviteTokenSourceProvider;
    this.gameConfigLocalSourceProvider = gameConfigLocalSourceProvider;
    this.gameResultSourceProvider = gameResultSourceProvider;
    this.playListGameStatusSourceProvider = playListGameStatusSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
  }

  /**
   * Each call asks every provider once and returns a new GamePlayUseCase. Whether two use cases
   * share a source depends on the provider; a provider that caches its instance gives the same one
   * to both.
   */
  @Override
  public GamePlayUseCase get() {
    // The providers are asked in the listed order, from GetDBUserUseCase to
    // PreferencesUILanguageSource. A provider that throws stops the build before the later ones
    // run.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        sendServerEventUseCaseProvider.get(),
        serverClientSourceProvider.get(),
        gameUserSourceProvider.get(),
        serverInviteTokenSourceProvider.get(),
        gameConfigLocalSourceProvider.get(),
        gameResultSourceProvider.get(),
        playListGameStatusSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesUILanguageSourceProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same ten providers in the same order.
   */
  public static GamePlayUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<SendServerEventUseCase> sendServerEventUseCaseProvider,
      Provider<ServerClientSource> serverClientSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider,
      Provider<GameConfigLocalSource> gameConfigLocalSourceProvider,
      Provider<GameResultSource> gameResultSourceProvider,
      Provider<PlayListGameStatusSource> playListGameStatusSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    return new GamePlayUseCase_Factory(
        getDBUserUseCaseProvider,
        sendServerEventUseCaseProvider,
        serverClientSourceProvider,
        gameUserSourceProvider,
        serverInviteTokenSourceProvider,
        gameConfigLocalSourceProvider,
        gameResultSourceProvider,
        playListGameStatusSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesUILanguageSourceProvider);
  }

  /**
   * Builds GamePlayUseCase directly from ten objects. The parameters are positional, so a change
   * to the order of GamePlayUseCase's constructor has to be matched here, in get and in create.
   */
  public static GamePlayUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      SendServerEventUseCase sendServerEventUseCase,
      ServerClientSource serverClientSource,
      GameUserSource gameUserSource,
      ServerInviteTokenSource serverInviteTokenSource,
      GameConfigLocalSource gameConfigLocalSource,
      GameResultSource gameResultSource,
      PlayListGameStatusSource playListGameStatusSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesUILanguageSource preferencesUILanguageSource) {
    // Each argument goes to the same position in GamePlayUseCase's constructor; no argument is
    // checked for null here.
    return new GamePlayUseCase(
        getDBUserUseCase,
        sendServerEventUseCase,
        serverClientSource,
        gameUserSource,
        serverInviteTokenSource,
        gameConfigLocalSource,
        gameResultSource,
        playListGameStatusSource,
        preferencesDictionaryLanguageSource,
        preferencesUILanguageSource);
  }
}
