/*
 * Builds the object graph that hands an OnBoardingSocialAuthFragment its presenter. A Builder
 * collects fifteen source-module instances, creating a default for any not set, and it requires an
 * AppComponent. build() passes the Builder to the private constructor, whose initialize() turns
 * each module into a provider. The four clients come from the AppComponent through anonymous
 * providers that ask it again on every get(). Every other provider is wrapped in DoubleCheck, so
 * one instance is reused for the life of the component. inject() pulls the presenter, which needs
 * the social sign-in use case, which needs the login and create success use cases and the social
 * sources, which in turn need the controller login use case and the preference, database and
 * premium sources.
 */
package ru.fenranor.lingo.on_boarding_social_auth.injection;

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
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthFragment;
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthFragment_MembersInjector;
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthPresenter;
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthPresenter_Factory;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl_ProvideKeySourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSource;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnLoginUserSuccessUseCase_Factory;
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
 * The unchecked warnings are silenced for the whole class because it stores generic Provider
 * fields built by factory create calls.
 */
@SuppressWarnings("unchecked")
public final class DaggerOnBoardingSocialAuthComponent implements OnBoardingSocialAuthComponent {
  /**
   * This is filled by an anonymous provider that calls AppComponent.getPreferencesClient() on each
   * get() and caches nothing here, so whether the same client comes back each time is up to the
   * AppComponent. Five sources take this provider.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBClient> getDBClientProvider;

  /**
   * This DBUserSource is shared by GetDBUserUseCase and by both the login-success and
   * create-success use cases. Because it is DoubleCheck-wrapped, all three receive the one object
   * made on the first get().
   */
  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * This is the most widely shared source. GetDBUserUseCase, ControllerLoginUseCase and both
   * success use cases take this provider, and they all see the same cached PreferencesUserSource.
   */
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> providePreferencesDictionaryLanguageSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<PremiumRemoteSource> providePremiumRemoteSourceProvider;

  /**
   * Despite its field name, this holds the PremiumLocalSource built by PremiumLocalSourceImpl's
   * factory, and only ControllerLoginUseCase takes it.
   */
  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  /**
   * ControllerLoginUseCase is the hub reached from both success use cases. One cached instance
   * serves the login path and the account-creation path alike.
   */
  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;

  private Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<UserEMailSocialSource> provideUserEMailSocialSourceProvider;

  private Provider<LoginService> getLoginServiceProvider;

  private Provider<CreateSocialNetworkUserSource> provideCreateSocialNetworkUserSourceProvider;

  private Provider<PreferencesSocialNetworkSource> providePreferencesSocialNetworkSourceProvider;

  private Provider<LoginSocialNetworkUserSource> provideLoginSocialNetworkUserSourceProvider;

  private Provider<SocialSignInUseCase> socialSignInUseCaseProvider;

  /**
   * This is the root of the graph: the only provider that inject() reads directly, and every other
   * provider is reached through it.
   */
  private Provider<OnBoardingSocialAuthPresenter> onBoardingSocialAuthPresenterProvider;

  /**
   * Only Builder.build() calls this, after every module field has a value and appComponent has
   * passed its check, so initialize() can read builder fields without null checks of its own.
   */
  private DaggerOnBoardingSocialAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder. No state is shared between builders or between the components
   * they produce.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory's create() reads the provider fields at the moment it
   * is called, so a provider must be assigned before any later factory that takes it. For example,
   * getDBClientProvider is set before provideDBUserSourceProvider, which is set before
   * getDBUserUseCaseProvider. If a create() call were moved above the assignment of a field it
   * uses, it would capture null, and the failure would only surface at the first get(). No object
   * is built here: nothing is created until inject() triggers the chain.
   */
  private void initialize(final Builder builder) {
    // The AppComponent is read from the Builder once, when this provider is created. After that,
    // each get() calls getPreferencesClient() on it, and checkNotNullFromComponent throws a
    // NullPointerException at that get() if the AppComponent returns null.
    this.getPreferencesClientProvider =
        new Provider<PreferencesClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
          }
        };

    // Factories receive providers rather than ready objects, so the AppComponent is not asked for
    // the PreferencesClient until the first get() on this source. That first get() also fixes the
    // instance for the rest of the component's life.
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                builder.preferencesUserSourceImpl, getPreferencesClientProvider));

    // This factory takes only the module instance and no providers, so it can sit early. Both the
    // dictionary language source below and the UI language source later use this single cached
    // DBLanguagesSource.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                builder.dBLanguagesSourceImpl));

    // This needs both the PreferencesClient provider and the DBLanguagesSource provider, so it
    // must come after both assignments above it.
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                builder.preferencesDictionaryLanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    // The same pattern as the PreferencesClient provider applies: each get() calls getDBClient()
    // on the AppComponent, and a null result throws a NullPointerException.
    this.getDBClientProvider =
        new Provider<DBClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DBClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
          }
        };

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                builder.dBUserSourceImpl, getDBClientProvider));

    // This is the first use case in the graph. It combines the preferences user source, the
    // dictionary language source and the DB user source, all assigned above.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    // Passing the cached GetDBUserUseCase provider means PremiumUserUseCase and
    // ControllerLoginUseCase share one GetDBUserUseCase instance rather than each getting its own.
    this.premiumUserUseCaseProvider =
        DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));

    // The AppComponent method is getSubscriptionsService(), but the type it supplies is
    // PremiumService. It feeds only the premium remote source below.
    this.getSubscriptionsServiceProvider =
        new Provider<PremiumService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PremiumService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
          }
        };

    this.providePremiumRemoteSourceProvider =
        DoubleCheck.provider(
            PremiumRemoteSourceImpl_ProvideFactory.create(
                builder.premiumRemoteSourceImpl, getSubscriptionsServiceProvider));

    this.provideControllerPurchaseSourceProvider =
        DoubleCheck.provider(
            PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(
                builder.premiumLocalSourceImpl));

    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(
                builder.preferencesSyncTimeSourceImpl, getPreferencesClientProvider));

    // Like the apply-DB source that follows, this takes only its module and no providers.
    this.provideControllerUserSourceProvider =
        DoubleCheck.provider(
            ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(
                builder.controllerUserSourceImpl));

    this.provideApplyDBSourceProvider =
        DoubleCheck.provider(
            ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(builder.applyDBSourceImpl));

    // This factory takes nine providers, which is why most of initialize() comes before it. Each
    // argument has a different generic type, so swapping two arguments would not compile. Adding a
    // dependency to ControllerLoginUseCase means assigning that provider above this line.
    this.controllerLoginUseCaseProvider =
        DoubleCheck.provider(
            ControllerLoginUseCase_Factory.create(
                getDBUserUseCaseProvider,
                premiumUserUseCaseProvider,
                providePremiumRemoteSourceProvider,
                provideControllerPurchaseSourceProvider,
                providePreferencesUserSourceProvider,
                providePreferencesSyncTimeSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideControllerUserSourceProvider,
                provideApplyDBSourceProvider));

    // The login-success and create-success use cases take the same four providers in the same
    // order. Both wrap the single ControllerLoginUseCase instance and the same preference and DB
    // sources.
    this.onLoginUserSuccessUseCaseProvider =
        DoubleCheck.provider(
            OnLoginUserSuccessUseCase_Factory.create(
                controllerLoginUseCaseProvider,
                provideDBUserSourceProvider,
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider));

    this.onCreateUserSuccessUseCaseProvider =
        DoubleCheck.provider(
            OnCreateUserSuccessUseCase_Factory.create(
                controllerLoginUseCaseProvider,
                provideDBUserSourceProvider,
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider));

    // KeySource needs nothing from the AppComponent and is built from its module alone.
    this.provideKeySourceProvider =
        DoubleCheck.provider(KeySourceImpl_ProvideKeySourceFactory.create(builder.keySourceImpl));

    // This shares provideDBLanguagesSourceProvider with the dictionary language source, so both
    // language sources work against the same DBLanguagesSource object.
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                builder.preferencesUILanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.provideUserEMailSocialSourceProvider =
        DoubleCheck.provider(
            UserEMailSocialSourceImpl_ProvideUserEMailSocialSourceFactory.create(
                builder.userEMailSocialSourceImpl));

    // Each get() calls getLoginService() on the AppComponent and rejects a null result. Both the
    // create and login social network sources below take this provider.
    this.getLoginServiceProvider =
        new Provider<LoginService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getLoginService());
          }
        };

    this.provideCreateSocialNetworkUserSourceProvider =
        DoubleCheck.provider(
            CreateSocialNetworkUserSourceImpl_ProvideCreateSocialNetworkUserSourceFactory.create(
                builder.createSocialNetworkUserSourceImpl, getLoginServiceProvider));

    this.providePreferencesSocialNetworkSourceProvider =
        DoubleCheck.provider(
            PreferencesSocialNetworkSourceImpl_ProvidePreferencesSocialNetworkSourceFactory.create(
                builder.preferencesSocialNetworkSourceImpl, getPreferencesClientProvider));

    this.provideLoginSocialNetworkUserSourceProvider =
        DoubleCheck.provider(
            LoginSocialNetworkUserSourceImpl_ProvideLoginSocialNetworkUserSourceFactory.create(
                builder.loginSocialNetworkUserSourceImpl, getLoginServiceProvider));

    // This assembles the eight providers the social sign-in flow needs. The two success use cases
    // handle the outcome, and the six sources handle keys, UI language, e-mail, account creation,
    // stored social network data and login. Every one of them must already be assigned at this
    // point.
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

    // The presenter is DoubleCheck-wrapped too. Injecting two fragments with the same component
    // gives both the same presenter object, while a component from a new build() gives a new one.
    this.onBoardingSocialAuthPresenterProvider =
        DoubleCheck.provider(
            OnBoardingSocialAuthPresenter_Factory.create(socialSignInUseCaseProvider));
  }

  /**
   * The first call builds the whole chain lazily, from the presenter down to the AppComponent
   * clients. Later calls reuse the cached objects.
   */
  @Override
  public void inject(OnBoardingSocialAuthFragment fragment) {
    injectOnBoardingSocialAuthFragment(fragment);
  }

  /**
   * The fragment's presenter member is set from the cached provider, and the same instance is
   * returned. inject() ignores the returned value.
   */
  private OnBoardingSocialAuthFragment injectOnBoardingSocialAuthFragment(
      OnBoardingSocialAuthFragment instance) {
    OnBoardingSocialAuthFragment_MembersInjector.injectPresenter(
        instance, onBoardingSocialAuthPresenterProvider.get());
    return instance;
  }

  /**
   * Fields stay null until their setter runs. build() fills each one left null with a no-arg
   * instance, but it never fills appComponent, which the caller must supply.
   */
  public static final class Builder {
    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private UserEMailSocialSourceImpl userEMailSocialSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl;

    private LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Caller-supplied modules always win, because a default is created only when the field is
     * still null. Calling build() twice on one Builder reuses the same module objects, including
     * the defaults created by the first call, in two separate components.
     */
    public OnBoardingSocialAuthComponent build() {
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
      if (loginSocialNetworkUserSourceImpl == null) {
        this.loginSocialNetworkUserSourceImpl = new LoginSocialNetworkUserSourceImpl();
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
      // If appComponent() was never called, this throws an IllegalStateException before any
      // provider is set up, so a component is never left half-built without its clients.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each component keeps its own DoubleCheck caches, so two builds share module objects but
      // not the sources, use cases or presenters made from them.
      return new DaggerOnBoardingSocialAuthComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder onBoardingSocialAuthModule(OnBoardingSocialAuthModule onBoardingSocialAuthModule) {
      // Even though the argument is discarded, a null still throws a NullPointerException here.
      Preconditions.checkNotNull(onBoardingSocialAuthModule);
      return this;
    }

    /**
     * Like every setter that follows, this rejects null with a NullPointerException, so a module
     * cannot be reset to its default once set. If it is called twice, the last value is the one
     * build() uses.
     */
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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loginEMailUserSourceImpl(LoginEMailUserSourceImpl loginEMailUserSourceImpl) {
      Preconditions.checkNotNull(loginEMailUserSourceImpl);
      return this;
    }

    /**
     * The instance set here reaches the login social network source and, through it,
     * SocialSignInUseCase.
     */
    public Builder loginSocialNetworkUserSourceImpl(LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl) {
      this.loginSocialNetworkUserSourceImpl = Preconditions.checkNotNull(loginSocialNetworkUserSourceImpl);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder restorePasswordSourceImpl(RestorePasswordSourceImpl restorePasswordSourceImpl) {
      Preconditions.checkNotNull(restorePasswordSourceImpl);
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
     * This is the one required input. Its object is read by the four anonymous client providers
     * created in initialize(), and build() fails if it is missing.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
