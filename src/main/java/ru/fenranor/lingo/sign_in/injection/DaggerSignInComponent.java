/*
 * Builds the object graph for the sign-in screen and injects a SignInActivity from it. A Builder
 * collects one SignInModule, one AppComponent and optional source instances, filling in any
 * missing sources with new ones, and passes them to the private constructor. The constructor runs
 * initialize, which wires one Provider field per dependency in dependency order. Every provider
 * except the four that read from AppComponent caches its first result, so each use case and source
 * is built at most once per component instance. inject then pulls settings from AppComponent and
 * the presenter and two behaviors from the cached providers.
 */
package ru.fenranor.lingo.sign_in.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.LoginService;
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
import ru.fenranor.lingo.sign_in.SignInActivity;
import ru.fenranor.lingo.sign_in.SignInActivity_MembersInjector;
import ru.fenranor.lingo.sign_in.SignInPresenter;
import ru.fenranor.lingo.sign_in.SignInPresenter_Factory;
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl_ProvideKeySourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSource;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSource;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSource;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory;
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase_Factory;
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
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

/**
 * Implements SignInComponent. Instances can only be obtained through builder(), and all Provider
 * fields are set exactly once, by initialize, before the constructor returns.
 */
public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Provider fields wrapped with DoubleCheck.provider hold a single instance per component: the
   * first get() runs the factory and every later get() returns that same object. Objects that
   * several use cases depend on, such as this preferences source, are therefore shared rather than
   * duplicated.
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<PremiumService> subscriptionsServiceProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  /**
   * Unlike most provider fields, this one and the other three AppComponent adapters are not cached
   * here, so each get() asks AppComponent again.
   */
  private Provider<DBClient> dbClientProvider;

  private Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;

  private Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<UserEMailSocialSource> provideUserEMailSocialSourceProvider;

  private Provider<CreateSocialNetworkUserSource> provideCreateSocialNetworkUserSourceProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<LoginSocialNetworkUserSource> provideLoginSocialNetworkUserSourceProvider;

  private Provider<SocialSignInUseCase> socialSignInUseCaseProvider;

  private Provider<LoginEMailUserSource> provideLoginEMailUserSourceProvider;

  private Provider<EMailSignInUseCase> eMailSignInUseCaseProvider;

  private Provider<RestorePasswordSource> provideRestorePasswordSourceProvider;

  private Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  private Provider<SignInPresenter> signInPresenterProvider;

  private Provider<SignInBehavior> provideGoogleSignInBehaviorProvider;

  private Provider<SignInBehavior> provideFacebookSignInBehaviorProvider;

  private Provider<PreferencesClient> preferencesClientProvider;

  /**
   * Kept only so that injectSignInActivity can read settings at injection time; the provider graph
   * captures AppComponent through the adapter classes instead.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, and it has already rejected a missing module or AppComponent
   * and replaced every other null argument with a new instance, so no argument is null here.
   */
  private DaggerSignInComponent(
      SignInModule signInModuleParam,
      PremiumLocalSourceImpl premiumLocalSourceImplParam,
      PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      UserEMailSocialSourceImpl userEMailSocialSourceImpl,
      DBUserSourceImpl dbUserSourceImpl,
      KeySourceImpl keySourceImpl,
      CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImplParam,
      LoginEMailUserSourceImpl loginEMailUserSourceImplParam,
      LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImplParam,
      RestorePasswordSourceImpl restorePasswordSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      DBLanguagesSourceImpl dbLanguagesSourceImplParam,
      PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      ApplyDBSourceImpl applyDBSourceImplParam,
      AppComponent appComponentParam) {
    // Stored before initialize runs, although initialize itself reads the parameter rather than
    // this field.
    this.appComponent = appComponentParam;
    initialize(
        signInModuleParam,
        premiumLocalSourceImplParam,
        premiumRemoteSourceImplParam,
        userEMailSocialSourceImpl,
        dbUserSourceImpl,
        keySourceImpl,
        createSocialNetworkUserSourceImplParam,
        loginEMailUserSourceImplParam,
        loginSocialNetworkUserSourceImplParam,
        restorePasswordSourceImplParam,
        preferencesUILanguageSourceImplParam,
        dbLanguagesSourceImplParam,
        preferencesSocialNetworkSourceImplParam,
        preferencesUserSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        preferencesSyncTimeSourceImplParam,
        controllerUserSourceImplParam,
        applyDBSourceImplParam,
        appComponentParam);
  }

  /**
   * The only way to obtain a component; callers must set signInModule and appComponent on the
   * returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory create call receives the current value of the fields it is given, so assignments
   * must come after the fields they use. Moving a line above one of its inputs would hand the
   * factory a null provider, failing only when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SignInModule signInModuleParam,
      final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      final UserEMailSocialSourceImpl userEMailSocialSourceImpl,
      final DBUserSourceImpl dbUserSourceImpl,
      final KeySourceImpl keySourceImpl,
      final CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImplParam,
      final LoginEMailUserSourceImpl loginEMailUserSourceImplParam,
      final LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImplParam,
      final RestorePasswordSourceImpl restorePasswordSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final DBLanguagesSourceImpl dbLanguagesSourceImplParam,
      final PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final ApplyDBSourceImpl applyDBSourceImplParam,
      final AppComponent appComponentParam) {

    // Adapter provider shared by the user, dictionary language, sync time, UI language and social
    // network preference sources, so it must be assigned before any of them.
    this.preferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            appComponentParam);

    // The factory receives both the module instance from the builder and the preferences client
    // provider; DoubleCheck ensures one PreferencesUserSource for this component.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam,
                preferencesClientProvider));

    // Assigned ahead of the dictionary and UI language sources, which both take this provider and
    // so share a single DBLanguagesSource.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dbLanguagesSourceImplParam));

    // Depends on the preferences client and the DB languages source, and is later handed to
    // GetDBUserUseCase, ControllerLoginUseCase and both success use cases, all of which get the
    // same instance.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                preferencesClientProvider,
                provideDBLanguagesSourceProvider));

    // Adapter over AppComponent's DB client; only DBUserSource consumes it in this graph.
    this.dbClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);

    // One DBUserSource is shared by GetDBUserUseCase and both success use cases because this
    // provider is cached.
    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dbUserSourceImpl, dbClientProvider));

    // Built from the three sources assigned just above; both PremiumUserUseCase and
    // ControllerLoginUseCase reuse it.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    // PremiumUserUseCase depends only on GetDBUserUseCase, so the line must stay after that
    // assignment.
    this.premiumUserUseCaseProvider =
        DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));

    // Adapter over AppComponent's subscriptions service, consumed only by the premium remote
    // source below.
    this.subscriptionsServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService(
            appComponentParam);

    // Combines the premium remote module instance with the subscriptions service adapter; since
    // the adapter is uncached, the factory, not this component, decides when the service is
    // fetched.
    this.premiumRemoteSourceProvider =
        DoubleCheck.provider(
            PremiumRemoteSourceImpl_ProvideFactory.create(
                premiumRemoteSourceImplParam,
                subscriptionsServiceProvider));

    // This source and the next three are built from their module instance and a factory, and exist
    // to feed ControllerLoginUseCase.
    this.provideControllerPurchaseSourceProvider =
        DoubleCheck.provider(
            PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(
                premiumLocalSourceImplParam));

    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(
                preferencesSyncTimeSourceImplParam,
                preferencesClientProvider));

    this.provideControllerUserSourceProvider =
        DoubleCheck.provider(
            ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(
                controllerUserSourceImplParam));

    this.provideApplyDBSourceProvider =
        DoubleCheck.provider(
            ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(applyDBSourceImplParam));

    // Takes nine providers, all assigned above. Because each is cached, ControllerLoginUseCase
    // shares its GetDBUserUseCase, preference sources and dictionary language source with the
    // other use cases in this component.
    this.controllerLoginUseCaseProvider =
        DoubleCheck.provider(
            ControllerLoginUseCase_Factory.create(
                getDBUserUseCaseProvider,
                premiumUserUseCaseProvider,
                premiumRemoteSourceProvider,
                provideControllerPurchaseSourceProvider,
                providePreferencesUserSourceProvider,
                providePreferencesSyncTimeSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                provideControllerUserSourceProvider,
                provideApplyDBSourceProvider));

    // Both this and OnCreateUserSuccessUseCase receive the same cached ControllerLoginUseCase,
    // DBUserSource and preference sources. For example, resolving the social use case builds
    // ControllerLoginUseCase once, and resolving the e-mail use case afterwards reuses it.
    this.onLoginUserSuccessUseCaseProvider =
        DoubleCheck.provider(
            OnLoginUserSuccessUseCase_Factory.create(
                controllerLoginUseCaseProvider,
                provideDBUserSourceProvider,
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider));

    // Same inputs as the login-success use case, but a separate cached provider, so the two are
    // distinct objects that share their dependencies.
    this.onCreateUserSuccessUseCaseProvider =
        DoubleCheck.provider(
            OnCreateUserSuccessUseCase_Factory.create(
                controllerLoginUseCaseProvider,
                provideDBUserSourceProvider,
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider));

    // Key source and UI language source are consumed by both the social and e-mail sign-in use
    // cases, which share one instance of each.
    this.provideKeySourceProvider =
        DoubleCheck.provider(KeySourceImpl_ProvideKeySourceFactory.create(keySourceImpl));

    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                preferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.provideUserEMailSocialSourceProvider =
        DoubleCheck.provider(
            UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory.create(
                userEMailSocialSourceImpl));

    // Adapter over AppComponent's login service; the create-social, login-social, login-e-mail and
    // restore-password sources each receive this same provider and therefore fetch the service on
    // demand.
    this.loginServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getLoginService(appComponentParam);

    // Needs loginServiceProvider, which is why that adapter is assigned on the line just above
    // rather than with the other adapters.
    this.provideCreateSocialNetworkUserSourceProvider =
        DoubleCheck.provider(
            CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory.create(
                createSocialNetworkUserSourceImplParam, loginServiceProvider));

    this.providePreferencesSocialNetworkSourceProvider =
        DoubleCheck.provider(
            PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(
                preferencesSocialNetworkSourceImplParam, preferencesClientProvider));

    this.provideLoginSocialNetworkUserSourceProvider =
        DoubleCheck.provider(
            LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory.create(
                loginSocialNetworkUserSourceImplParam, loginServiceProvider));

    // Needs every provider from the success use cases through the social network preference and
    // login sources. On first get() it resolves both success use cases, which in turn build
    // ControllerLoginUseCase and its whole chain.
    this.socialSignInUseCaseProvider =
        DoubleCheck.provider(
            SocialSignInUseCase_Factory.create(
                onLoginUserSuccessUseCaseProvider,
                onCreateUserSuccessUseCaseProvider,
                provideKeySourceProvider,
                providePreferencesUILanguageSourceProvider,
                provideUserEMailSocialSourceProvider,
                provideCreateSocialNetworkUserSourceProvider,
                providePreferencesSocialNetworkSourceProvider,
                provideLoginSocialNetworkUserSourceProvider));

    this.provideLoginEMailUserSourceProvider =
        DoubleCheck.provider(
            LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory.create(
                loginEMailUserSourceImplParam, loginServiceProvider));

    // Shares the login-success use case, key source, UI language source and social network
    // preference source with SocialSignInUseCase, and adds only the e-mail login source.
    this.eMailSignInUseCaseProvider =
        DoubleCheck.provider(
            EMailSignInUseCase_Factory.create(
                onLoginUserSuccessUseCaseProvider,
                provideKeySourceProvider,
                providePreferencesUILanguageSourceProvider,
                provideLoginEMailUserSourceProvider,
                providePreferencesSocialNetworkSourceProvider));

    this.provideRestorePasswordSourceProvider =
        DoubleCheck.provider(
            RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory.create(
                restorePasswordSourceImplParam, loginServiceProvider));

    // Depends only on the restore-password source, which in turn needs the login service adapter.
    this.restorePasswordUseCaseProvider =
        DoubleCheck.provider(
            RestorePasswordUseCase_Factory.create(
                provideRestorePasswordSourceProvider));

    // Top of the presenter chain and assigned after its three use cases; its first get() triggers
    // construction of the full graph beneath it, and later calls return the same presenter.
    this.signInPresenterProvider =
        DoubleCheck.provider(
            SignInPresenter_Factory.create(
                socialSignInUseCaseProvider, eMailSignInUseCaseProvider, restorePasswordUseCaseProvider));

    // Both behavior providers come from the same SignInModule instance supplied to the builder,
    // each caching the result of its own module method.
    this.provideGoogleSignInBehaviorProvider =
        DoubleCheck.provider(SignInModule_ProvideGoogleSignInBehaviorFactory.create(signInModuleParam));

    this.provideFacebookSignInBehaviorProvider =
        DoubleCheck.provider(SignInModule_ProvideFacebookSignInBehaviorFactory.create(signInModuleParam));
  }

  /**
   * Delegates to injectSignInActivity and discards the returned instance.
   */
  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  /**
   * Sets fields on an existing activity in a fixed order: settings first, then presenter, then the
   * two behaviors. Injecting a second activity with the same component gives it the same presenter
   * and behavior objects, while settings are fetched from AppComponent again.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    // Settings are read straight from AppComponent on every injection rather than through a cached
    // provider; checkNotNullFromComponent throws NullPointerException if AppComponent returns
    // null.
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // The first call to get() here builds the presenter and all use cases and sources below it; if
    // any factory or AppComponent call fails, the exception escapes from inject.
    SignInActivity_MembersInjector.injectPresenter(instance, signInPresenterProvider.get());
    SignInActivity_MembersInjector.injectGoogleBehavior(instance, provideGoogleSignInBehaviorProvider.get());
    SignInActivity_MembersInjector.injectFacebookBehavior(instance, provideFacebookSignInBehaviorProvider.get());

    return instance;
  }

  /**
   * Collects construction inputs; each setter overwrites the previous value, so the last call for
   * a given input wins.
   */
  public static final class Builder {
    private SignInModule signInModule;

    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private UserEMailSocialSourceImpl userEMailSocialSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl;

    private LoginEMailUserSourceImpl loginEMailUserSourceImpl;

    private LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl;

    private RestorePasswordSourceImpl restorePasswordSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the single entry point.
     */
    private Builder() {}

    /**
     * Every setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, so passing null cannot be used to ask for a default instance.
     */
    public Builder signInModule(SignInModule signInModule) {
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    public Builder userEMailSocialSourceImpl(UserEMailSocialSourceImpl userEMailSocialSourceImpl) {
      this.userEMailSocialSourceImpl = Preconditions.checkNotNull(userEMailSocialSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder keySourceImpl(KeySourceImpl keySourceImpl) {
      this.keySourceImpl = Preconditions.checkNotNull(keySourceImpl);
      return this;
    }

    public Builder createSocialNetworkUserSourceImpl(CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl) {
      this.createSocialNetworkUserSourceImpl = Preconditions.checkNotNull(createSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder loginEMailUserSourceImpl(LoginEMailUserSourceImpl loginEMailUserSourceImpl) {
      this.loginEMailUserSourceImpl = Preconditions.checkNotNull(loginEMailUserSourceImpl);
      return this;
    }

    public Builder loginSocialNetworkUserSourceImpl(LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl) {
      this.loginSocialNetworkUserSourceImpl = Preconditions.checkNotNull(loginSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder restorePasswordSourceImpl(RestorePasswordSourceImpl restorePasswordSourceImpl) {
      this.restorePasswordSourceImpl = Preconditions.checkNotNull(restorePasswordSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder preferencesSocialNetworkSourceImpl(PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl) {
      this.preferencesSocialNetworkSourceImpl = Preconditions.checkNotNull(preferencesSocialNetworkSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesSyncTimeSourceImpl(PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl) {
      this.preferencesSyncTimeSourceImpl = Preconditions.checkNotNull(preferencesSyncTimeSourceImpl);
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

    /**
     * Required input; its getters provide settings, preferences client, DB client, login service
     * and subscriptions service for the whole graph.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates the two required inputs and defaults the rest. The module check comes first, so
     * when neither required input is set, the error names SignInModule.
     */
    public SignInComponent build() {
      // Throws IllegalStateException naming SignInModule when signInModule was never set, since
      // the behavior providers cannot be built without it.
      Preconditions.checkBuilderRequirement(signInModule, SignInModule.class);
      // Each optional source missing at this point is replaced by a new instance and written back
      // into the builder's own field, so a second build() on the same builder reuses those same
      // instances.
      if (premiumLocalSourceImpl == null) {
        this.premiumLocalSourceImpl = new PremiumLocalSourceImpl();
      }
      if (premiumRemoteSourceImpl == null) {
        this.premiumRemoteSourceImpl = new PremiumRemoteSourceImpl();
      }
      if (userEMailSocialSourceImpl == null) {
        this.userEMailSocialSourceImpl = new UserEMailSocialSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (keySourceImpl == null) {
        this.keySourceImpl = new KeySourceImpl();
      }
      if (createSocialNetworkUserSourceImpl == null) {
        this.createSocialNetworkUserSourceImpl = new CreateSocialNetworkUserSourceImpl();
      }
      if (loginEMailUserSourceImpl == null) {
        this.loginEMailUserSourceImpl = new LoginEMailUserSourceImpl();
      }
      if (loginSocialNetworkUserSourceImpl == null) {
        this.loginSocialNetworkUserSourceImpl = new LoginSocialNetworkUserSourceImpl();
      }
      if (restorePasswordSourceImpl == null) {
        this.restorePasswordSourceImpl = new RestorePasswordSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (preferencesSocialNetworkSourceImpl == null) {
        this.preferencesSocialNetworkSourceImpl = new PreferencesSocialNetworkSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesSyncTimeSourceImpl == null) {
        this.preferencesSyncTimeSourceImpl = new PreferencesSyncTimeSourceImpl();
      }
      if (controllerUserSourceImpl == null) {
        this.controllerUserSourceImpl = new ControllerUserSourceImpl();
      }
      if (applyDBSourceImpl == null) {
        this.applyDBSourceImpl = new ApplyDBSourceImpl();
      }
      // Checked only after the defaults are filled in, so a build() that fails here still leaves
      // the default instances stored in the builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates a separate component with its own cached instances, even from the same
      // builder and inputs.
      return new DaggerSignInComponent(
          signInModule,
          premiumLocalSourceImpl,
          premiumRemoteSourceImpl,
          userEMailSocialSourceImpl,
          dBUserSourceImpl,
          keySourceImpl,
          createSocialNetworkUserSourceImpl,
          loginEMailUserSourceImpl,
          loginSocialNetworkUserSourceImpl,
          restorePasswordSourceImpl,
          preferencesUILanguageSourceImpl,
          dBLanguagesSourceImpl,
          preferencesSocialNetworkSourceImpl,
          preferencesUserSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          preferencesSyncTimeSourceImpl,
          controllerUserSourceImpl,
          applyDBSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent's subscriptions service to a Provider. It holds no cache of its own, so
   * each get() calls AppComponent again.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService
      implements Provider<PremiumService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumService get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so
      // consumers never receive a null service.
      return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
    }
  }

  /**
   * Adapter for the preferences client shared by five preference-backed sources; each get()
   * queries AppComponent and rejects a null result.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Adapter for the login service used by four of the sign-in sources; each get() reads it from
   * AppComponent and throws NullPointerException on null.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getLoginService
      implements Provider<LoginService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getLoginService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLoginService());
    }
  }

  /**
   * Adapter for the DB client used by the DB user source; each get() reads it from AppComponent
   * and throws NullPointerException on null.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient
      implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
