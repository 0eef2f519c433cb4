/*
 * Builds the object graph for PremiumAcknowledgeWorker and injects three use cases into it. The
 * Builder collects a required PremiumAcknowledgeJobModule and AppComponent plus optional source
 * objects, and build() hands them to the private constructor, which wires every provider once in
 * initialize(). inject() then pulls the acknowledge, end-connection and remote-job use cases from
 * those providers and sets them on the worker. Most providers are wrapped in DoubleCheck, so each
 * yields a single shared instance for the life of the component. The three AppComponent adapters
 * at the end are not cached themselves and ask AppComponent afresh on each get().
 */
package ru.fenranor.lingo.premium_acknowledge_job.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.PremiumService;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSource;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase;
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase_Factory;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase_Factory;
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeJobUseCase;
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeJobUseCase_Factory;
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeWorker;
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeWorker_MembersInjector;
import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSource;
import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSourceImpl;
import ru.fenranor.lingo.premium_acknowledge_job.source.PremiumAcknowledgeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.premium_remote_job.PremiumRemoteJobUseCase;
import ru.fenranor.lingo.premium_remote_job.PremiumRemoteJobUseCase_Factory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

public final class DaggerPremiumAcknowledgeJobComponent implements PremiumAcknowledgeJobComponent {
  private Provider<PremiumAcknowledgeJobUseCase> premiumAcknowledgeJobUseCaseProvider;

  private Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumRemoteJobUseCase> premiumRemoteJobUseCaseProvider;

  private Provider<PremiumAcknowledgeSource> premiumAcknowledgeSourceProvider;

  /**
   * One billing client provider feeds both the acknowledge source and the in-app source, so both
   * use the same InAppClient instance.
   */
  private Provider<InAppClient> provideBillingProcessorClientProvider;

  private Provider<PremiumInAppSource> premiumInAppSourceProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  /**
   * Adapter over AppComponent, shared by the preferences user source and the preferences
   * dictionary language source.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  /**
   * Needed by the preferences dictionary language source, so it must be created before that
   * source.
   */
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  /**
   * Adapter over AppComponent that supplies the DBClient to the DB user source.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  /**
   * Adapter over AppComponent.getSubscriptionsService(), which returns the PremiumService used by
   * the remote source.
   */
  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  /**
   * Private, so it is reached only through Builder.build(), which has already filled in or
   * rejected every argument.
   */
  private DaggerPremiumAcknowledgeJobComponent(PremiumAcknowledgeJobModule premiumAcknowledgeJobModuleParam, PremiumAcknowledgeSourceImpl premiumAcknowledgeSourceImplParam, PremiumInAppSourceImpl premiumInAppSourceImplParam, PremiumRemoteSourceImpl premiumRemoteSourceImplParam, PremiumLocalSourceImpl premiumLocalSourceImplParam, PreferencesUserSourceImpl preferencesUserSourceImplParam, PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam, DBUserSourceImpl dBUserSourceImplParam, DBLanguagesSourceImpl dBLanguagesSourceImplParam, AppComponent appComponentParam) {

    initialize(premiumAcknowledgeJobModuleParam, premiumAcknowledgeSourceImplParam, premiumInAppSourceImplParam, premiumRemoteSourceImplParam, premiumLocalSourceImplParam, preferencesUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, dBUserSourceImplParam, dBLanguagesSourceImplParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: several provider fields are assigned inside nested expressions and
   * read by later statements. Moving a statement above the one that assigns a field it reads would
   * pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PremiumAcknowledgeJobModule premiumAcknowledgeJobModuleParam, final PremiumAcknowledgeSourceImpl premiumAcknowledgeSourceImplParam, final PremiumInAppSourceImpl premiumInAppSourceImplParam, final PremiumRemoteSourceImpl premiumRemoteSourceImplParam, final PremiumLocalSourceImpl premiumLocalSourceImplParam, final PreferencesUserSourceImpl preferencesUserSourceImplParam, final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam, final DBUserSourceImpl dBUserSourceImplParam, final DBLanguagesSourceImpl dBLanguagesSourceImplParam, final AppComponent appComponentParam){

    // Evaluated innermost first: module factory, then the cached billing client provider, then the
    // acknowledge source provider, then the use case provider. Each intermediate provider is also
    // stored in its field.
    this.premiumAcknowledgeJobUseCaseProvider = DoubleCheck.provider(PremiumAcknowledgeJobUseCase_Factory.create(premiumAcknowledgeSourceProvider = DoubleCheck.provider(PremiumAcknowledgeSourceImpl_ProvideFactory.create(premiumAcknowledgeSourceImplParam, provideBillingProcessorClientProvider = DoubleCheck.provider(PremiumAcknowledgeJobModule_ProvideBillingProcessorClientFactory.create(premiumAcknowledgeJobModuleParam))))));

    // Reuses the billing client provider assigned in the previous statement, so this line must
    // stay after it.
    this.premiumEndConnectionUseCaseProvider = DoubleCheck.provider(PremiumEndConnectionUseCase_Factory.create(premiumInAppSourceProvider = DoubleCheck.provider(PremiumInAppSourceImpl_ProvideFactory.create(premiumInAppSourceImplParam, provideBillingProcessorClientProvider))));

    // Also assigns getPreferencesClientProvider, which the dictionary language source reads later
    // in this method.
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam)));

    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));

    // Depends on the preferences client and DB languages providers from the two statements above.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));

    // Also assigns getDBClientProvider as a side effect, in the same way as the preferences
    // client.
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam)));

    // GetDBUserUseCase needs the preferences user, dictionary language and DB user providers, so
    // all three assignments above must run first.
    this.premiumUserUseCaseProvider = DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider))));

    this.premiumRemoteSourceProvider = DoubleCheck.provider(PremiumRemoteSourceImpl_ProvideFactory.create(premiumRemoteSourceImplParam, getSubscriptionsServiceProvider = new ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService(appComponentParam)));

    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));

    // Combines the user use case, the remote source and the local source from the three statements
    // above. It is assigned last because it reads all of them.
    this.premiumRemoteJobUseCaseProvider = DoubleCheck.provider(PremiumRemoteJobUseCase_Factory.create(premiumUserUseCaseProvider, premiumRemoteSourceProvider, provideControllerPurchaseSourceProvider));

  }

  /**
   * Can be called for more than one worker. Because the providers are cached, every worker
   * injected by this component receives the same use case instances.
   */
  @Override
  public void inject(PremiumAcknowledgeWorker worker) {
    injectPremiumAcknowledgeWorker(worker);
  }

  /**
   * Each get() call on a DoubleCheck provider creates its object on first use and returns that
   * same object afterwards. The first injection therefore also builds the whole dependency chain
   * behind each use case.
   */
  private PremiumAcknowledgeWorker injectPremiumAcknowledgeWorker(PremiumAcknowledgeWorker instance) {
    PremiumAcknowledgeWorker_MembersInjector.injectPremiumAcknowledgeJobUseCase(instance, premiumAcknowledgeJobUseCaseProvider.get());
    PremiumAcknowledgeWorker_MembersInjector.injectPremiumEndConnectionUseCase(instance, premiumEndConnectionUseCaseProvider.get());
    PremiumAcknowledgeWorker_MembersInjector.injectPremiumRemoteJobUseCase(instance, premiumRemoteJobUseCaseProvider.get());
    return instance;
  }

  /**
   * Holds the inputs until build(). Setters may be called in any order, and a later call to the
   * same setter replaces the earlier value.
   */
  public static final class Builder {
    private PremiumAcknowledgeJobModule premiumAcknowledgeJobModule;

    private PremiumAcknowledgeSourceImpl premiumAcknowledgeSourceImpl;

    private PremiumInAppSourceImpl premiumInAppSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module and AppComponent have no defaults, so build() fails if either was never set.
     * Every source object left unset is created with its no-arg constructor.
     */
    public PremiumAcknowledgeJobComponent build() {
      // Checked before any default is filled in, so a missing module fails without creating other
      // objects.
      Preconditions.checkBuilderRequirement(premiumAcknowledgeJobModule, PremiumAcknowledgeJobModule.class);
      if (premiumAcknowledgeSourceImpl == null) {
        this.premiumAcknowledgeSourceImpl = new PremiumAcknowledgeSourceImpl();
      }
      if (premiumInAppSourceImpl == null) {
        this.premiumInAppSourceImpl = new PremiumInAppSourceImpl();
      }
      if (premiumRemoteSourceImpl == null) {
        this.premiumRemoteSourceImpl = new PremiumRemoteSourceImpl();
      }
      if (premiumLocalSourceImpl == null) {
        this.premiumLocalSourceImpl = new PremiumLocalSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      // The second required input, checked after the defaults are filled in, just before
      // construction.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPremiumAcknowledgeJobComponent(premiumAcknowledgeJobModule, premiumAcknowledgeSourceImpl, premiumInAppSourceImpl, premiumRemoteSourceImpl, premiumLocalSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, dBUserSourceImpl, dBLanguagesSourceImpl, appComponent);
    }

    /**
     * checkNotNull rejects null at once, so null cannot be used to fall back to the default.
     */
    public Builder premiumAcknowledgeJobModule(PremiumAcknowledgeJobModule premiumAcknowledgeJobModule) {
      this.premiumAcknowledgeJobModule = Preconditions.checkNotNull(premiumAcknowledgeJobModule);
      return this;
    }

    /**
     * As with the other source setters, a non-null value given here replaces the object build()
     * would otherwise create.
     */
    public Builder premiumAcknowledgeSourceImpl(PremiumAcknowledgeSourceImpl premiumAcknowledgeSourceImpl) {
      this.premiumAcknowledgeSourceImpl = Preconditions.checkNotNull(premiumAcknowledgeSourceImpl);
      return this;
    }

    public Builder premiumInAppSourceImpl(PremiumInAppSourceImpl premiumInAppSourceImpl) {
      this.premiumInAppSourceImpl = Preconditions.checkNotNull(premiumInAppSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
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

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    /**
     * Required. It is the only route by which this component reaches PremiumService,
     * PreferencesClient and DBClient.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. checkNotNullFromComponent throws if AppComponent
   * returns null instead of passing null on.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService implements Provider<PremiumService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getSubscriptionsService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumService get() {
      // Not cached here. Caching comes only from the DoubleCheck-wrapped source provider that
      // holds this adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
    }
  }

  /**
   * Same pattern for PreferencesClient. Two cached sources each call get() once, so AppComponent
   * can be asked twice.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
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
   * Same pattern for DBClient, read only by the DB user source provider.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient implements Provider<DBClient> {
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
