/*
 * Assembles the object graph for the e-mail sign-in onboarding screen and hands its fragment a
 * presenter. A Builder collects fourteen source objects, creating a new one for any left unset,
 * plus a required AppComponent, and the private constructor passes them all to initialize.
 * initialize wraps each factory in Dagger's DoubleCheck, so each dependency is built at most once
 * per component instance, on first request. AppComponent supplies four shared clients
 * (preferences, database, login service, subscription service) through small adapter providers
 * that reject null. inject reads the presenter provider, which pulls the whole chain of use cases
 * and sources into existence on its first call.
 */
package ru.fenranor.lingo.onboarding_email_sign_in.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import ru.fenranor.lingo.onboarding_email_sign_in.OnBoardingEmailSignInFragment;
import ru.fenranor.lingo.onboarding_email_sign_in.OnBoardingEmailSignInFragment_MembersInjector;
import ru.fenranor.lingo.onboarding_email_sign_in.OnBoardingEmailSignInPresenter;
import ru.fenranor.lingo.onboarding_email_sign_in.OnBoardingEmailSignInPresenter_Factory;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl_ProvideKeySourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSource;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSource;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl;
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase_Factory;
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

public final class DaggerOnBoardingEmailSignInComponent implements OnBoardingEmailSignInComponent {
  /**
   * Each field below holds a provider, not an instance. All but the four AppComponent adapters are
   * DoubleCheck-wrapped, so every get() after the first returns the same object for the life of
   * this component.
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Not DoubleCheck-wrapped: each get() goes back to AppComponent, so sharing depends on what
   * AppComponent returns. Used by five of the source factories.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  /**
   * Fed only by getDBUserUseCaseProvider, so a premium check works on the same user use case that
   * ControllerLoginUseCase receives.
   */
  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  /**
   * Its factory takes only the supplied ControllerUserSourceImpl and no client, unlike the
   * preference-backed sources.
   */
  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<LoginService> getLoginServiceProvider;

  private Provider<LoginEMailUserSource> provideLoginEMailUserSourceProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  /**
   * Top of the sign-in branch; reaches the login service only through
   * provideLoginEMailUserSourceProvider.
   */
  private Provider<EMailSignInUseCase> eMailSignInUseCaseProvider;

  private Provider<RestorePasswordSource> provideRestorePasswordSourceProvider;

  private Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  /**
   * One presenter per component: injecting two fragments with the same component gives both the
   * same presenter object.
   */
  private Provider<OnBoardingEmailSignInPresenter> onBoardingEmailSignInPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build, which has already filled every source
   * argument and checked appComponent for null.
   */
  private DaggerOnBoardingEmailSignInComponent(
      PremiumLocalSourceImpl premiumLocalSourceImplParam,
      PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      KeySourceImpl keySourceImplParam,
      LoginEMailUserSourceImpl loginEMailUserSourceImplParam,
      RestorePasswordSourceImpl restorePasswordSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      ApplyDBSourceImpl applyDBSourceImplParam,
      AppComponent appComponent) {

    // All wiring happens here, before the component is returned. No dependency is created yet,
    // only the providers that can create them.
    initialize(premiumLocalSourceImplParam, premiumRemoteSourceImplParam, dBUserSourceImplParam, keySourceImplParam, loginEMailUserSourceImplParam, restorePasswordSourceImplParam, preferencesUILanguageSourceImplParam, dBLanguagesSourceImplParam, preferencesSocialNetworkSourceImplParam, preferencesUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, preferencesSyncTimeSourceImplParam, controllerUserSourceImplParam, applyDBSourceImplParam, appComponent);
  }

  /**
   * Entry point for callers. Each builder yields one independent component with its own
   * singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each factory captures the provider fields it is given at this
   * moment. Moving a line above the one that fills its input, for example 168 above 167, hands the
   * factory a null provider, and the failure only shows later as a NullPointerException on the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final KeySourceImpl keySourceImplParam,
      final LoginEMailUserSourceImpl loginEMailUserSourceImplParam,
      final RestorePasswordSourceImpl restorePasswordSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final ApplyDBSourceImpl applyDBSourceImplParam,
      final AppComponent appComponent) {
    this.getPreferencesClientProvider = new AppComponentPreferencesClientProvider(appComponent);
    // Pairs the supplied PreferencesUserSourceImpl with the preferences client. The same wrapped
    // instance is later shared by GetDBUserUseCase, ControllerLoginUseCase and
    // OnLoginUserSuccessUseCase.
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // Database client comes from AppComponent on every get(). Only the user source below consumes
    // it.
    this.getDBClientProvider = new AppComponentDBClientProvider(appComponent);
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));
    // Combines the preference user source, the dictionary language source and the database user
    // source. All three must already be assigned.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    this.premiumUserUseCaseProvider = DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));
    this.getSubscriptionsServiceProvider = new AppComponentSubscriptionsServiceProvider(appComponent);
    this.premiumRemoteSourceProvider = DoubleCheck.provider(PremiumRemoteSourceImpl_ProvideFactory.create(premiumRemoteSourceImplParam, getSubscriptionsServiceProvider));
    // Local premium source gets no client at all, only the supplied impl object.
    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));
    this.providePreferencesSyncTimeSourceProvider = DoubleCheck.provider(PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(preferencesSyncTimeSourceImplParam, getPreferencesClientProvider));
    this.provideControllerUserSourceProvider = DoubleCheck.provider(ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(controllerUserSourceImplParam));
    this.provideApplyDBSourceProvider = DoubleCheck.provider(ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(applyDBSourceImplParam));
    // Widest node in the graph: nine providers, covering user lookup, premium status both remote
    // and local, sync time, languages, the controller user source and the database-apply source.
    // Every one of them must be assigned above this line.
    this.controllerLoginUseCaseProvider = DoubleCheck.provider(ControllerLoginUseCase_Factory.create(getDBUserUseCaseProvider, premiumUserUseCaseProvider, premiumRemoteSourceProvider, provideControllerPurchaseSourceProvider, providePreferencesUserSourceProvider, providePreferencesSyncTimeSourceProvider, preferencesDictionaryLanguageSourceProvider, provideControllerUserSourceProvider, provideApplyDBSourceProvider));
    // Runs after a successful login by delegating to ControllerLoginUseCase. It also reuses the
    // same database user, preference user and dictionary language singletons.
    this.onLoginUserSuccessUseCaseProvider = DoubleCheck.provider(OnLoginUserSuccessUseCase_Factory.create(controllerLoginUseCaseProvider, provideDBUserSourceProvider, providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider));
    this.provideKeySourceProvider = DoubleCheck.provider(KeySourceImpl_ProvideKeySourceFactory.create(keySourceImplParam));
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // One adapter for the login service, shared by the e-mail login source (186) and the
    // restore-password source (189).
    this.getLoginServiceProvider = new AppComponentLoginServiceProvider(appComponent);
    this.provideLoginEMailUserSourceProvider = DoubleCheck.provider(LoginEMailUserSourceImpl_ProvideLoginEMailUserSourceFactory.create(loginEMailUserSourceImplParam, getLoginServiceProvider));
    this.providePreferencesSocialNetworkSourceProvider = DoubleCheck.provider(PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(preferencesSocialNetworkSourceImplParam, getPreferencesClientProvider));
    // E-mail sign-in uses the post-login use case plus the key, UI language, e-mail login and
    // social network preference sources, in that argument order for the factory.
    this.eMailSignInUseCaseProvider = DoubleCheck.provider(EMailSignInUseCase_Factory.create(onLoginUserSuccessUseCaseProvider, provideKeySourceProvider, providePreferencesUILanguageSourceProvider, provideLoginEMailUserSourceProvider, providePreferencesSocialNetworkSourceProvider));
    this.provideRestorePasswordSourceProvider = DoubleCheck.provider(RestorePasswordSourceImpl_ProvideRestorePasswordSourceFactory.create(restorePasswordSourceImplParam, getLoginServiceProvider));
    // Restore-password branch is independent of the sign-in chain and shares only the login
    // service adapter with it.
    this.restorePasswordUseCaseProvider = DoubleCheck.provider(RestorePasswordUseCase_Factory.create(provideRestorePasswordSourceProvider));
    // Root of the graph. Its two inputs cover the whole sign-in branch and the password-restore
    // branch, so getting the presenter pulls in every provider assigned above.
    this.onBoardingEmailSignInPresenterProvider = DoubleCheck.provider(OnBoardingEmailSignInPresenter_Factory.create(eMailSignInUseCaseProvider, restorePasswordUseCaseProvider));
  }

  /**
   * Public entry from OnBoardingEmailSignInComponent. Must be called before the fragment reads its
   * presenter field.
   */
  @Override
  public void inject(OnBoardingEmailSignInFragment fragment) {
    injectOnBoardingEmailSignInFragment(fragment);
  }

  private OnBoardingEmailSignInFragment injectOnBoardingEmailSignInFragment(
      OnBoardingEmailSignInFragment instance) {
    // The first get() here constructs the presenter and, transitively, every use case and source
    // it depends on. Later calls reuse those instances.
    OnBoardingEmailSignInFragment_MembersInjector.injectPresenter(instance, onBoardingEmailSignInPresenterProvider.get());
    return instance;
  }

  /**
   * Collects constructor inputs for the component. Every setter rejects null immediately, so an
   * unset field can only mean the setter was never called.
   */
  public static final class Builder {
    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private LoginEMailUserSourceImpl loginEMailUserSourceImpl;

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

    private Builder() {
    }

    /** @deprecated Module is not used in generated implementation. */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder onBoardingEmailSignInModule(OnBoardingEmailSignInModule module) {
      // A null argument still throws NullPointerException. Otherwise the argument is dropped and
      // the builder is unchanged.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      // Lets a caller supply its own instance, e.g. a prepared one, in place of the default that
      // build() would create.
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    /** @deprecated Module is not used in generated implementation. */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder userEMailSocialSourceImpl(UserEMailSocialSourceImpl userEMailSocialSourceImpl) {
      // Argument is only null-checked and then ignored, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(userEMailSocialSourceImpl);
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

    /** @deprecated Module is not used in generated implementation. */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder createSocialNetworkUserSourceImpl(
        CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl) {
      // Same as the other ignored setters: null throws, anything else is discarded.
      Preconditions.checkNotNull(createSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder loginEMailUserSourceImpl(LoginEMailUserSourceImpl loginEMailUserSourceImpl) {
      this.loginEMailUserSourceImpl = Preconditions.checkNotNull(loginEMailUserSourceImpl);
      return this;
    }

    /** @deprecated Module is not used in generated implementation. */
    @Deprecated
    @SuppressWarnings("unused")
    public Builder loginSocialNetworkUserSourceImpl(
        LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl) {
      // Null-checked and discarded. No field stores a LoginSocialNetworkUserSourceImpl.
      Preconditions.checkNotNull(loginSocialNetworkUserSourceImpl);
      return this;
    }

    public Builder restorePasswordSourceImpl(RestorePasswordSourceImpl restorePasswordSourceImpl) {
      this.restorePasswordSourceImpl = Preconditions.checkNotNull(restorePasswordSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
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

    public Builder controllerUserSourceImpl(
        ControllerUserSourceImpl controllerUserSourceImpl) {
      this.controllerUserSourceImpl = Preconditions.checkNotNull(controllerUserSourceImpl);
      return this;
    }

    public Builder applyDBSourceImpl(ApplyDBSourceImpl applyDBSourceImpl) {
      this.applyDBSourceImpl = Preconditions.checkNotNull(applyDBSourceImpl);
      return this;
    }

    /**
     * The only input with no default. Skipping this call makes build() fail.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each unset source with a fresh no-argument instance, then validates appComponent, so
     * only appComponent is mandatory. Calling build() twice on one builder reuses the same source
     * objects for both components.
     */
    public OnBoardingEmailSignInComponent build() {
      // Defaults are stored back into the builder fields, which is why a second build() sees them
      // as already set.
      if (premiumLocalSourceImpl == null) {
        this.premiumLocalSourceImpl = new PremiumLocalSourceImpl();
      }
      if (premiumRemoteSourceImpl == null) {
        this.premiumRemoteSourceImpl = new PremiumRemoteSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (keySourceImpl == null) {
        this.keySourceImpl = new KeySourceImpl();
      }
      if (loginEMailUserSourceImpl == null) {
        this.loginEMailUserSourceImpl = new LoginEMailUserSourceImpl();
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
      // Throws IllegalStateException naming AppComponent when appComponent() was never called.
      // This runs after the defaults, so source instances may already have been created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the constructor's parameter list, since several parameters share
      // no type constraint beyond their class.
      return new DaggerOnBoardingEmailSignInComponent(premiumLocalSourceImpl, premiumRemoteSourceImpl, dBUserSourceImpl, keySourceImpl, loginEMailUserSourceImpl, restorePasswordSourceImpl, preferencesUILanguageSourceImpl, dBLanguagesSourceImpl, preferencesSocialNetworkSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesSyncTimeSourceImpl, controllerUserSourceImpl, applyDBSourceImpl, appComponent);
    }
  }

  /**
   * Adapts AppComponent's subscription service into a Provider. It holds no cache, so every get()
   * asks AppComponent again.
   */
  private static final class AppComponentSubscriptionsServiceProvider implements Provider<PremiumService> {
    private final AppComponent appComponent;

    AppComponentSubscriptionsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumService get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
      // missing service fails at first use rather than later inside a source.
      return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
    }
  }

  /**
   * Login service adapter, shared by the e-mail login and restore-password factories.
   */
  private static final class AppComponentLoginServiceProvider implements Provider<LoginService> {
    private final AppComponent appComponent;

    AppComponentLoginServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      // A null from AppComponent throws here, inside the first get() of whichever of the two
      // sources is built first.
      return Preconditions.checkNotNullFromComponent(appComponent.getLoginService());
    }
  }

  /**
   * Database client adapter. Its only consumer is the database user source factory.
   */
  private static final class AppComponentDBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    AppComponentDBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * Preferences client adapter, the most widely used of the four, feeding five source factories.
   * get() re-queries AppComponent each time and fails on null.
   */
  private static final class AppComponentPreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
