/*
 * Builds the object graph for GameProfileActivity and fills that activity's injected members. A
 * Builder collects the per-screen GameProfileModule, the source implementation objects and an
 * AppComponent. The private constructor then stores the AppComponent and calls initialize, which
 * links one Provider per binding in dependency order without creating any object yet. Every field
 * typed Provider is wrapped with DoubleCheck, so within one component each binding is built on its
 * first request and then reused, while the seven nested classes forward every request to an
 * AppComponent getter and reject a null result. Objects are created only when inject runs and
 * pulls the presenter, behaviors, adapter and other members through these providers.
 */
package ru.fenranor.lingo.game_profile.injection;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.LoginService;
import ru.fenranor.lingo.common.clients.REST.UpdatesService;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.ServerInviteTokenSource;
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl;
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSource;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase_Factory;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase_Factory;
import ru.fenranor.lingo.game_profile.GameProfileActivity;
import ru.fenranor.lingo.game_profile.GameProfileActivity_MembersInjector;
import ru.fenranor.lingo.game_profile.GameProfilePresenter;
import ru.fenranor.lingo.game_profile.GameProfilePresenter_Factory;
import ru.fenranor.lingo.game_profile.adapter.ActionsAdapter;
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;
import ru.fenranor.lingo.game_profile.source.AcknowledgeSource;
import ru.fenranor.lingo.game_profile.source.AcknowledgeSourceImpl;
import ru.fenranor.lingo.game_profile.source.AcknowledgeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.ActionsSource;
import ru.fenranor.lingo.game_profile.source.ActionsSourceImpl;
import ru.fenranor.lingo.game_profile.source.ActionsSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.AvailableUsersSourceImpl;
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSource;
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSourceImpl;
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSource;
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSourceImpl;
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.GameStatisticSource;
import ru.fenranor.lingo.game_profile.source.GameStatisticSourceImpl;
import ru.fenranor.lingo.game_profile.source.GameStatisticSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSource;
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSourceImpl;
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSource;
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSourceImpl;
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.MoneyEngineSource;
import ru.fenranor.lingo.game_profile.source.MoneyEngineSourceImpl;
import ru.fenranor.lingo.game_profile.source.MoneyEngineSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSource;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSource;
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSourceImpl;
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase;
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase_Factory;
import ru.fenranor.lingo.game_profile.usecase.GameProfileActionsUseCase;
import ru.fenranor.lingo.game_profile.usecase.GameProfileActionsUseCase_Factory;
import ru.fenranor.lingo.game_profile.usecase.GameProfileUseCase;
import ru.fenranor.lingo.game_profile.usecase.GameProfileUseCase_Factory;
import ru.fenranor.lingo.game_profile.usecase.ShowRateAppUseCase;
import ru.fenranor.lingo.game_profile.usecase.ShowRateAppUseCase_Factory;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSource;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl_ProvideFactory;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSource;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSourceImpl;
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl_ProvideKeySourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;
import ru.fenranor.lingo.upload_avatar.source.FileSource;
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl_ProvideFactory;

public final class DaggerGameProfileComponent implements GameProfileComponent {
  /**
   * The two GetProfileBehavior providers share one interface type but call different
   * GameProfileModule methods, so they need separate fields for inject to fill the Google slot and
   * the Facebook slot from the right module method.
   */
  private Provider<GetProfileBehavior> provideGoogleGetProfileBehaviorProvider;

  private Provider<GetProfileBehavior> provideFacebookGetProfileBehaviorProvider;

  /**
   * This is not wrapped in DoubleCheck, so each get() calls appComponent.getPreferencesClient()
   * again, and any reuse of the client is up to AppComponent. Many preference-backed sources
   * receive this same provider: user, dictionary language, UI language, avatar upload time, avatar
   * local name, update time, is-updated, social network, no-login token, updating state, action
   * select and both rate-app sources.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient getPreferencesClientProvider;

  /**
   * One cached PreferencesUserSource is shared by GetDBUserUseCase and GameProfileUseCase, because
   * both factories receive this same provider.
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Both the dictionary-language and UI-language sources receive this provider, and DoubleCheck
   * makes them share a single DBLanguagesSource within one component.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  /**
   * GetDBUserUseCase and GameProfileUseCase share this cached source.
   */
  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * It is a plain forwarding provider, and only the DBUserSource factory reads it.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getDBClient getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * One GetDBUserUseCase instance serves both GameProfileUseCase and GameProfileActionsUseCase,
   * since both factories hold this same caching provider.
   */
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * The upload-time and local-name sources reach both ClearAvatarUseCase and GameProfileUseCase,
   * and with caching both see the same instances.
   */
  private Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  private Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  /**
   * Context comes from GameProfileModule rather than AppComponent, and in this graph only
   * FileSource depends on it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * FileSource is shared by ClearAvatarUseCase and GameProfileUseCase.
   */
  private Provider<FileSource> fileSourceProvider;

  /**
   * ClearAvatarUseCase is built from three avatar-related sources and is then handed to
   * GameProfileUseCase as one of its inputs.
   */
  private Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider;

  private Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider;

  /**
   * A forwarding provider whose value reaches only RemoteCheckUpdateSource, so every request asks
   * AppComponent for UpdatesService again.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService getUpdatesServiceProvider;

  private Provider<RemoteCheckUpdateSource> remoteCheckUpdateSourceProvider;

  /**
   * CheckContentUpdateUseCase combines the stored update time with the remote check, and
   * GameProfileUseCase is its only consumer here.
   */
  private Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  /**
   * GameUserSource feeds GameProfileUseCase, ShowRateAppUseCase and GameProfileActionsUseCase, and
   * all three get the same cached instance.
   */
  private Provider<GameUserSource> gameUserSourceProvider;

  private Provider<GameStatisticSource> gameStatisticSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<PreferencesIsUpdatedSource> preferencesIsUpdatedSourceProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  /**
   * This source shares the preferences client provider with the other preference-backed sources,
   * but its own instance is cached separately.
   */
  private Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<AcknowledgeSource> acknowledgeSourceProvider;

  /**
   * LoginService is read only by the remote user name source.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getLoginService getLoginServiceProvider;

  private Provider<GetRemoteUserNameSource> getRemoteUserNameSourceProvider;

  /**
   * The game server client feeds both ServerClientSource and ServerInviteTokenSource, while Gson
   * below feeds only ServerClientSource.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getGameServerClient getGameServerClientProvider;

  private ru_fenranor_lingo_common_injection_AppComponent_getGson getGsonProvider;

  /**
   * The same cached ServerClientSource goes to GameProfileUseCase and SendServerEventUseCase, so
   * both talk through one instance.
   */
  private Provider<ServerClientSource> serverClientSourceProvider;

  private Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider;

  private Provider<GameConfigRemoteSource> gameConfigRemoteSourceProvider;

  /**
   * This local config source comes from the game_play package but is wired here like the other
   * sources, from its impl object alone.
   */
  private Provider<GameConfigLocalSource> gameConfigLocalSourceProvider;

  private Provider<RecentGamesRemoteSource> recentGamesRemoteSourceProvider;

  private Provider<MoneyConfigRemoteSource> moneyConfigRemoteSourceProvider;

  private Provider<MoneyEngineSource> moneyEngineSourceProvider;

  /**
   * The updating-state source sits beside update time and is read by GameProfileUseCase, not by
   * CheckContentUpdateUseCase.
   */
  private Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  /**
   * GameProfileUseCase has the widest dependency list in this graph, gathering the user, avatar,
   * update, language, login, server, config, money and recent-games sources into one object for
   * the presenter.
   */
  private Provider<GameProfileUseCase> gameProfileUseCaseProvider;

  private Provider<RateAppPollShownTimeSource> rateAppPollShownTimeSourceProvider;

  /**
   * Both rate-app sources read from the preferences client, and ShowRateAppUseCase combines them
   * with GameUserSource.
   */
  private Provider<RateAppPollNeededSource> rateAppPollNeededSourceProvider;

  private Provider<ShowRateAppUseCase> showRateAppUseCaseProvider;

  private Provider<SendServerEventUseCase> sendServerEventUseCaseProvider;

  private Provider<ActionsSource> actionsSourceProvider;

  private Provider<DBMarkedSlideCountSource> dBMarkedSlideCountSourceProvider;

  private Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider;

  private Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider;

  /**
   * Another forwarding provider, and its only reader is the lesson categories content source.
   */
  private ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage getLessonCategoriesContentStorageProvider;

  /**
   * GameProfileActionsUseCase is the second use case built around GetDBUserUseCase and
   * GameUserSource, joined with the action, marked-slide, action-select and lesson-category
   * sources.
   */
  private Provider<GameProfileActionsUseCase> gameProfileActionsUseCaseProvider;

  /**
   * The presenter is cached per component, so repeated inject calls on one component give every
   * activity instance the same presenter object.
   */
  private Provider<GameProfilePresenter> gameProfilePresenterProvider;

  /**
   * The adapter and layout manager are cached like the presenter, so a second inject on one
   * component reuses both view helpers.
   */
  private Provider<ActionsAdapter> provideActionsAdapterProvider;

  private Provider<LinearLayoutManager> provideActionsLayoutManagerProvider;

  /**
   * The start-game behaviors, like the profile behaviors, share an interface type and are told
   * apart only by which module method builds them.
   */
  private Provider<StartGameBehavior> provideStartOnlineGameBehaviorProvider;

  private Provider<StartGameBehavior> provideStartOfflineGameBehaviorProvider;

  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  /**
   * It is kept as a field because injectGameProfileActivity calls getSettings, getFBAnalytics and
   * getAppsFlyer on it directly, outside any provider field.
   */
  private final AppComponent appComponent;

  /**
   * The constructor is private, so only Builder.build creates instances, and that happens only
   * after the required inputs are checked and defaults are filled in.
   */
  private DaggerGameProfileComponent(
      GameProfileModule gameProfileModuleParam,
      GameUserSourceImpl gameUserSourceImplParam,
      GameStatisticSourceImpl gameStatisticSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImplParam,
      PreferencesActionSelectSourceImpl preferencesActionSelectSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      KeySourceImpl keySourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      ServerClientSourceImpl serverClientSourceImplParam,
      ServerInviteTokenSourceImpl serverInviteTokenSourceImplParam,
      AcknowledgeSourceImpl acknowledgeSourceImplParam,
      GetRemoteUserNameSourceImpl getRemoteUserNameSourceImplParam,
      GameConfigRemoteSourceImpl gameConfigRemoteSourceImplParam,
      GameConfigLocalSourceImpl gameConfigLocalSourceImplParam,
      ActionsSourceImpl actionsSourceImplParam,
      RecentGamesRemoteSourceImpl recentGamesRemoteSourceImplParam,
      MoneyConfigRemoteSourceImpl moneyConfigRemoteSourceImplParam,
      MoneyEngineSourceImpl moneyEngineSourceImplParam,
      DBMarkedSlideCountSourceImpl dBMarkedSlideCountSourceImplParam,
      PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam,
      PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      FileSourceImpl fileSourceImplParam,
      LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImplParam,
      RateAppPollNeededSourceImpl rateAppPollNeededSourceImplParam,
      RateAppPollShownTimeSourceImpl rateAppPollShownTimeSourceImplParam,
      AppComponent appComponentParam) {
    // initialize reads the parameter, not this field. The field is set here for later use by
    // injectGameProfileActivity.
    this.appComponent = appComponentParam;
    // Only provider objects are created in this call. No module method, factory product or
    // AppComponent getter runs until inject asks for a member.
    initialize(
        gameProfileModuleParam,
        gameUserSourceImplParam,
        gameStatisticSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        preferencesSocialNetworkSourceImplParam,
        preferencesIsUpdatedSourceImplParam,
        preferencesNoLoginGameTokenSourceImplParam,
        preferencesActionSelectSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        keySourceImplParam,
        preferencesUserSourceImplParam,
        serverClientSourceImplParam,
        serverInviteTokenSourceImplParam,
        acknowledgeSourceImplParam,
        getRemoteUserNameSourceImplParam,
        gameConfigRemoteSourceImplParam,
        gameConfigLocalSourceImplParam,
        actionsSourceImplParam,
        recentGamesRemoteSourceImplParam,
        moneyConfigRemoteSourceImplParam,
        moneyEngineSourceImplParam,
        dBMarkedSlideCountSourceImplParam,
        preferencesUpdateTimeSourceImplParam,
        remoteCheckUpdateSourceImplParam,
        preferencesUpdatingStateSourceImplParam,
        preferencesAvatarUploadTimeSourceImplParam,
        preferencesAvatarLocalNameSourceImplParam,
        fileSourceImplParam,
        lessonCategoriesContentSourceImplParam,
        rateAppPollNeededSourceImplParam,
        rateAppPollShownTimeSourceImplParam,
        appComponentParam);
  }

  /**
   * Entry point: set GameProfileModule and AppComponent, optionally replace any source
   * implementation, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory's create receives the current value of earlier
   * provider fields, and Java passes that value at call time, so moving an assignment below one of
   * its consumers would hand that factory null, and its later get() would fail. For example,
   * GameProfileUseCase must be wired after all of its inputs, and the presenter after all four use
   * cases.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final GameProfileModule gameProfileModuleParam,
      final GameUserSourceImpl gameUserSourceImplParam,
      final GameStatisticSourceImpl gameStatisticSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      final PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam,
      final PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImplParam,
      final PreferencesActionSelectSourceImpl preferencesActionSelectSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final KeySourceImpl keySourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final ServerClientSourceImpl serverClientSourceImplParam,
      final ServerInviteTokenSourceImpl serverInviteTokenSourceImplParam,
      final AcknowledgeSourceImpl acknowledgeSourceImplParam,
      final GetRemoteUserNameSourceImpl getRemoteUserNameSourceImplParam,
      final GameConfigRemoteSourceImpl gameConfigRemoteSourceImplParam,
      final GameConfigLocalSourceImpl gameConfigLocalSourceImplParam,
      final ActionsSourceImpl actionsSourceImplParam,
      final RecentGamesRemoteSourceImpl recentGamesRemoteSourceImplParam,
      final MoneyConfigRemoteSourceImpl moneyConfigRemoteSourceImplParam,
      final MoneyEngineSourceImpl moneyEngineSourceImplParam,
      final DBMarkedSlideCountSourceImpl dBMarkedSlideCountSourceImplParam,
      final PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      final RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam,
      final PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      final PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      final PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      final FileSourceImpl fileSourceImplParam,
      final LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImplParam,
      final RateAppPollNeededSourceImpl rateAppPollNeededSourceImplParam,
      final RateAppPollShownTimeSourceImpl rateAppPollShownTimeSourceImplParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes the module method run at most once per component, on the first inject,
    // even though the provider is linked now.
    this.provideGoogleGetProfileBehaviorProvider =
        DoubleCheck.provider(
            GameProfileModule_ProvideGoogleGetProfileBehaviorFactory.create(
                gameProfileModuleParam));
    this.provideFacebookGetProfileBehaviorProvider =
        DoubleCheck.provider(
            GameProfileModule_ProvideFacebookGetProfileBehaviorFactory.create(
                gameProfileModuleParam));
    // Wrapping AppComponent in a provider lets preference-backed factories receive a Provider of
    // the client, like any other dependency, without calling AppComponent during setup.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    // The user source is wired first because GetDBUserUseCase and GameProfileUseCase both depend
    // on it.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam, getPreferencesClientProvider));
    // This must be assigned before the dictionary-language and UI-language sources are wired,
    // since both factories take this field as an argument.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));
    // Dictionary language depends on both the preferences client and DB languages, so it comes
    // after both of those fields are set.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // The DB client wrapper is created just before its only consumer, the DB user source.
    this.getDBClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);
    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImplParam, getDBClientProvider));
    // The use case is wired after its three sources. Its first get() would ask the user,
    // dictionary and DB user providers in turn, and the first of these would call
    // appComponent.getPreferencesClient().
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));
    // The avatar upload-time and local-name sources are set before ClearAvatarUseCase, which needs
    // both.
    this.preferencesAvatarUploadTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesAvatarUploadTimeSourceImpl_ProvideFactory.create(
                preferencesAvatarUploadTimeSourceImplParam, getPreferencesClientProvider));
    this.preferencesAvatarLocalNameSourceProvider =
        DoubleCheck.provider(
            PreferencesAvatarLocalNameSourceImpl_ProvideFactory.create(
                preferencesAvatarLocalNameSourceImplParam, getPreferencesClientProvider));
    // The module's Context must be linked before FileSource, whose factory takes this provider.
    this.provideContextProvider =
        DoubleCheck.provider(GameProfileModule_ProvideContextFactory.create(gameProfileModuleParam));
    // FileSource depends only on its impl and the module Context, and both ClearAvatarUseCase and
    // GameProfileUseCase reuse it.
    this.fileSourceProvider =
        DoubleCheck.provider(
            FileSourceImpl_ProvideFactory.create(fileSourceImplParam, provideContextProvider));
    // This provider is ready here, and GameProfileUseCase below takes it as an input.
    this.clearAvatarUseCaseProvider =
        DoubleCheck.provider(
            ClearAvatarUseCase_Factory.create(
                preferencesAvatarUploadTimeSourceProvider,
                preferencesAvatarLocalNameSourceProvider,
                fileSourceProvider));
    // The content-update chain starts here: stored update time, then the updates service wrapper,
    // then the remote check, then the use case joining them.
    this.preferencesUpdateTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesUpdateTimeSourceImpl_ProvideFactory.create(
                preferencesUpdateTimeSourceImplParam, getPreferencesClientProvider));
    this.getUpdatesServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService(appComponentParam);
    // This provider forwards to UpdatesService through the non-caching wrapper, but the
    // RemoteCheckUpdateSource it builds is cached once per component.
    this.remoteCheckUpdateSourceProvider =
        DoubleCheck.provider(
            RemoteCheckUpdateSourceImpl_ProvideFactory.create(
                remoteCheckUpdateSourceImplParam, getUpdatesServiceProvider));
    // The update check needs the stored update time and the remote check, and both are now
    // assigned.
    this.checkContentUpdateUseCaseProvider =
        DoubleCheck.provider(
            CheckContentUpdateUseCase_Factory.create(
                preferencesUpdateTimeSourceProvider, remoteCheckUpdateSourceProvider));
    // GameUserSource and GameStatisticSource need nothing but their impl objects, so their
    // position only has to precede their consumers.
    this.gameUserSourceProvider =
        DoubleCheck.provider(
            GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));
    this.gameStatisticSourceProvider =
        DoubleCheck.provider(
            GameStatisticSourceImpl_ProvideFactory.create(gameStatisticSourceImplParam));
    // UI language uses the same preferences client and DB languages providers as dictionary
    // language, and it gets its own cached instance.
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    this.preferencesIsUpdatedSourceProvider =
        DoubleCheck.provider(
            PreferencesIsUpdatedSourceImpl_ProvideFactory.create(
                preferencesIsUpdatedSourceImplParam, getPreferencesClientProvider));
    this.providePreferencesSocialNetworkSourceProvider =
        DoubleCheck.provider(
            PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(
                preferencesSocialNetworkSourceImplParam, getPreferencesClientProvider));
    // The no-login game token source is another preference-backed source, read only by
    // GameProfileUseCase here.
    this.preferencesNoLoginGameTokenSourceProvider =
        DoubleCheck.provider(
            PreferencesNoLoginGameTokenSourceImpl_ProvideFactory.create(
                preferencesNoLoginGameTokenSourceImplParam, getPreferencesClientProvider));
    // The key source takes no AppComponent service, only its impl object.
    this.provideKeySourceProvider =
        DoubleCheck.provider(KeySourceImpl_ProvideKeySourceFactory.create(keySourceImplParam));
    this.acknowledgeSourceProvider =
        DoubleCheck.provider(
            AcknowledgeSourceImpl_ProvideFactory.create(acknowledgeSourceImplParam));
    // LoginService is forwarded from AppComponent and used only for the remote user name source
    // below.
    this.getLoginServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getLoginService(appComponentParam);
    this.getRemoteUserNameSourceProvider =
        DoubleCheck.provider(
            GetRemoteUserNameSourceImpl_ProvideFactory.create(
                getRemoteUserNameSourceImplParam, getLoginServiceProvider));
    // The game server client and Gson wrappers must both exist before ServerClientSource is wired.
    this.getGameServerClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getGameServerClient(appComponentParam);
    this.getGsonProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getGson(appComponentParam);
    // ServerClientSource combines the server client with Gson, and its cached instance later also
    // goes to SendServerEventUseCase.
    this.serverClientSourceProvider =
        DoubleCheck.provider(
            ServerClientSourceImpl_ProvideFactory.create(
                serverClientSourceImplParam, getGameServerClientProvider, getGsonProvider));
    // The invite token source uses the same game server client provider but not Gson.
    this.serverInviteTokenSourceProvider =
        DoubleCheck.provider(
            ServerInviteTokenSourceImpl_ProvideFactory.create(
                serverInviteTokenSourceImplParam, getGameServerClientProvider));
    // These config, recent-games and money sources are built from their impl objects alone, with
    // no AppComponent service passed in.
    this.gameConfigRemoteSourceProvider =
        DoubleCheck.provider(
            GameConfigRemoteSourceImpl_ProvideFactory.create(gameConfigRemoteSourceImplParam));
    this.gameConfigLocalSourceProvider =
        DoubleCheck.provider(
            GameConfigLocalSourceImpl_ProvideFactory.create(gameConfigLocalSourceImplParam));
    this.recentGamesRemoteSourceProvider =
        DoubleCheck.provider(
            RecentGamesRemoteSourceImpl_ProvideFactory.create(recentGamesRemoteSourceImplParam));
    this.moneyConfigRemoteSourceProvider =
        DoubleCheck.provider(
            MoneyConfigRemoteSourceImpl_ProvideFactory.create(moneyConfigRemoteSourceImplParam));
    this.moneyEngineSourceProvider =
        DoubleCheck.provider(
            MoneyEngineSourceImpl_ProvideFactory.create(moneyEngineSourceImplParam));
    // The updating-state source is the last input GameProfileUseCase needs, so it is assigned just
    // before that use case.
    this.preferencesUpdatingStateSourceProvider =
        DoubleCheck.provider(
            PreferencesUpdatingStateSourceImpl_ProvideFactory.create(
                preferencesUpdatingStateSourceImplParam, getPreferencesClientProvider));
    // Every provider passed here has been assigned above. Moving this assignment higher would pass
    // a null field into the factory.
    this.gameProfileUseCaseProvider =
        DoubleCheck.provider(
            GameProfileUseCase_Factory.create(
                getDBUserUseCaseProvider,
                clearAvatarUseCaseProvider,
                checkContentUpdateUseCaseProvider,
                gameUserSourceProvider,
                gameStatisticSourceProvider,
                providePreferencesUILanguageSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                preferencesIsUpdatedSourceProvider,
                providePreferencesSocialNetworkSourceProvider,
                preferencesNoLoginGameTokenSourceProvider,
                providePreferencesUserSourceProvider,
                provideKeySourceProvider,
                acknowledgeSourceProvider,
                getRemoteUserNameSourceProvider,
                serverClientSourceProvider,
                serverInviteTokenSourceProvider,
                gameConfigRemoteSourceProvider,
                gameConfigLocalSourceProvider,
                recentGamesRemoteSourceProvider,
                moneyConfigRemoteSourceProvider,
                moneyEngineSourceProvider,
                preferencesUpdatingStateSourceProvider,
                preferencesAvatarUploadTimeSourceProvider,
                preferencesAvatarLocalNameSourceProvider,
                fileSourceProvider));
    // Rate-app wiring is kept apart from GameProfileUseCase because only ShowRateAppUseCase uses
    // these two sources.
    this.rateAppPollShownTimeSourceProvider =
        DoubleCheck.provider(
            RateAppPollShownTimeSourceImpl_ProvideFactory.create(
                rateAppPollShownTimeSourceImplParam, getPreferencesClientProvider));
    this.rateAppPollNeededSourceProvider =
        DoubleCheck.provider(
            RateAppPollNeededSourceImpl_ProvideFactory.create(
                rateAppPollNeededSourceImplParam, getPreferencesClientProvider));
    // ShowRateAppUseCase reuses gameUserSourceProvider, so it sees the same GameUserSource as
    // GameProfileUseCase.
    this.showRateAppUseCaseProvider =
        DoubleCheck.provider(
            ShowRateAppUseCase_Factory.create(
                rateAppPollShownTimeSourceProvider,
                rateAppPollNeededSourceProvider,
                gameUserSourceProvider));
    // SendServerEventUseCase needs only ServerClientSource and therefore shares that cached
    // instance.
    this.sendServerEventUseCaseProvider =
        DoubleCheck.provider(SendServerEventUseCase_Factory.create(serverClientSourceProvider));
    // The action-related sources are wired here for GameProfileActionsUseCase, which is built
    // below.
    this.actionsSourceProvider =
        DoubleCheck.provider(ActionsSourceImpl_ProvideFactory.create(actionsSourceImplParam));
    this.dBMarkedSlideCountSourceProvider =
        DoubleCheck.provider(
            DBMarkedSlideCountSourceImpl_ProvideFactory.create(dBMarkedSlideCountSourceImplParam));
    this.preferencesActionSelectSourceProvider =
        DoubleCheck.provider(
            PreferencesActionSelectSourceImpl_ProvideFactory.create(
                preferencesActionSelectSourceImplParam, getPreferencesClientProvider));
    // The storage wrapper must precede the lesson categories content source, its only consumer.
    this.getLessonCategoriesContentStorageProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage(
            appComponentParam);
    this.lessonCategoriesContentSourceProvider =
        DoubleCheck.provider(
            LessonCategoriesContentSourceImpl_ProvideFactory.create(
                lessonCategoriesContentSourceImplParam, getLessonCategoriesContentStorageProvider));
    // GameProfileActionsUseCase reuses the cached GetDBUserUseCase and GameUserSource instead of
    // getting new ones.
    this.gameProfileActionsUseCaseProvider =
        DoubleCheck.provider(
            GameProfileActionsUseCase_Factory.create(
                getDBUserUseCaseProvider,
                gameUserSourceProvider,
                actionsSourceProvider,
                dBMarkedSlideCountSourceProvider,
                preferencesActionSelectSourceProvider,
                lessonCategoriesContentSourceProvider));
    // The presenter is wired after its four use cases. Asking it for an object first time pulls,
    // through those use cases, every source wired above except the Google, Facebook and start-game
    // behaviors, the adapter, the layout manager and the dispatcher.
    this.gameProfilePresenterProvider =
        DoubleCheck.provider(
            GameProfilePresenter_Factory.create(
                gameProfileUseCaseProvider,
                showRateAppUseCaseProvider,
                sendServerEventUseCaseProvider,
                gameProfileActionsUseCaseProvider));
    // The remaining view helpers and behaviors come straight from GameProfileModule and depend on
    // no other provider, so their position at the end is free.
    this.provideActionsAdapterProvider =
        DoubleCheck.provider(GameProfileModule_ProvideActionsAdapterFactory.create(gameProfileModuleParam));
    this.provideActionsLayoutManagerProvider =
        DoubleCheck.provider(GameProfileModule_ProvideActionsLayoutManagerFactory.create(gameProfileModuleParam));
    this.provideStartOnlineGameBehaviorProvider =
        DoubleCheck.provider(GameProfileModule_ProvideStartOnlineGameBehaviorFactory.create(gameProfileModuleParam));
    this.provideStartOfflineGameBehaviorProvider =
        DoubleCheck.provider(GameProfileModule_ProvideStartOfflineGameBehaviorFactory.create(gameProfileModuleParam));
    // The dispatcher provider is also cached, so every inject on one component receives the same
    // FirebaseJobDispatcher object.
    this.provideDispatcherProvider =
        DoubleCheck.provider(GameProfileModule_ProvideDispatcherFactory.create(gameProfileModuleParam));
  }

  /**
   * This delegates to the private injector and drops the returned instance, since callers already
   * hold the activity.
   */
  @Override
  public void inject(GameProfileActivity activity) {
    injectGameProfileActivity(activity);
  }

  /**
   * Members are set in a fixed order: first the base-activity settings, then the profile
   * behaviors, analytics, presenter, view helpers, start-game behaviors and dispatcher. Any
   * failure part way through, such as a null from AppComponent, leaves the earlier members already
   * set.
   */
  private GameProfileActivity injectGameProfileActivity(GameProfileActivity instance) {
    // Settings are fetched from AppComponent on every inject, with no cache at this level, and a
    // null result makes checkNotNullFromComponent throw NullPointerException.
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // The first inject triggers the module's Google behavior method, and later injects on the same
    // component reuse that object.
    GameProfileActivity_MembersInjector.injectGoogleBehavior(
        instance, provideGoogleGetProfileBehaviorProvider.get());
    GameProfileActivity_MembersInjector.injectFacebookBehavior(
        instance, provideFacebookGetProfileBehaviorProvider.get());
    // Like settings, the two analytics objects are requested directly from AppComponent each time,
    // with the same null check.
    GameProfileActivity_MembersInjector.injectFbAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    GameProfileActivity_MembersInjector.injectAfAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    // On the first call this get() builds the whole presenter chain. For example, it asks
    // GameProfileUseCase, which asks GetDBUserUseCase, which asks PreferencesUserSource, which
    // finally calls appComponent.getPreferencesClient(). Later calls return the cached presenter.
    GameProfileActivity_MembersInjector.injectPresenter(
        instance, gameProfilePresenterProvider.get());
    // The adapter and layout manager come from the module and are cached, so a second activity
    // injected by this component receives the same two objects.
    GameProfileActivity_MembersInjector.injectActionsAdapter(
        instance, provideActionsAdapterProvider.get());
    GameProfileActivity_MembersInjector.injectActionsLayoutManager(
        instance, provideActionsLayoutManagerProvider.get());
    GameProfileActivity_MembersInjector.injectStartOnlineGameBehavior(
        instance, provideStartOnlineGameBehaviorProvider.get());
    GameProfileActivity_MembersInjector.injectStartOfflineGameBehavior(
        instance, provideStartOfflineGameBehaviorProvider.get());
    GameProfileActivity_MembersInjector.injectDispatcher(
        instance, provideDispatcherProvider.get());
    // The same instance that came in is returned, now with all members set.
    return instance;
  }

  /**
   * This adapts one AppComponent getter to the Provider interface. The constructor only stores the
   * reference, so creating the wrapper never calls AppComponent.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService
      implements Provider<UpdatesService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdatesService get() {
      // Each call goes back to AppComponent with no caching here, and a null return is turned into
      // a NullPointerException by checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(appComponent.getUpdatesService());
    }
  }

  /**
   * This has the same shape as the other wrappers, but its value reaches far more factories than
   * any of the others.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Preference-backed factories call this whenever they build their source, but the caching
      // providers above make that happen at most once per source per component.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * This forwards LoginService from AppComponent and is used by the remote user name source.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getLoginService
      implements Provider<LoginService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getLoginService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      // The null check turns a missing LoginService into an immediate NullPointerException instead
      // of a later failure inside the source.
      return Preconditions.checkNotNullFromComponent(appComponent.getLoginService());
    }
  }

  /**
   * This forwards the lesson categories storage from AppComponent.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage
      implements Provider<LessonCategoriesContentStorage> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getLessonCategoriesContentStorage(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LessonCategoriesContentStorage get() {
      // The storage is requested anew whenever the lesson categories source factory asks, which in
      // practice is once, because that source is cached.
      return Preconditions.checkNotNullFromComponent(
          appComponent.getLessonCategoriesContentStorage());
    }
  }

  /**
   * This forwards Gson from AppComponent for ServerClientSource.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getGson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from AppComponent fails here, during the first build of ServerClientSource.
      return Preconditions.checkNotNullFromComponent(appComponent.getGson());
    }
  }

  /**
   * This forwards the game server client, which both ServerClientSource and
   * ServerInviteTokenSource request.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getGameServerClient
      implements Provider<GameServerClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getGameServerClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GameServerClient get() {
      // Both server sources ask through this method, so each may receive whatever AppComponent
      // returns at the time of its own request.
      return Preconditions.checkNotNullFromComponent(appComponent.getGameServerClient());
    }
  }

  /**
   * This forwards the DB client, which only the DB user source uses.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient
      implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // A null DBClient is rejected here, when the DB user source is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * GameProfileModule and AppComponent are required. Every source implementation is optional and,
   * if left unset, is replaced in build by a new instance from its no-argument constructor.
   */
  public static final class Builder {
    private GameProfileModule gameProfileModule;

    private GameUserSourceImpl gameUserSourceImpl;

    private GameStatisticSourceImpl gameStatisticSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl;

    private PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImpl;

    private PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImpl;

    private PreferencesActionSelectSourceImpl preferencesActionSelectSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private ServerClientSourceImpl serverClientSourceImpl;

    private ServerInviteTokenSourceImpl serverInviteTokenSourceImpl;

    private AcknowledgeSourceImpl acknowledgeSourceImpl;

    private GetRemoteUserNameSourceImpl getRemoteUserNameSourceImpl;

    private GameConfigRemoteSourceImpl gameConfigRemoteSourceImpl;

    private GameConfigLocalSourceImpl gameConfigLocalSourceImpl;

    private ActionsSourceImpl actionsSourceImpl;

    private RecentGamesRemoteSourceImpl recentGamesRemoteSourceImpl;

    private MoneyConfigRemoteSourceImpl moneyConfigRemoteSourceImpl;

    private MoneyEngineSourceImpl moneyEngineSourceImpl;

    private DBMarkedSlideCountSourceImpl dBMarkedSlideCountSourceImpl;

    private PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl;

    private RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImpl;

    private PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl;

    private PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImpl;

    private PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImpl;

    private FileSourceImpl fileSourceImpl;

    private LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImpl;

    private RateAppPollNeededSourceImpl rateAppPollNeededSourceImpl;

    private RateAppPollShownTimeSourceImpl rateAppPollShownTimeSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * This is required: build throws IllegalStateException if it was never called. Like every
     * setter here, a null argument makes Preconditions.checkNotNull throw NullPointerException at
     * once.
     */
    public Builder gameProfileModule(GameProfileModule gameProfileModuleParam) {
      this.gameProfileModule = Preconditions.checkNotNull(gameProfileModuleParam);
      return this;
    }

    /**
     * To keep the default GameUserSourceImpl, leave this setter uncalled, because passing null
     * throws instead of restoring the default.
     */
    public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImplParam) {
      this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImplParam);
      return this;
    }

    /**
     * Setters return this for chaining, and a later call overwrites an earlier value for the same
     * slot.
     */
    public Builder gameStatisticSourceImpl(GameStatisticSourceImpl gameStatisticSourceImplParam) {
      this.gameStatisticSourceImpl = Preconditions.checkNotNull(gameStatisticSourceImplParam);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImplParam);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImplParam);
      return this;
    }

    public Builder preferencesSocialNetworkSourceImpl(
        PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam) {
      this.preferencesSocialNetworkSourceImpl =
          Preconditions.checkNotNull(preferencesSocialNetworkSourceImplParam);
      return this;
    }

    public Builder preferencesIsUpdatedSourceImpl(
        PreferencesIsUpdatedSourceImpl preferencesIsUpdatedSourceImplParam) {
      this.preferencesIsUpdatedSourceImpl =
          Preconditions.checkNotNull(preferencesIsUpdatedSourceImplParam);
      return this;
    }

    public Builder preferencesNoLoginGameTokenSourceImpl(
        PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImplParam) {
      this.preferencesNoLoginGameTokenSourceImpl =
          Preconditions.checkNotNull(preferencesNoLoginGameTokenSourceImplParam);
      return this;
    }

    public Builder preferencesActionSelectSourceImpl(
        PreferencesActionSelectSourceImpl preferencesActionSelectSourceImplParam) {
      this.preferencesActionSelectSourceImpl =
          Preconditions.checkNotNull(preferencesActionSelectSourceImplParam);
      return this;
    }

    /**
     * A replacement DBLanguagesSourceImpl affects both the dictionary-language and UI-language
     * sources, because one provider built from it feeds both.
     */
    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImplParam) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImplParam);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImplParam) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImplParam);
      return this;
    }

    public Builder keySourceImpl(KeySourceImpl keySourceImplParam) {
      this.keySourceImpl = Preconditions.checkNotNull(keySourceImplParam);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImplParam) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImplParam);
      return this;
    }

    /**
     * A replacement ServerClientSourceImpl ends up shared by GameProfileUseCase and
     * SendServerEventUseCase.
     */
    public Builder serverClientSourceImpl(ServerClientSourceImpl serverClientSourceImplParam) {
      this.serverClientSourceImpl = Preconditions.checkNotNull(serverClientSourceImplParam);
      return this;
    }

    public Builder serverInviteTokenSourceImpl(
        ServerInviteTokenSourceImpl serverInviteTokenSourceImplParam) {
      this.serverInviteTokenSourceImpl =
          Preconditions.checkNotNull(serverInviteTokenSourceImplParam);
      return this;
    }

    public Builder acknowledgeSourceImpl(AcknowledgeSourceImpl acknowledgeSourceImplParam) {
      this.acknowledgeSourceImpl = Preconditions.checkNotNull(acknowledgeSourceImplParam);
      return this;
    }

    /**
     * The argument is still checked for null and then dropped, so a null here throws, while a
     * non-null value has no effect on the component.
     */
    @Deprecated
    public Builder availableUsersSourceImpl(AvailableUsersSourceImpl availableUsersSourceImplParam) {
      // This module is deprecated. This method is a no-op.
      Preconditions.checkNotNull(availableUsersSourceImplParam);
      return this;
    }

    /**
     * The replacement only controls how the remote user name source is built, and its LoginService
     * still comes from AppComponent.
     */
    public Builder getRemoteUserNameSourceImpl(
        GetRemoteUserNameSourceImpl getRemoteUserNameSourceImplParam) {
      this.getRemoteUserNameSourceImpl =
          Preconditions.checkNotNull(getRemoteUserNameSourceImplParam);
      return this;
    }

    public Builder gameConfigRemoteSourceImpl(
        GameConfigRemoteSourceImpl gameConfigRemoteSourceImplParam) {
      this.gameConfigRemoteSourceImpl =
          Preconditions.checkNotNull(gameConfigRemoteSourceImplParam);
      return this;
    }

    public Builder gameConfigLocalSourceImpl(
        GameConfigLocalSourceImpl gameConfigLocalSourceImplParam) {
      this.gameConfigLocalSourceImpl = Preconditions.checkNotNull(gameConfigLocalSourceImplParam);
      return this;
    }

    public Builder actionsSourceImpl(ActionsSourceImpl actionsSourceImplParam) {
      this.actionsSourceImpl = Preconditions.checkNotNull(actionsSourceImplParam);
      return this;
    }

    public Builder recentGamesRemoteSourceImpl(
        RecentGamesRemoteSourceImpl recentGamesRemoteSourceImplParam) {
      this.recentGamesRemoteSourceImpl =
          Preconditions.checkNotNull(recentGamesRemoteSourceImplParam);
      return this;
    }

    public Builder moneyConfigRemoteSourceImpl(
        MoneyConfigRemoteSourceImpl moneyConfigRemoteSourceImplParam) {
      this.moneyConfigRemoteSourceImpl =
          Preconditions.checkNotNull(moneyConfigRemoteSourceImplParam);
      return this;
    }

    public Builder moneyEngineSourceImpl(MoneyEngineSourceImpl moneyEngineSourceImplParam) {
      this.moneyEngineSourceImpl = Preconditions.checkNotNull(moneyEngineSourceImplParam);
      return this;
    }

    public Builder dBMarkedSlideCountSourceImpl(
        DBMarkedSlideCountSourceImpl dBMarkedSlideCountSourceImplParam) {
      this.dBMarkedSlideCountSourceImpl =
          Preconditions.checkNotNull(dBMarkedSlideCountSourceImplParam);
      return this;
    }

    public Builder preferencesUpdateTimeSourceImpl(
        PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam) {
      this.preferencesUpdateTimeSourceImpl =
          Preconditions.checkNotNull(preferencesUpdateTimeSourceImplParam);
      return this;
    }

    public Builder remoteCheckUpdateSourceImpl(
        RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam) {
      this.remoteCheckUpdateSourceImpl =
          Preconditions.checkNotNull(remoteCheckUpdateSourceImplParam);
      return this;
    }

    public Builder preferencesUpdatingStateSourceImpl(
        PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam) {
      this.preferencesUpdatingStateSourceImpl =
          Preconditions.checkNotNull(preferencesUpdatingStateSourceImplParam);
      return this;
    }

    public Builder preferencesAvatarUploadTimeSourceImpl(
        PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam) {
      this.preferencesAvatarUploadTimeSourceImpl =
          Preconditions.checkNotNull(preferencesAvatarUploadTimeSourceImplParam);
      return this;
    }

    public Builder preferencesAvatarLocalNameSourceImpl(
        PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam) {
      this.preferencesAvatarLocalNameSourceImpl =
          Preconditions.checkNotNull(preferencesAvatarLocalNameSourceImplParam);
      return this;
    }

    /**
     * A replacement FileSourceImpl still receives Context from GameProfileModule, through the
     * module-backed provider.
     */
    public Builder fileSourceImpl(FileSourceImpl fileSourceImplParam) {
      this.fileSourceImpl = Preconditions.checkNotNull(fileSourceImplParam);
      return this;
    }

    public Builder lessonCategoriesContentSourceImpl(
        LessonCategoriesContentSourceImpl lessonCategoriesContentSourceImplParam) {
      this.lessonCategoriesContentSourceImpl =
          Preconditions.checkNotNull(lessonCategoriesContentSourceImplParam);
      return this;
    }

    public Builder rateAppPollNeededSourceImpl(
        RateAppPollNeededSourceImpl rateAppPollNeededSourceImplParam) {
      this.rateAppPollNeededSourceImpl =
          Preconditions.checkNotNull(rateAppPollNeededSourceImplParam);
      return this;
    }

    public Builder rateAppPollShownTimeSourceImpl(
        RateAppPollShownTimeSourceImpl rateAppPollShownTimeSourceImplParam) {
      this.rateAppPollShownTimeSourceImpl =
          Preconditions.checkNotNull(rateAppPollShownTimeSourceImplParam);
      return this;
    }

    /**
     * As with the other dropped setter, null still throws and a non-null value is ignored, because
     * the component wires no premium source.
     */
    @Deprecated
    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImplParam) {
      // This module is deprecated. This method is a no-op.
      Preconditions.checkNotNull(premiumLocalSourceImplParam);
      return this;
    }

    /**
     * This is required: build throws IllegalStateException if it is unset, and it supplies every
     * AppComponent-backed provider and the settings and analytics members.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are written back into the builder fields, so calling build twice on one builder
     * passes the same impl objects to both components, while each component still keeps its own
     * provider caches.
     */
    public GameProfileComponent build() {
      // The module is checked before any default is created, so a missing module fails with no
      // side effects on the builder.
      if (gameProfileModule == null) {
        throw new IllegalStateException(
            GameProfileModule.class.getCanonicalName() + " must be set");
      }
      // Each unset slot gets a new default instance here. For example, if only the module and
      // AppComponent were set, every source implementation field is filled this way before the
      // component is constructed.
      if (gameUserSourceImpl == null) {
        this.gameUserSourceImpl = new GameUserSourceImpl();
      }
      if (gameStatisticSourceImpl == null) {
        this.gameStatisticSourceImpl = new GameStatisticSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesSocialNetworkSourceImpl == null) {
        this.preferencesSocialNetworkSourceImpl = new PreferencesSocialNetworkSourceImpl();
      }
      if (preferencesIsUpdatedSourceImpl == null) {
        this.preferencesIsUpdatedSourceImpl = new PreferencesIsUpdatedSourceImpl();
      }
      if (preferencesNoLoginGameTokenSourceImpl == null) {
        this.preferencesNoLoginGameTokenSourceImpl = new PreferencesNoLoginGameTokenSourceImpl();
      }
      if (preferencesActionSelectSourceImpl == null) {
        this.preferencesActionSelectSourceImpl = new PreferencesActionSelectSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (keySourceImpl == null) {
        this.keySourceImpl = new KeySourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (serverClientSourceImpl == null) {
        this.serverClientSourceImpl = new ServerClientSourceImpl();
      }
      if (serverInviteTokenSourceImpl == null) {
        this.serverInviteTokenSourceImpl = new ServerInviteTokenSourceImpl();
      }
      if (acknowledgeSourceImpl == null) {
        this.acknowledgeSourceImpl = new AcknowledgeSourceImpl();
      }
      if (getRemoteUserNameSourceImpl == null) {
        this.getRemoteUserNameSourceImpl = new GetRemoteUserNameSourceImpl();
      }
      if (gameConfigRemoteSourceImpl == null) {
        this.gameConfigRemoteSourceImpl = new GameConfigRemoteSourceImpl();
      }
      if (gameConfigLocalSourceImpl == null) {
        this.gameConfigLocalSourceImpl = new GameConfigLocalSourceImpl();
      }
      if (actionsSourceImpl == null) {
        this.actionsSourceImpl = new ActionsSourceImpl();
      }
      if (recentGamesRemoteSourceImpl == null) {
        this.recentGamesRemoteSourceImpl = new RecentGamesRemoteSourceImpl();
      }
      if (moneyConfigRemoteSourceImpl == null) {
        this.moneyConfigRemoteSourceImpl = new MoneyConfigRemoteSourceImpl();
      }
      if (moneyEngineSourceImpl == null) {
        this.moneyEngineSourceImpl = new MoneyEngineSourceImpl();
      }
      if (dBMarkedSlideCountSourceImpl == null) {
        this.dBMarkedSlideCountSourceImpl = new DBMarkedSlideCountSourceImpl();
      }
      if (preferencesUpdateTimeSourceImpl == null) {
        this.preferencesUpdateTimeSourceImpl = new PreferencesUpdateTimeSourceImpl();
      }
      if (remoteCheckUpdateSourceImpl == null) {
        this.remoteCheckUpdateSourceImpl = new RemoteCheckUpdateSourceImpl();
      }
      if (preferencesUpdatingStateSourceImpl == null) {
        this.preferencesUpdatingStateSourceImpl = new PreferencesUpdatingStateSourceImpl();
      }
      if (preferencesAvatarUploadTimeSourceImpl == null) {
        this.preferencesAvatarUploadTimeSourceImpl = new PreferencesAvatarUploadTimeSourceImpl();
      }
      if (preferencesAvatarLocalNameSourceImpl == null) {
        this.preferencesAvatarLocalNameSourceImpl = new PreferencesAvatarLocalNameSourceImpl();
      }
      if (fileSourceImpl == null) {
        this.fileSourceImpl = new FileSourceImpl();
      }
      if (lessonCategoriesContentSourceImpl == null) {
        this.lessonCategoriesContentSourceImpl = new LessonCategoriesContentSourceImpl();
      }
      if (rateAppPollNeededSourceImpl == null) {
        this.rateAppPollNeededSourceImpl = new RateAppPollNeededSourceImpl();
      }
      if (rateAppPollShownTimeSourceImpl == null) {
        this.rateAppPollShownTimeSourceImpl = new RateAppPollShownTimeSourceImpl();
      }
      // AppComponent is checked only after the defaults are created, so a build that fails here
      // still leaves those defaults stored in the builder for a later attempt.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The arguments follow the constructor's parameter order. Each parameter has its own type,
      // so Java's type checking rejects an accidental swap of two arguments.
      return new DaggerGameProfileComponent(
          gameProfileModule,
          gameUserSourceImpl,
          gameStatisticSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          preferencesSocialNetworkSourceImpl,
          preferencesIsUpdatedSourceImpl,
          preferencesNoLoginGameTokenSourceImpl,
          preferencesActionSelectSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          keySourceImpl,
          preferencesUserSourceImpl,
          serverClientSourceImpl,
          serverInviteTokenSourceImpl,
          acknowledgeSourceImpl,
          getRemoteUserNameSourceImpl,
          gameConfigRemoteSourceImpl,
          gameConfigLocalSourceImpl,
          actionsSourceImpl,
          recentGamesRemoteSourceImpl,
          moneyConfigRemoteSourceImpl,
          moneyEngineSourceImpl,
          dBMarkedSlideCountSourceImpl,
          preferencesUpdateTimeSourceImpl,
          remoteCheckUpdateSourceImpl,
          preferencesUpdatingStateSourceImpl,
          preferencesAvatarUploadTimeSourceImpl,
          preferencesAvatarLocalNameSourceImpl,
          fileSourceImpl,
          lessonCategoriesContentSourceImpl,
          rateAppPollNeededSourceImpl,
          rateAppPollShownTimeSourceImpl,
          appComponent);
    }
  }
}
