/*
 * Supplies GameProfileUseCase objects to Dagger from twenty-five providers, the widest dependency
 * set in these files. It mixes two other use cases with sources from several feature packages.
 * ClearAvatarUseCase comes from this package and CheckContentUpdateUseCase from the content update
 * job package. The source packages are splash, upload avatar, select language, sign in, game play,
 * common and this profile package. get resolves every provider in one pass and passes the results
 * by position to newInstance, which calls the GameProfileUseCase constructor; create only wraps
 * the providers. Adding or removing a dependency means changing the fields, both parameter lists,
 * get and newInstance together.
 */
package ru.fenranor.lingo.game_profile.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerInviteTokenSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource;
import ru.fenranor.lingo.game_profile.source.AcknowledgeSource;
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSource;
import ru.fenranor.lingo.game_profile.source.GameStatisticSource;
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSource;
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSource;
import ru.fenranor.lingo.game_profile.source.MoneyEngineSource;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource;
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.upload_avatar.source.FileSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameProfileUseCase_Factory implements Factory<GameProfileUseCase> {
  /**
   * GetDBUserUseCase is also a dependency of GameProfileActionsUseCase. Both factories ask the
   * graph for it, and whether they receive the same object depends on how it is bound there.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * ClearAvatarUseCase needs no import because it lives in this same usecase package.
   */
  private final Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider;

  /**
   * First of two dependencies from the content update job package; PreferencesUpdatingStateSource,
   * further down, is the other.
   */
  private final Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  /**
   * GameUserSource comes from the select_language package and is requested by the profile actions,
   * rate-app and rating use case factories as well.
   */
  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<GameStatisticSource> gameStatisticSourceProvider;

  /**
   * First of four preference sources taken from the splash package. The others are the dictionary
   * language, social network and user sources, which are not listed next to each other.
   */
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * PreferencesIsUpdatedSource and PreferencesNoLoginGameTokenSource are preference sources from
   * this profile package itself, not from splash.
   */
  private final Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider;

  private final Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider;

  private final Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider;

  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  /**
   * KeySource is the only dependency taken from the sign_in package.
   */
  private final Provider<KeySource> keySourceProvider;

  private final Provider<AcknowledgeSource> acknowledgeSourceProvider;

  private final Provider<GetRemoteUserNameSource> getRemoteUserNameSourceProvider;

  /**
   * This provider and the invite token provider after it are the two dependencies from the common
   * source package.
   */
  private final Provider<ServerClientSource> serverClientSourceProvider;

  private final Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider;

  /**
   * GameConfigRemoteSource belongs to this profile package, while GameConfigLocalSource, the next
   * field, is imported from game_play. The two game config sources therefore live in different
   * packages.
   */
  private final Provider<GameConfigRemoteSource> gameConfigRemoteSourceProvider;

  private final Provider<GameConfigLocalSource> gameConfigLocalSourceProvider;

  /**
   * RecentGamesRemoteSource, MoneyConfigRemoteSource and MoneyEngineSource are all sources from
   * this profile package.
   */
  private final Provider<RecentGamesRemoteSource> recentGamesRemoteSourceProvider;

  private final Provider<MoneyConfigRemoteSource> moneyConfigRemoteSourceProvider;

  private final Provider<MoneyEngineSource> moneyEngineSourceProvider;

  private final Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  /**
   * This provider and the two after it are the three dependencies from the upload_avatar package.
   */
  private final Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  private final Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  private final Provider<FileSource> fileSourceProvider;

  /**
   * Only assigns the twenty-five providers. Because none is called here, a provider that fails
   * does so only when get runs, not when the factory is wired.
   */
  public GameProfileUseCase_Factory(Provider<GetDBUserUseCase> getDBUserUseCaseProvider, Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider, Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<GameStatisticSource> gameStatisticSourceProvider, Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider, Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider, Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider, Provider<PreferencesUserSource> preferencesUserSourceProvider, Provider<KeySource> keySourceProvider, Provider<AcknowledgeSource> acknowledgeSourceProvider, Provider<GetRemoteUserNameSource> getRemoteUserNameSourceProvider, Provider<ServerClientSource> serverClientSourceProvider, Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider, Provider<GameConfigRemoteSource> gameConfigRemoteSourceProvider, Provider<GameConfigLocalSource> gameConfigLocalSourceProvider, Provider<RecentGamesRemoteSource> recentGamesRemoteSourceProvider, Provider<MoneyConfigRemoteSource> moneyConfigRemoteSourceProvider, Provider<MoneyEngineSource> moneyEngineSourceProvider, Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider, Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider, Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider, Provider<FileSource> fileSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.clearAvatarUseCaseProvider = clearAvatarUseCaseProvider;
    this.checkContentUpdateUseCaseProvider = checkContentUpdateUseCaseProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.gameStatisticSourceProvider = gameStatisticSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesIsUpdatedSourceProvider = preferencesIsUpdatedSourceProvider;
    this.preferencesSocialNetworkSourceProvider = preferencesSocialNetworkSourceProvider;
    this.preferencesNoLoginGameTokenSourceProvider = preferencesNoLoginGameTokenSourceProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.keySourceProvider = keySourceProvider;
    this.acknowledgeSourceProvider = acknowledgeSourceProvider;
    this.getRemoteUserNameSourceProvider = getRemoteUserNameSourceProvider;
    this.serverClientSourceProvider = serverClientSourceProvider;
    this.serverInviteTokenSourceProvider = serverInviteTokenSourceProvider;
    this.gameConfigRemoteSourceProvider = gameConfigRemoteSourceProvider;
    this.gameConfigLocalSourceProvider = gameConfigLocalSourceProvider;
    this.recentGamesRemoteSourceProvider = recentGamesRemoteSourceProvider;
    this.moneyConfigRemoteSourceProvider = moneyConfigRemoteSourceProvider;
    this.moneyEngineSourceProvider = moneyEngineSourceProvider;
    this.preferencesUpdatingStateSourceProvider = preferencesUpdatingStateSourceProvider;
    this.preferencesAvatarUploadTimeSourceProvider = preferencesAvatarUploadTimeSourceProvider;
    this.preferencesAvatarLocalNameSourceProvider = preferencesAvatarLocalNameSourceProvider;
    this.fileSourceProvider = fileSourceProvider;
  }

  @Override
  public GameProfileUseCase get() {
    // Each call resolves all twenty-five providers left to right before the constructor runs. A
    // provider that throws stops the chain, and a provider that builds new objects does so on
    // every call.
    return newInstance(getDBUserUseCaseProvider.get(), clearAvatarUseCaseProvider.get(), checkContentUpdateUseCaseProvider.get(), gameUserSourceProvider.get(), gameStatisticSourceProvider.get(), preferencesUILanguageSourceProvider.get(), preferencesDictionaryLanguageSourceProvider.get(), preferencesIsUpdatedSourceProvider.get(), preferencesSocialNetworkSourceProvider.get(), preferencesNoLoginGameTokenSourceProvider.get(), preferencesUserSourceProvider.get(), keySourceProvider.get(), acknowledgeSourceProvider.get(), getRemoteUserNameSourceProvider.get(), serverClientSourceProvider.get(), serverInviteTokenSourceProvider.get(), gameConfigRemoteSourceProvider.get(), gameConfigLocalSourceProvider.get(), recentGamesRemoteSourceProvider.get(), moneyConfigRemoteSourceProvider.get(), moneyEngineSourceProvider.get(), preferencesUpdatingStateSourceProvider.get(), preferencesAvatarUploadTimeSourceProvider.get(), preferencesAvatarLocalNameSourceProvider.get(), fileSourceProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same twenty-five providers in the same order.
   */
  public static GameProfileUseCase_Factory create(Provider<GetDBUserUseCase> getDBUserUseCaseProvider, Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider, Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<GameStatisticSource> gameStatisticSourceProvider, Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider, Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider, Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider, Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider, Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider, Provider<PreferencesUserSource> preferencesUserSourceProvider, Provider<KeySource> keySourceProvider, Provider<AcknowledgeSource> acknowledgeSourceProvider, Provider<GetRemoteUserNameSource> getRemoteUserNameSourceProvider, Provider<ServerClientSource> serverClientSourceProvider, Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider, Provider<GameConfigRemoteSource> gameConfigRemoteSourceProvider, Provider<GameConfigLocalSource> gameConfigLocalSourceProvider, Provider<RecentGamesRemoteSource> recentGamesRemoteSourceProvider, Provider<MoneyConfigRemoteSource> moneyConfigRemoteSourceProvider, Provider<MoneyEngineSource> moneyEngineSourceProvider, Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider, Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider, Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider, Provider<FileSource> fileSourceProvider) {
    return new GameProfileUseCase_Factory(getDBUserUseCaseProvider, clearAvatarUseCaseProvider, checkContentUpdateUseCaseProvider, gameUserSourceProvider, gameStatisticSourceProvider, preferencesUILanguageSourceProvider, preferencesDictionaryLanguageSourceProvider, preferencesIsUpdatedSourceProvider, preferencesSocialNetworkSourceProvider, preferencesNoLoginGameTokenSourceProvider, preferencesUserSourceProvider, keySourceProvider, acknowledgeSourceProvider, getRemoteUserNameSourceProvider, serverClientSourceProvider, serverInviteTokenSourceProvider, gameConfigRemoteSourceProvider, gameConfigLocalSourceProvider, recentGamesRemoteSourceProvider, moneyConfigRemoteSourceProvider, moneyEngineSourceProvider, preferencesUpdatingStateSourceProvider, preferencesAvatarUploadTimeSourceProvider, preferencesAvatarLocalNameSourceProvider, fileSourceProvider);
  }

  /**
   * Builds the use case from values already resolved. The parameter order must match the
   * GameProfileUseCase constructor exactly, since get relies on it.
   */
  public static GameProfileUseCase newInstance(GetDBUserUseCase getDBUserUseCase, ClearAvatarUseCase clearAvatarUseCase, CheckContentUpdateUseCase checkContentUpdateUseCase, GameUserSource gameUserSource, GameStatisticSource gameStatisticSource, PreferencesUILanguageSource preferencesUILanguageSource, PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource, PreferencesIsUpdatedSource preferencesIsUpdatedSource, PreferencesSocialNetworkSource preferencesSocialNetworkSource, PreferencesNoLoginGameTokenSource preferencesNoLoginGameTokenSource, PreferencesUserSource preferencesUserSource, KeySource keySource, AcknowledgeSource acknowledgeSource, GetRemoteUserNameSource getRemoteUserNameSource, ServerClientSource serverClientSource, ServerInviteTokenSource serverInviteTokenSource, GameConfigRemoteSource gameConfigRemoteSource, GameConfigLocalSource gameConfigLocalSource, RecentGamesRemoteSource recentGamesRemoteSource, MoneyConfigRemoteSource moneyConfigRemoteSource, MoneyEngineSource moneyEngineSource, PreferencesUpdatingStateSource preferencesUpdatingStateSource, PreferencesAvatarUploadTimeSource preferencesAvatarUploadTimeSource, PreferencesAvatarLocalNameSource preferencesAvatarLocalNameSource, FileSource fileSource) {
    return new GameProfileUseCase(getDBUserUseCase, clearAvatarUseCase, checkContentUpdateUseCase, gameUserSource, gameStatisticSource, preferencesUILanguageSource, preferencesDictionaryLanguageSource, preferencesIsUpdatedSource, preferencesSocialNetworkSource, preferencesNoLoginGameTokenSource, preferencesUserSource, keySource, acknowledgeSource, getRemoteUserNameSource, serverClientSource, serverInviteTokenSource, gameConfigRemoteSource, gameConfigLocalSource, recentGamesRemoteSource, moneyConfigRemoteSource, moneyEngineSource, preferencesUpdatingStateSource, preferencesAvatarUploadTimeSource, preferencesAvatarLocalNameSource, fileSource);
  }
}
