/*
 * Builds and holds the object graph for the user profile screen. The builder collects one
 * UserProfileModule, an AppComponent and up to seventeen source implementation objects, fills in
 * defaults for any missing sources, and passes everything to a private constructor. The
 * constructor stores the AppComponent and calls initialize, which creates every provider once, in
 * dependency order, so each factory receives providers that already exist. Most providers are
 * wrapped so that their object is built on the first get() and the same instance is returned
 * afterwards, which lets use cases such as the database user lookup be shared across this
 * component. The three nested adapters fetch clients from the AppComponent on every call, and
 * inject fills a UserProfileActivity's settings, presenter and helper fields.
 */
package ru.fenranor.lingo.user_profile.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.app.helpers.ResultsCardsStatisticHelper;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.PremiumService;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase_Factory;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase;
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase_Factory;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSource;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl;
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl_ProvideFactory;
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase;
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase_Factory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.ApplyDBSource;
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl;
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl_ProvideApplyDBSourceFactory;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl_ProvideControllerUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase_Factory;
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
import ru.fenranor.lingo.user_profile.UserProfileActivity;
import ru.fenranor.lingo.user_profile.UserProfileActivity_MembersInjector;
import ru.fenranor.lingo.user_profile.UserProfilePresenter;
import ru.fenranor.lingo.user_profile.UserProfilePresenter_Factory;
import ru.fenranor.lingo.user_profile.UserProfileUseCase;
import ru.fenranor.lingo.user_profile.UserProfileUseCase_Factory;
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSource;
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSourceImpl;
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSourceImpl_ProvideFactory;
import ru.fenranor.lingo.user_profile.source.DBStatisticsSource;
import ru.fenranor.lingo.user_profile.source.DBStatisticsSourceImpl;
import ru.fenranor.lingo.user_profile.source.DBStatisticsSourceImpl_ProvideFactory;

/**
 * Implements UserProfileComponent, and instances come only from the Builder because the
 * constructor is private. The full provider graph is wired during construction, but the provided
 * objects are not created until something calls get() on them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserProfileComponent implements UserProfileComponent {
  // Kept after construction because injectUserProfileActivity reads settings from it on every
  // inject call. initialize works from the parameter instead, so the provider setup does not read
  // this field.
  private final AppComponent appComponent;

  // None of the Provider fields are final because initialize assigns them rather than the
  // constructor body. Their declaration order differs from the order in which initialize assigns
  // them, and only the assignment order affects correctness.
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  // Uncached, so each get() asks the AppComponent again and this component keeps no
  // PreferencesClient of its own. Seven preference sources take it: user, dictionary language,
  // sync time, both avatar sources, social network and no-login game token.
  private Provider<PreferencesClient> preferencesClientProvider;

  // Cached and shared by four consumers: the database user lookup, lesson progress, controller
  // login and user profile use cases.
  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  // Its only consumer is the dictionary language source, and the DB user source below is used only
  // by the user lookup.
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  // Also uncached and read from the AppComponent on every get(). It is used by the DB user, lesson
  // types count and slides count sources, but not by the statistics source.
  private Provider<DBClient> dbClientProvider;

  // Cached, so one GetDBUserUseCase instance is passed to the lesson progress, premium user,
  // controller login and user profile use cases of this component.
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<LessonTypesCountSource> lessonTypesCountSourceProvider;

  // The lesson progress, controller login and clear avatar use cases are each consumed only by
  // UserProfileUseCase.
  private Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  // The premium user use case and the premium remote source below are consumed only by
  // ControllerLoginUseCase.
  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  // The field and the AppComponent getter are named for subscriptions, while the type is
  // PremiumService. It is uncached and feeds only the premium remote source.
  private Provider<PremiumService> subscriptionsServiceProvider;

  // Holds a PremiumLocalSource despite its name. The same cached instance goes to both
  // ControllerLoginUseCase and UserProfileUseCase.
  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  // Used only by ControllerLoginUseCase, like the controller user and apply DB providers below.
  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  // Together with the local name provider below, used only by ClearAvatarUseCase.
  private Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  private Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  // Comes from UserProfileModule, not the AppComponent, and is used only to build the file source.
  private Provider<Context> provideContextProvider;

  private Provider<FileSource> fileSourceProvider;

  private Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  private Provider<DBStatisticsSource> dbStatisticsSourceProvider;

  private Provider<DBSlidesCountSource> dbSlidesCountSourceProvider;

  private Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider;

  private Provider<UserProfileUseCase> userProfileUseCaseProvider;

  // Cached, so every inject call on one component instance receives the same presenter.
  private Provider<UserProfilePresenter> userProfilePresenterProvider;

  // Also supplied by UserProfileModule, and it takes none of the other providers as input.
  private Provider<ResultsCardsStatisticHelper> resultsCardsStatisticHelperProvider;

  // Reached only from Builder.build. By that point every absent source implementation has been
  // replaced by a default, and the module and AppComponent have been checked as set, so none of
  // these parameters is null.
  private DaggerUserProfileComponent(UserProfileModule userProfileModuleParam,
      PremiumLocalSourceImpl premiumLocalSourceImplParam,
      PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImplParam,
      PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      DBStatisticsSourceImpl dBStatisticsSourceImplParam,
      DBSlidesCountSourceImpl dBSlidesCountSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam, DBUserSourceImpl dBUserSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      ApplyDBSourceImpl applyDBSourceImplParam, FileSourceImpl fileSourceImplParam,
      LessonTypesCountSourceImpl lessonTypesCountSourceImplParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The source implementation objects are passed straight to initialize and only the providers
    // built from them are stored. The component keeps no direct reference to those objects.
    initialize(userProfileModuleParam, premiumLocalSourceImplParam, premiumRemoteSourceImplParam, preferencesUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, preferencesSocialNetworkSourceImplParam, preferencesSyncTimeSourceImplParam, preferencesNoLoginGameTokenSourceImplParam, preferencesAvatarUploadTimeSourceImplParam, preferencesAvatarLocalNameSourceImplParam, dBStatisticsSourceImplParam, dBSlidesCountSourceImplParam, dBLanguagesSourceImplParam, dBUserSourceImplParam, controllerUserSourceImplParam, applyDBSourceImplParam, fileSourceImplParam, lessonTypesCountSourceImplParam, appComponentParam);
  }

  // Callers must set at least userProfileModule and appComponent on the returned builder before
  // calling build.
  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned after every provider it takes, because a field is read when it is
  // passed to create. Moving a line above one of its dependencies would pass null into that
  // factory. For example, the dictionary language source needs both preferencesClientProvider and
  // the DB languages provider, so both are assigned above it.
  private void initialize(final UserProfileModule userProfileModuleParam,
      final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      final PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImplParam,
      final PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      final PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      final DBStatisticsSourceImpl dBStatisticsSourceImplParam,
      final DBSlidesCountSourceImpl dBSlidesCountSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final ApplyDBSourceImpl applyDBSourceImplParam, final FileSourceImpl fileSourceImplParam,
      final LessonTypesCountSourceImpl lessonTypesCountSourceImplParam,
      final AppComponent appComponentParam) {
    // Assigned first because the user preferences source on the next line, and six more preference
    // sources further down, take it as an argument.
    this.preferencesClientProvider = new PreferencesClientProvider(appComponentParam);
    // The factory receives the implementation object and the client provider. DoubleCheck makes
    // the factory run once, on the first get(), and returns that same object on every later get().
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, preferencesClientProvider));
    // Must come before the dictionary language source that takes it. It needs nothing beyond its
    // implementation object.
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, preferencesClientProvider, provideDBLanguagesSourceProvider));
    // Assigned before the three database-backed sources that take it. Like the preferences
    // adapter, it wraps the AppComponent passed to initialize.
    this.dbClientProvider = new DBClientProvider(appComponentParam);
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, dbClientProvider));
    // Needs the user preferences, dictionary language and DB user providers, all assigned above.
    // It must itself stay above every use case that takes it.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    this.lessonTypesCountSourceProvider = DoubleCheck.provider(LessonTypesCountSourceImpl_ProvideFactory.create(lessonTypesCountSourceImplParam, dbClientProvider));
    // Receives the shared user lookup, the same dictionary language instance the lookup uses, and
    // the lesson types count source.
    this.lessonProgressUseCaseProvider = DoubleCheck.provider(LessonProgressUseCase_Factory.create(getDBUserUseCaseProvider, preferencesDictionaryLanguageSourceProvider, lessonTypesCountSourceProvider));
    // Depends only on the user lookup, so it can be built as soon as that provider exists.
    this.premiumUserUseCaseProvider = DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));
    // Not wrapped in DoubleCheck. Caching happens one level up, in the premium remote source that
    // uses it.
    this.subscriptionsServiceProvider = new SubscriptionsServiceProvider(appComponentParam);
    this.premiumRemoteSourceProvider = DoubleCheck.provider(PremiumRemoteSourceImpl_ProvideFactory.create(premiumRemoteSourceImplParam, subscriptionsServiceProvider));
    // Needs no other providers, only its implementation object.
    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));
    this.providePreferencesSyncTimeSourceProvider = DoubleCheck.provider(PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(preferencesSyncTimeSourceImplParam, preferencesClientProvider));
    this.provideControllerUserSourceProvider = DoubleCheck.provider(ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(controllerUserSourceImplParam));
    this.provideApplyDBSourceProvider = DoubleCheck.provider(ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(applyDBSourceImplParam));
    // ControllerLoginUseCase takes nine providers, so all of them must be assigned above this
    // line, including the sync time, controller user and apply DB sources.
    this.controllerLoginUseCaseProvider = DoubleCheck.provider(ControllerLoginUseCase_Factory.create(getDBUserUseCaseProvider, premiumUserUseCaseProvider, premiumRemoteSourceProvider, provideControllerPurchaseSourceProvider, providePreferencesUserSourceProvider, providePreferencesSyncTimeSourceProvider, preferencesDictionaryLanguageSourceProvider, provideControllerUserSourceProvider, provideApplyDBSourceProvider));
    this.preferencesAvatarUploadTimeSourceProvider = DoubleCheck.provider(PreferencesAvatarUploadTimeSourceImpl_ProvideFactory.create(preferencesAvatarUploadTimeSourceImplParam, preferencesClientProvider));
    this.preferencesAvatarLocalNameSourceProvider = DoubleCheck.provider(PreferencesAvatarLocalNameSourceImpl_ProvideFactory.create(preferencesAvatarLocalNameSourceImplParam, preferencesClientProvider));
    // Wrapping the module method in DoubleCheck means it runs at most once, so the file source
    // always sees one Context.
    this.provideContextProvider = DoubleCheck.provider(UserProfileModule_ProvideContextFactory.create(userProfileModuleParam));
    this.fileSourceProvider = DoubleCheck.provider(FileSourceImpl_ProvideFactory.create(fileSourceImplParam, provideContextProvider));
    // Combines the two avatar preference sources and the file source, all built just above it.
    this.clearAvatarUseCaseProvider = DoubleCheck.provider(ClearAvatarUseCase_Factory.create(preferencesAvatarUploadTimeSourceProvider, preferencesAvatarLocalNameSourceProvider, fileSourceProvider));
    this.providePreferencesSocialNetworkSourceProvider = DoubleCheck.provider(PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(preferencesSocialNetworkSourceImplParam, preferencesClientProvider));
    // Unlike the slides count source on a later line, this factory is given only its
    // implementation object and no DBClient provider.
    this.dbStatisticsSourceProvider = DoubleCheck.provider(DBStatisticsSourceImpl_ProvideFactory.create(dBStatisticsSourceImplParam));
    this.dbSlidesCountSourceProvider = DoubleCheck.provider(DBSlidesCountSourceImpl_ProvideFactory.create(dBSlidesCountSourceImplParam, dbClientProvider));
    this.preferencesNoLoginGameTokenSourceProvider = DoubleCheck.provider(PreferencesNoLoginGameTokenSourceImpl_ProvideFactory.create(preferencesNoLoginGameTokenSourceImplParam, preferencesClientProvider));
    // The widest node, taking eleven providers, so it must come after the login, lesson progress
    // and clear avatar use cases it takes. It is also the only consumer of the social network,
    // statistics, slides count and no-login token sources.
    this.userProfileUseCaseProvider = DoubleCheck.provider(UserProfileUseCase_Factory.create(getDBUserUseCaseProvider, lessonProgressUseCaseProvider, controllerLoginUseCaseProvider, clearAvatarUseCaseProvider, providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, providePreferencesSocialNetworkSourceProvider, dbStatisticsSourceProvider, dbSlidesCountSourceProvider, preferencesNoLoginGameTokenSourceProvider, provideControllerPurchaseSourceProvider));
    // initialize itself creates no presenter, use case or source. Nothing is built until get() is
    // first called on a provider.
    this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create(userProfileUseCaseProvider));
    // No other provider takes this one, so its position in this method has no effect on the
    // others.
    this.resultsCardsStatisticHelperProvider = DoubleCheck.provider(UserProfileModule_ProvideFactory.create(userProfileModuleParam));
  }

  @Override
  public void inject(UserProfileActivity activity) {
    // The returned activity is discarded. Calling inject again on the same activity sets the same
    // cached presenter and helper, but settings are read from the AppComponent again.
    injectUserProfileActivity(activity);
  }

  // Sets the base activity's settings first, then the presenter and the helper. The first call
  // builds the presenter and helper graphs, and later calls return the cached objects.
  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    // Settings are not held in a provider here, so the AppComponent is asked on each injection. A
    // null result throws NullPointerException.
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
    UserProfileActivity_MembersInjector.injectHelper(instance, resultsCardsStatisticHelperProvider.get());
    return instance;
  }

  // Adapts the AppComponent getter to Provider so that factories can take the client like any
  // other dependency. It caches nothing.
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Calls the AppComponent on every get(), and a null return becomes a NullPointerException
      // instead of being handed to a source.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  // Same adapter pattern for DBClient, also without caching. Each database-backed factory that
  // calls get() triggers a fresh lookup.
  private static final class DBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    DBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  // Named for subscriptions, but supplies PremiumService through getSubscriptionsService, again
  // without caching.
  private static final class SubscriptionsServiceProvider implements Provider<PremiumService> {
    private final AppComponent appComponent;

    SubscriptionsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
    }
  }

  // The module and the AppComponent are mandatory. Each of the seventeen implementation setters is
  // optional, because build fills any gap with a new instance.
  public static final class Builder {
    private UserProfileModule userProfileModule;

    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImpl;

    private PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImpl;

    private PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImpl;

    private DBStatisticsSourceImpl dBStatisticsSourceImpl;

    private DBSlidesCountSourceImpl dBSlidesCountSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    private FileSourceImpl fileSourceImpl;

    private LessonTypesCountSourceImpl lessonTypesCountSourceImpl;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a builder.
     */
    private Builder() {
    }

    /**
     * Each setter rejects null immediately with NullPointerException, so a missing value can only
     * mean the setter was never called. Calling a setter twice keeps the last value.
     */
    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    /**
     * Optional: if this is never called, build assigns a new PremiumLocalSourceImpl. The same
     * default rule applies to every other implementation setter.
     */
    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesSocialNetworkSourceImpl(
        PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl) {
      this.preferencesSocialNetworkSourceImpl = Preconditions.checkNotNull(preferencesSocialNetworkSourceImpl);
      return this;
    }

    public Builder preferencesSyncTimeSourceImpl(
        PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl) {
      this.preferencesSyncTimeSourceImpl = Preconditions.checkNotNull(preferencesSyncTimeSourceImpl);
      return this;
    }

    public Builder preferencesNoLoginGameTokenSourceImpl(
        PreferencesNoLoginGameTokenSourceImpl preferencesNoLoginGameTokenSourceImpl) {
      this.preferencesNoLoginGameTokenSourceImpl = Preconditions.checkNotNull(preferencesNoLoginGameTokenSourceImpl);
      return this;
    }

    public Builder preferencesAvatarUploadTimeSourceImpl(
        PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImpl) {
      this.preferencesAvatarUploadTimeSourceImpl = Preconditions.checkNotNull(preferencesAvatarUploadTimeSourceImpl);
      return this;
    }

    public Builder preferencesAvatarLocalNameSourceImpl(
        PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImpl) {
      this.preferencesAvatarLocalNameSourceImpl = Preconditions.checkNotNull(preferencesAvatarLocalNameSourceImpl);
      return this;
    }

    public Builder dBStatisticsSourceImpl(DBStatisticsSourceImpl dBStatisticsSourceImpl) {
      this.dBStatisticsSourceImpl = Preconditions.checkNotNull(dBStatisticsSourceImpl);
      return this;
    }

    public Builder dBSlidesCountSourceImpl(DBSlidesCountSourceImpl dBSlidesCountSourceImpl) {
      this.dBSlidesCountSourceImpl = Preconditions.checkNotNull(dBSlidesCountSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder controllerUserSourceImpl(ControllerUserSourceImpl controllerUserSourceImpl) {
      this.controllerUserSourceImpl = Preconditions.checkNotNull(controllerUserSourceImpl);
      return this;
    }

    public Builder applyDBSourceImpl(ApplyDBSourceImpl applyDBSourceImpl) {
      this.applyDBSourceImpl = Preconditions.checkNotNull(applyDBSourceImpl);
      return this;
    }

    public Builder fileSourceImpl(FileSourceImpl fileSourceImpl) {
      this.fileSourceImpl = Preconditions.checkNotNull(fileSourceImpl);
      return this;
    }

    public Builder lessonTypesCountSourceImpl(LessonTypesCountSourceImpl lessonTypesCountSourceImpl) {
      this.lessonTypesCountSourceImpl = Preconditions.checkNotNull(lessonTypesCountSourceImpl);
      return this;
    }

    /**
     * Required. It is the component's only source of the preferences client, DBClient,
     * PremiumService and settings.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The order of checks decides how failure looks. A missing module fails before any default is
     * created, while a missing AppComponent fails only after the defaults have been stored in this
     * builder.
     */
    public UserProfileComponent build() {
      // Throws IllegalStateException naming UserProfileModule if userProfileModule was never set.
      Preconditions.checkBuilderRequirement(userProfileModule, UserProfileModule.class);
      // Defaults are written back into the builder's fields, so a second build on the same builder
      // reuses these instances rather than creating new ones.
      if (premiumLocalSourceImpl == null) {
        this.premiumLocalSourceImpl = new PremiumLocalSourceImpl();
      }
      if (premiumRemoteSourceImpl == null) {
        this.premiumRemoteSourceImpl = new PremiumRemoteSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesSocialNetworkSourceImpl == null) {
        this.preferencesSocialNetworkSourceImpl = new PreferencesSocialNetworkSourceImpl();
      }
      if (preferencesSyncTimeSourceImpl == null) {
        this.preferencesSyncTimeSourceImpl = new PreferencesSyncTimeSourceImpl();
      }
      if (preferencesNoLoginGameTokenSourceImpl == null) {
        this.preferencesNoLoginGameTokenSourceImpl = new PreferencesNoLoginGameTokenSourceImpl();
      }
      if (preferencesAvatarUploadTimeSourceImpl == null) {
        this.preferencesAvatarUploadTimeSourceImpl = new PreferencesAvatarUploadTimeSourceImpl();
      }
      if (preferencesAvatarLocalNameSourceImpl == null) {
        this.preferencesAvatarLocalNameSourceImpl = new PreferencesAvatarLocalNameSourceImpl();
      }
      if (dBStatisticsSourceImpl == null) {
        this.dBStatisticsSourceImpl = new DBStatisticsSourceImpl();
      }
      if (dBSlidesCountSourceImpl == null) {
        this.dBSlidesCountSourceImpl = new DBSlidesCountSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (controllerUserSourceImpl == null) {
        this.controllerUserSourceImpl = new ControllerUserSourceImpl();
      }
      if (applyDBSourceImpl == null) {
        this.applyDBSourceImpl = new ApplyDBSourceImpl();
      }
      if (fileSourceImpl == null) {
        this.fileSourceImpl = new FileSourceImpl();
      }
      if (lessonTypesCountSourceImpl == null) {
        this.lessonTypesCountSourceImpl = new LessonTypesCountSourceImpl();
      }
      // Throws IllegalStateException if appComponent was never set, even though the defaults above
      // have already been assigned.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call returns a new component with its own DoubleCheck providers. Two components from
      // one builder therefore get separate presenter instances through
      // UserProfilePresenter_Factory.
      return new DaggerUserProfileComponent(userProfileModule, premiumLocalSourceImpl, premiumRemoteSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesSocialNetworkSourceImpl, preferencesSyncTimeSourceImpl, preferencesNoLoginGameTokenSourceImpl, preferencesAvatarUploadTimeSourceImpl, preferencesAvatarLocalNameSourceImpl, dBStatisticsSourceImpl, dBSlidesCountSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, controllerUserSourceImpl, applyDBSourceImpl, fileSourceImpl, lessonTypesCountSourceImpl, appComponent);
    }
  }
}
