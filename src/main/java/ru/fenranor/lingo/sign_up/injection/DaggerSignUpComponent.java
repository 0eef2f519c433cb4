/*
 * Builds and holds the object graph for the sign-up screen, then injects it into a SignUpActivity.
 * Builder collects a required SignUpModule and AppComponent plus optional source objects, and the
 * private constructor passes them to initialize. initialize chains providers from leaf sources
 * through the use cases up to SignUpPresenter. All providers except the four AppComponent adapters
 * are wrapped with DoubleCheck, so each creates its object once per component and caches it; the
 * adapters ask the AppComponent again on every get. Call inject only on a component obtained from
 * build, because the provider fields are filled in initialize.
 */
package ru.fenranor.lingo.sign_up.injection;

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
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSource;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase_Factory;
import ru.fenranor.lingo.sign_up.EMailSignUpUseCase;
import ru.fenranor.lingo.sign_up.EMailSignUpUseCase_Factory;
import ru.fenranor.lingo.sign_up.SignUpActivity;
import ru.fenranor.lingo.sign_up.SignUpActivity_MembersInjector;
import ru.fenranor.lingo.sign_up.SignUpPresenter;
import ru.fenranor.lingo.sign_up.SignUpPresenter_Factory;
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSource;
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSourceImpl;
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory;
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
 * Component for the sign-up screen; its single entry point is inject, which fills an activity's
 * fields from the providers assigned in initialize.
 */
public final class DaggerSignUpComponent implements SignUpComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize, and after that it is only
   * read, through get calls made by inject and by the factories that received it.
   */
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * Reads the PreferencesClient from the AppComponent on each get and is not cached here; the
   * user, dictionary-language, sync-time, UI-language and social-network sources are all built
   * from it.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;

  private Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<UserEMailSocialSource> provideUserEMailSocialSourceProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<LoginService> getLoginServiceProvider;

  private Provider<CreateSocialNetworkUserSource> provideCreateSocialNetworkUserSourceProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  private Provider<LoginSocialNetworkUserSource> provideLoginSocialNetworkUserSourceProvider;

  private Provider<SocialSignInUseCase> socialSignInUseCaseProvider;

  private Provider<CreateEMailUserSource> provideCreateEMailUserSourceProvider;

  private Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<SignInBehavior> provideGoogleSignInBehaviorProvider;

  private Provider<SignInBehavior> provideFacebookSignInBehaviorProvider;

  /**
   * Kept as a field because injectSignUpActivity reads settings directly from the AppComponent
   * instead of through a provider.
   */
  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build. That method has already rejected a missing module or
   * AppComponent and has replaced every missing source implementation with a default instance, so
   * no argument here is null.
   */
  private DaggerSignUpComponent(SignUpModule signUpModuleParam,
      PremiumLocalSourceImpl premiumLocalSourceImplParam,
      PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      UserEMailSocialSourceImpl userEMailSocialSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam, KeySourceImpl keySourceImplParam,
      CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImplParam,
      CreateEMailUserSourceImpl createEMailUserSourceImplParam,
      LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      ApplyDBSourceImpl applyDBSourceImplParam, AppComponent appComponentParam) {
    // The field is only for injection time; initialize receives the same AppComponent as a
    // parameter and builds its adapters from that parameter.
    this.appComponent = appComponentParam;
    initialize(signUpModuleParam, premiumLocalSourceImplParam, premiumRemoteSourceImplParam,
        userEMailSocialSourceImplParam, dBUserSourceImplParam, keySourceImplParam,
        createSocialNetworkUserSourceImplParam, createEMailUserSourceImplParam,
        loginSocialNetworkUserSourceImplParam, dBLanguagesSourceImplParam,
        preferencesSocialNetworkSourceImplParam, preferencesUserSourceImplParam,
        preferencesUILanguageSourceImplParam, preferencesDictionaryLanguageSourceImplParam,
        preferencesSyncTimeSourceImplParam, controllerUserSourceImplParam, applyDBSourceImplParam,
        appComponentParam);

  }

  /**
   * Entry point for creating a component; the returned builder must receive at least a
   * SignUpModule and an AppComponent before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory stores the provider references it is given, so a
   * provider field must be set before any later line passes it on. If a field were passed while
   * still null, the factory would hold null and fail on first use. For example,
   * getDBUserUseCaseProvider takes the providers set just before it, for preferences user,
   * dictionary language and DB user. Nothing is constructed yet; objects are created lazily on the
   * first get.
   */
  private void initialize(final SignUpModule signUpModuleParam,
      final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      final UserEMailSocialSourceImpl userEMailSocialSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam, final KeySourceImpl keySourceImplParam,
      final CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImplParam,
      final CreateEMailUserSourceImpl createEMailUserSourceImplParam,
      final LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final ApplyDBSourceImpl applyDBSourceImplParam, final AppComponent appComponentParam) {
    // Plain adapter with no DoubleCheck, so whether the client is shared or recreated depends
    // entirely on what the AppComponent returns.
    this.getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam);
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));
    // One cached DBLanguagesSource feeds both the dictionary-language source below and the
    // UI-language source further down, so both hold the same instance.
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    // Refers to the DB languages provider assigned on the line above; swapping those two lines
    // would hand this factory a null provider.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, this.provideDBLanguagesSourceProvider));
    // Database client adapter; its only consumer in this component is the DB user source.
    this.getDBClientProvider = new DBClientProvider(appComponentParam);
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));
    // Combines the preferences user, dictionary language and DB user sources. The cached use case
    // is then shared by PremiumUserUseCase and ControllerLoginUseCase.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    // Depends only on GetDBUserUseCase, so it must follow the line above.
    this.premiumUserUseCaseProvider = DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));
    // Adapter for PremiumService, fetched through the AppComponent's getSubscriptionsService; the
    // remote premium source on the next line is its only user.
    this.getSubscriptionsServiceProvider = new SubscriptionsServiceProvider(appComponentParam);
    this.premiumRemoteSourceProvider = DoubleCheck.provider(PremiumRemoteSourceImpl_ProvideFactory.create(premiumRemoteSourceImplParam, getSubscriptionsServiceProvider));
    // The local premium source factory takes only the implementation object and no client from the
    // AppComponent.
    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));
    this.providePreferencesSyncTimeSourceProvider = DoubleCheck.provider(PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(preferencesSyncTimeSourceImplParam, getPreferencesClientProvider));
    // The controller user and apply-DB sources are leaf providers built only from their
    // implementation objects; both feed ControllerLoginUseCase below.
    this.provideControllerUserSourceProvider = DoubleCheck.provider(ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(controllerUserSourceImplParam));
    this.provideApplyDBSourceProvider = DoubleCheck.provider(ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(applyDBSourceImplParam));
    // The widest node in the graph, taking nine providers: user lookup, premium state (remote and
    // local), preferences user, sync time, dictionary language, controller user and apply-DB.
    // Every provider passed here is assigned on an earlier line.
    this.controllerLoginUseCaseProvider = DoubleCheck.provider(ControllerLoginUseCase_Factory.create(getDBUserUseCaseProvider, premiumUserUseCaseProvider, premiumRemoteSourceProvider, provideControllerPurchaseSourceProvider, providePreferencesUserSourceProvider, providePreferencesSyncTimeSourceProvider, preferencesDictionaryLanguageSourceProvider, provideControllerUserSourceProvider, provideApplyDBSourceProvider));
    // The login-success and create-success use cases receive the same four providers but are
    // separate cached objects. Both sit on top of the same ControllerLoginUseCase instance.
    this.onLoginUserSuccessUseCaseProvider = DoubleCheck.provider(OnLoginUserSuccessUseCase_Factory.create(controllerLoginUseCaseProvider, provideDBUserSourceProvider, providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider));
    this.onCreateUserSuccessUseCaseProvider = DoubleCheck.provider(OnCreateUserSuccessUseCase_Factory.create(controllerLoginUseCaseProvider, provideDBUserSourceProvider, providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider));
    // Key source has no dependencies; it is shared by the social sign-in and e-mail sign-up use
    // cases.
    this.provideKeySourceProvider = DoubleCheck.provider(KeySourceImpl_ProvideKeySourceFactory.create(keySourceImplParam));
    // Reuses the same preferences client provider and DB languages provider that the
    // dictionary-language source received.
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.provideUserEMailSocialSourceProvider = DoubleCheck.provider(UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory.create(userEMailSocialSourceImplParam));
    // A single LoginService adapter is shared by the social create, social login and e-mail create
    // sources.
    this.getLoginServiceProvider = new LoginServiceProvider(appComponentParam);
    this.provideCreateSocialNetworkUserSourceProvider = DoubleCheck.provider(CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory.create(createSocialNetworkUserSourceImplParam, getLoginServiceProvider));
    this.providePreferencesSocialNetworkSourceProvider = DoubleCheck.provider(PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(preferencesSocialNetworkSourceImplParam, getPreferencesClientProvider));
    this.provideLoginSocialNetworkUserSourceProvider = DoubleCheck.provider(LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory.create(loginSocialNetworkUserSourceImplParam, getLoginServiceProvider));
    // Gathers eight providers: both success use cases, key, UI language, social e-mail, social
    // create, social-network preferences and social login. It therefore has to follow all of those
    // assignments.
    this.socialSignInUseCaseProvider = DoubleCheck.provider(SocialSignInUseCase_Factory.create(onLoginUserSuccessUseCaseProvider, onCreateUserSuccessUseCaseProvider, provideKeySourceProvider, providePreferencesUILanguageSourceProvider, provideUserEMailSocialSourceProvider, provideCreateSocialNetworkUserSourceProvider, providePreferencesSocialNetworkSourceProvider, provideLoginSocialNetworkUserSourceProvider));
    // The e-mail account creation source is built from its implementation and the shared
    // LoginService adapter.
    this.provideCreateEMailUserSourceProvider = DoubleCheck.provider(CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory.create(createEMailUserSourceImplParam, getLoginServiceProvider));
    // The e-mail sign-up path reuses OnCreateUserSuccessUseCase and the key and UI-language
    // sources, so both sign-up paths end in the same post-creation logic.
    this.eMailSignUpUseCaseProvider = DoubleCheck.provider(EMailSignUpUseCase_Factory.create(onCreateUserSuccessUseCaseProvider, provideCreateEMailUserSourceProvider, provideKeySourceProvider, providePreferencesUILanguageSourceProvider));
    // Root of the chain. The first get on this provider builds everything beneath it. One path is
    // presenter, social sign-in, login success, controller login, DB user lookup, preferences user
    // source, then the PreferencesClient from the AppComponent.
    this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(socialSignInUseCaseProvider, eMailSignUpUseCaseProvider));
    // The two sign-in behaviors come from the SignUpModule instance, which is why build insists on
    // that module. Both are typed SignInBehavior but are kept in separate providers.
    this.provideGoogleSignInBehaviorProvider = DoubleCheck.provider(SignUpModule_ProvideGoogleSignInBehaviorFactory.create(signUpModuleParam));
    this.provideFacebookSignInBehaviorProvider = DoubleCheck.provider(SignUpModule_ProvideFacebookSignInBehaviorFactory.create(signUpModuleParam));
  }

  /**
   * Any value returned by the helper is ignored; the activity passed in is filled in place.
   */
  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  /**
   * Settings are injected first through the base activity injector, then the presenter and the two
   * behaviors. A null settings object from the AppComponent makes checkNotNullFromComponent throw
   * a NullPointerException before the presenter is requested. Because the providers cache, a
   * second activity injected by the same component receives the same presenter and behaviors.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // On the first call this get constructs the whole presenter dependency chain, so any failure
    // in a source or use case constructor surfaces here.
    SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenterProvider.get());
    SignUpActivity_MembersInjector.injectGoogleBehavior(instance, provideGoogleSignInBehaviorProvider.get());
    SignUpActivity_MembersInjector.injectFacebookBehavior(instance, provideFacebookSignInBehaviorProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for one component. Setters can be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException if it was never set.
     */
    private SignUpModule signUpModule;

    /**
     * This and the following implementation fields are optional; build fills each one still null
     * with a no-argument instance.
     */
    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private UserEMailSocialSourceImpl userEMailSocialSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl;

    private CreateEMailUserSourceImpl createEMailUserSourceImpl;

    private LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    /**
     * Required, like the module; checked near the end of build.
     */
    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerSignUpComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a null passed here fails at the
     * call rather than in build. The same holds for every setter below.
     */
    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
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

    public Builder createSocialNetworkUserSourceImpl(
        CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl) {
      this.createSocialNetworkUserSourceImpl = Preconditions.checkNotNull(createSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder createEMailUserSourceImpl(CreateEMailUserSourceImpl createEMailUserSourceImpl) {
      this.createEMailUserSourceImpl = Preconditions.checkNotNull(createEMailUserSourceImpl);
      return this;
    }

    public Builder loginSocialNetworkUserSourceImpl(
        LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl) {
      this.loginSocialNetworkUserSourceImpl = Preconditions.checkNotNull(loginSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder preferencesSocialNetworkSourceImpl(
        PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl) {
      this.preferencesSocialNetworkSourceImpl = Preconditions.checkNotNull(preferencesSocialNetworkSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(
        PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesSyncTimeSourceImpl(
        PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl) {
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before any default is created, so a builder missing both required
     * inputs reports the SignUpModule first. Defaults are written back into this builder's fields,
     * so calling build twice gives two components that share the same default implementation
     * objects.
     */
    public SignUpComponent build() {
      Preconditions.checkBuilderRequirement(signUpModule, SignUpModule.class);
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
      if (createEMailUserSourceImpl == null) {
        this.createEMailUserSourceImpl = new CreateEMailUserSourceImpl();
      }
      if (loginSocialNetworkUserSourceImpl == null) {
        this.loginSocialNetworkUserSourceImpl = new LoginSocialNetworkUserSourceImpl();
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
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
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
      // Checked only after the defaults are filled in, so a missing AppComponent throws
      // IllegalStateException after those objects have already been created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the constructor's parameter list exactly, which in turn matches
      // initialize.
      return new DaggerSignUpComponent(signUpModule, premiumLocalSourceImpl, premiumRemoteSourceImpl, userEMailSocialSourceImpl, dBUserSourceImpl, keySourceImpl, createSocialNetworkUserSourceImpl, createEMailUserSourceImpl, loginSocialNetworkUserSourceImpl, dBLanguagesSourceImpl, preferencesSocialNetworkSourceImpl, preferencesUserSourceImpl, preferencesUILanguageSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesSyncTimeSourceImpl, controllerUserSourceImpl, applyDBSourceImpl, appComponent);
    }
  }

  /**
   * Adapter that calls getPreferencesClient on each get; a null result makes
   * checkNotNullFromComponent throw a NullPointerException.
   */
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same adapter pattern for PremiumService, delegating to getSubscriptionsService with the same
   * null check.
   */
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

  /**
   * Same adapter for DBClient; nothing is cached here.
   */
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

  /**
   * Same adapter for LoginService; each get asks the AppComponent again.
   */
  private static final class LoginServiceProvider implements Provider<LoginService> {
    private final AppComponent appComponent;

    LoginServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLoginService());
    }
  }
}
