/*
 * Assembles the objects behind the e-mail sign-up onboarding screen and hands the finished
 * presenter to OnBoardingEmailSignUpFragment. A Builder collects the source implementations,
 * creating a default with the no-argument constructor for any left unset, and also takes an
 * AppComponent, which is required. The private constructor then runs initialize, which links
 * Dagger factories into a chain of providers ending at the presenter. Each factory-backed provider
 * is wrapped in DoubleCheck, so it makes its object lazily on the first get and returns that same
 * object afterwards. Four small nested providers fetch PreferencesClient, DBClient, PremiumService
 * and LoginService from the AppComponent. inject is the only entry point that pulls anything from
 * the chain.
 */
package ru.fenranor.lingo.onboarding_email_sign_up.injection;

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
import ru.fenranor.lingo.onboarding_email_sign_up.OnBoardingEmailSignUpFragment;
import ru.fenranor.lingo.onboarding_email_sign_up.OnBoardingEmailSignUpFragment_MembersInjector;
import ru.fenranor.lingo.onboarding_email_sign_up.OnBoardingEmailSignUpPresenter;
import ru.fenranor.lingo.onboarding_email_sign_up.OnBoardingEmailSignUpPresenter_Factory;
import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl;
import ru.fenranor.lingo.sign_in.source.KeySourceImpl_ProvideKeySourceFactory;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.RestorePasswordSourceImpl;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSourceImpl;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase_Factory;
import ru.fenranor.lingo.sign_up.EMailSignUpUseCase;
import ru.fenranor.lingo.sign_up.EMailSignUpUseCase_Factory;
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
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl;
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
 * Each Provider field below is assigned exactly once, inside initialize, and keeps its value for
 * the component's lifetime; one component therefore yields one instance of each
 * DoubleCheck-wrapped type.
 */
public final class DaggerOnBoardingEmailSignUpComponent implements OnBoardingEmailSignUpComponent {
  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  /**
   * Shared by GetDBUserUseCase and OnCreateUserSuccessUseCase, so both receive the same
   * DBUserSource object from one component.
   */
  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumRemoteSource> providePremiumRemoteSourceProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;

  private Provider<CreateEMailUserSource> provideCreateEMailUserSourceProvider;

  private Provider<KeySource> provideKeySourceProvider;

  private Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider;

  private Provider<OnBoardingEmailSignUpPresenter> onBoardingEmailSignUpPresenterProvider;

  /**
   * These four fields point at the AppComponent adapters and are not DoubleCheck-wrapped, so each
   * get asks the AppComponent again instead of caching the result here.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<LoginService> getLoginServiceProvider;

  /**
   * Only Builder.build calls this, and only after it has confirmed that appComponent is set, so
   * initialize never sees a null AppComponent.
   */
  private DaggerOnBoardingEmailSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a requirement, not a style choice: each create call receives the
   * current value of a provider field, so every field must be assigned before a later factory
   * takes it. For example, if the getPreferencesClientProvider assignment moved below the
   * PreferencesUserSource one, that factory would be handed null. No object is built here;
   * DoubleCheck defers construction until get is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Declared first because four later providers take it as an argument: the user,
    // dictionary-language, UI-language and sync-time sources.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            builder.appComponent);

    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                builder.preferencesUserSourceImpl, getPreferencesClientProvider));

    // One cached DBLanguagesSource feeds both the dictionary-language and UI-language sources
    // below, so those two share a single instance.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                builder.dBLanguagesSourceImpl));

    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                builder.preferencesDictionaryLanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                builder.preferencesUILanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));

    // Assigned before provideDBUserSourceProvider because that factory takes this provider as its
    // argument.
    this.getDBClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(builder.appComponent);

    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                builder.dBUserSourceImpl, getDBClientProvider));

    // Combines the preferences user source, the dictionary-language source and the DB user source;
    // the same cached use case then feeds PremiumUserUseCase and ControllerLoginUseCase.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));

    this.premiumUserUseCaseProvider =
        DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));

    // The AppComponent method is getSubscriptionsService, but its result is typed PremiumService;
    // it feeds only the premium remote source.
    this.getSubscriptionsServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService(
            builder.appComponent);

    this.providePremiumRemoteSourceProvider =
        DoubleCheck.provider(
            PremiumRemoteSourceImpl_ProvideFactory.create(
                builder.premiumRemoteSourceImpl, getSubscriptionsServiceProvider));

    // The field is named for a controller-purchase source but holds the PremiumLocalSource built
    // from builder.premiumLocalSourceImpl.
    this.provideControllerPurchaseSourceProvider =
        DoubleCheck.provider(
            PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(
                builder.premiumLocalSourceImpl));

    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(
                builder.preferencesSyncTimeSourceImpl, getPreferencesClientProvider));

    this.provideControllerUserSourceProvider =
        DoubleCheck.provider(
            ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(
                builder.controllerUserSourceImpl));

    this.provideApplyDBSourceProvider =
        DoubleCheck.provider(
            ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(builder.applyDBSourceImpl));

    // Needs nine providers, all assigned above; several of them (GetDBUserUseCase, preferences
    // user, dictionary language) are the same cached objects that other use cases also receive.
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

    // Sits between the login controller and e-mail sign-up: EMailSignUpUseCase depends on it, so
    // it must be assigned before eMailSignUpUseCaseProvider.
    this.onCreateUserSuccessUseCaseProvider =
        DoubleCheck.provider(
            OnCreateUserSuccessUseCase_Factory.create(
                controllerLoginUseCaseProvider,
                provideDBUserSourceProvider,
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider));

    // Its only consumer is the CreateEMailUserSource provider directly below.
    this.getLoginServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getLoginService(
            builder.appComponent);

    this.provideCreateEMailUserSourceProvider =
        DoubleCheck.provider(
            CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory.create(
                builder.createEMailUserSourceImpl, getLoginServiceProvider));

    this.provideKeySourceProvider =
        DoubleCheck.provider(
            KeySourceImpl_ProvideKeySourceFactory.create(builder.keySourceImpl));

    // Joins four branches: the post-creation use case, the e-mail user source (which reaches
    // LoginService), the key source and the UI-language source.
    this.eMailSignUpUseCaseProvider =
        DoubleCheck.provider(
            EMailSignUpUseCase_Factory.create(
                onCreateUserSuccessUseCaseProvider,
                provideCreateEMailUserSourceProvider,
                provideKeySourceProvider,
                providePreferencesUILanguageSourceProvider));

    // The top of the chain; because it is DoubleCheck-wrapped, repeated inject calls on one
    // component receive the same presenter instance.
    this.onBoardingEmailSignUpPresenterProvider =
        DoubleCheck.provider(
            OnBoardingEmailSignUpPresenter_Factory.create(eMailSignUpUseCaseProvider));
  }

  @Override
  public void inject(OnBoardingEmailSignUpFragment fragment) {
    // Discards the returned fragment; the work is the field assignment done in the helper.
    injectOnBoardingEmailSignUpFragment(fragment);
  }

  private OnBoardingEmailSignUpFragment injectOnBoardingEmailSignUpFragment(
      OnBoardingEmailSignUpFragment instance) {
    // The first call to get creates the presenter, and through the factories, whatever it depends
    // on; later calls return the cached presenter.
    OnBoardingEmailSignUpFragment_MembersInjector.injectPresenter(
        instance, onBoardingEmailSignUpPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for one component; every setter returns this so calls can be chained
   * before build.
   */
  public static final class Builder {
    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private KeySourceImpl keySourceImpl;

    private CreateEMailUserSourceImpl createEMailUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fills each unset source with a fresh default, then checks appComponent. Defaults are written
     * back into the builder's fields, so a second build on the same builder reuses those same
     * source objects, while the new component still gets its own DoubleCheck caches. The source
     * defaults are filled in before appComponent is checked, so a builder without an AppComponent
     * still has them set when the exception is thrown.
     */
    public OnBoardingEmailSignUpComponent build() {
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
      if (createEMailUserSourceImpl == null) {
        this.createEMailUserSourceImpl = new CreateEMailUserSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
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
      // The only input without a default; a missing AppComponent throws IllegalStateException with
      // a message naming the AppComponent class, instead of failing later inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnBoardingEmailSignUpComponent(this);
    }

    @Deprecated
    public Builder onBoardingEmailSignUpModule(
        OnBoardingEmailSignUpModule onBoardingEmailSignUpModule) {
      Preconditions.checkNotNull(onBoardingEmailSignUpModule);
      return this;
    }

    /**
     * Like every setter here, a null argument throws NullPointerException immediately through
     * Preconditions.checkNotNull; calling a setter again replaces the earlier value.
     */
    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    @Deprecated
    public Builder userEMailSocialSourceImpl(UserEMailSocialSourceImpl userEMailSocialSourceImpl) {
      Preconditions.checkNotNull(userEMailSocialSourceImpl);
      return this;
    }

    /**
     * A supplied instance replaces the default that build would otherwise create, and it reaches
     * the DB user source factory unchanged.
     */
    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder keySourceImpl(KeySourceImpl keySourceImpl) {
      this.keySourceImpl = Preconditions.checkNotNull(keySourceImpl);
      return this;
    }

    @Deprecated
    public Builder createSocialNetworkUserSourceImpl(
        CreateSocialNetworkUserSourceImpl createSocialNetworkUserSourceImpl) {
      Preconditions.checkNotNull(createSocialNetworkUserSourceImpl);
      return this;
    }

    /**
     * The object set here is what CreateEMailUserSourceImpl_ProvideCreateEMailUserSourceFactory
     * receives together with the LoginService provider.
     */
    public Builder createEMailUserSourceImpl(
        CreateEMailUserSourceImpl createEMailUserSourceImpl) {
      this.createEMailUserSourceImpl = Preconditions.checkNotNull(createEMailUserSourceImpl);
      return this;
    }

    @Deprecated
    public Builder loginSocialNetworkUserSourceImpl(
        LoginSocialNetworkUserSourceImpl loginSocialNetworkUserSourceImpl) {
      Preconditions.checkNotNull(loginSocialNetworkUserSourceImpl);
      return this;
    }

    @Deprecated
    public Builder restorePasswordSourceImpl(RestorePasswordSourceImpl restorePasswordSourceImpl) {
      Preconditions.checkNotNull(restorePasswordSourceImpl);
      return this;
    }

    /**
     * The instance supplied here backs the one DBLanguagesSource that both language-preference
     * sources share.
     */
    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    @Deprecated
    public Builder preferencesSocialNetworkSourceImpl(
        PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl) {
      Preconditions.checkNotNull(preferencesSocialNetworkSourceImpl);
      return this;
    }

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl =
          Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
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

    /**
     * Required before build; it is the only path by which the preferences, database, subscription
     * and login clients enter this component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches from the AppComponent on every get with no caching of its own, and turns a null result
   * into a NullPointerException with the message below rather than passing null into a source.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferencesClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way as the preferences adapter, for the database client; DBUserSource is its
   * only consumer here.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient
      implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      return Preconditions.checkNotNull(
          appComponent.getDBClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the AppComponent's getSubscriptionsService call; the value is used as the PremiumService
   * for the premium remote source.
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
      return Preconditions.checkNotNull(
          appComponent.getSubscriptionsService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds LoginService to the e-mail user creation source; a null result from the AppComponent
   * fails with a NullPointerException at the first get.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getLoginService
      implements Provider<LoginService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getLoginService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      return Preconditions.checkNotNull(
          appComponent.getLoginService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
