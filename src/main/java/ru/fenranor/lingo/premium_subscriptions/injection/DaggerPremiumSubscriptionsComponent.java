/*
 * Wires the premium subscriptions screen. The builder needs a PremiumSubscriptionsModule and an
 * AppComponent, and fills in a new default instance for each source object that was not supplied.
 * initialize() then links a chain of providers, wrapping most of them in DoubleCheck so that each
 * dependency is created lazily, once per component, and shared. One cached billing client feeds
 * the product, purchase and in-app sources. These flow into the subscriptions use case, the
 * end-connection use case and finally the presenter. inject() sets the activity's settings,
 * presenter and analytics fields from that presenter provider and from AppComponent.
 */
package ru.fenranor.lingo.premium_subscriptions.injection;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.in_app.InAppClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSource;
import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumInAppPurchaseSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSource;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumInAppSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory;
import ru.fenranor.lingo.common.usecase.IsAuthorizedUseCase;
import ru.fenranor.lingo.common.usecase.IsAuthorizedUseCase_Factory;
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase;
import ru.fenranor.lingo.common.usecase.PremiumEndConnectionUseCase_Factory;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity_MembersInjector;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsPresenter;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsPresenter_Factory;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsUseCase;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsUseCase_Factory;
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSource;
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSourceImpl;
import ru.fenranor.lingo.premium_subscriptions.source.PremiumProductInAppSourceImpl_ProvideFactory;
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

public final class DaggerPremiumSubscriptionsComponent implements PremiumSubscriptionsComponent {
  /**
   * Kept after construction because inject reads the settings and the two analytics objects from
   * it on every call, not once up front.
   */
  private final AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the product, purchase and in-app sources all receive the same
   * client object from this component.
   */
  private Provider<InAppClient> provideBillingProcessorClientProvider;

  /**
   * Comes from the module. Of the sources, only the purchase source depends on it.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<PremiumInAppPurchaseSource> premiumInAppPurchaseSourceProvider;

  private Provider<PremiumProductInAppSource> premiumProductInAppSourceProvider;

  /**
   * Not cached: each get() asks AppComponent again, so any caching of the client is up to
   * AppComponent.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * Not cached either; each get() goes back to AppComponent.getDBClient().
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider;

  private Provider<PremiumInAppSource> premiumInAppSourceProvider;

  private Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  private Provider<PremiumSubscriptionsUseCase> premiumSubscriptionsUseCaseProvider;

  private Provider<PremiumSubscriptionsPresenter> premiumSubscriptionsPresenterProvider;

  /**
   * All arguments come from Builder.build(), which guarantees that none of them is null. The
   * AppComponent is stored first and then passed to initialize.
   */
  private DaggerPremiumSubscriptionsComponent(PremiumSubscriptionsModule premiumSubscriptionsModuleParam, PremiumInAppPurchaseSourceImpl premiumInAppPurchaseSourceImplParam, PremiumInAppSourceImpl premiumInAppSourceImplParam, PremiumProductInAppSourceImpl premiumProductInAppSourceImplParam, PremiumLocalSourceImpl premiumLocalSourceImplParam, PreferencesUserSourceImpl preferencesUserSourceImplParam, PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam, DBUserSourceImpl dBUserSourceImplParam, DBLanguagesSourceImpl dBLanguagesSourceImplParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(premiumSubscriptionsModuleParam, premiumInAppPurchaseSourceImplParam, premiumInAppSourceImplParam, premiumProductInAppSourceImplParam, premiumLocalSourceImplParam, preferencesUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, dBUserSourceImplParam, dBLanguagesSourceImplParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so every provider must be assigned before any line that uses it. For example, the product
   * source line reads provideBillingProcessorClientProvider, which is set just above it. If the
   * two lines were swapped, the factory would capture null and fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PremiumSubscriptionsModule premiumSubscriptionsModuleParam,
      final PremiumInAppPurchaseSourceImpl premiumInAppPurchaseSourceImplParam,
      final PremiumInAppSourceImpl premiumInAppSourceImplParam,
      final PremiumProductInAppSourceImpl premiumProductInAppSourceImplParam,
      final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider makes this lazy and memoized. The module's factory runs on the first
    // get(), and later calls return that same client.
    this.provideBillingProcessorClientProvider = 
        DoubleCheck.provider(PremiumSubscriptionsModule_ProvideBillingProcessorClientFactory.create(premiumSubscriptionsModuleParam));

    this.premiumProductInAppSourceProvider = DoubleCheck.provider(PremiumProductInAppSourceImpl_ProvideFactory.create(premiumProductInAppSourceImplParam, provideBillingProcessorClientProvider));

    this.provideActivityProvider = DoubleCheck.provider(PremiumSubscriptionsModule_ProvideActivityFactory.create(premiumSubscriptionsModuleParam));

    // The purchase source needs both the shared billing client and the activity, so both providers
    // are assigned before this line.
    this.premiumInAppPurchaseSourceProvider = DoubleCheck.provider(PremiumInAppPurchaseSourceImpl_ProvideFactory.create(premiumInAppPurchaseSourceImplParam, provideBillingProcessorClientProvider, provideActivityProvider));

    // This adapter is built before the user and dictionary-language sources, because both of their
    // factories take it.
    this.getPreferencesClientProvider = new AppComponentPreferencesClientProvider(appComponentParam);

    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));

    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));

    // Depends on the preferences client and on the DB languages source created just above. Moving
    // this line before either of them would pass a null provider.
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));

    this.getDBClientProvider = new AppComponentDBClientProvider(appComponentParam);

    // Reads the DB client through the uncached adapter assigned on the previous line.
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));

    // Combines the preferences user, dictionary-language and DB user sources. All three must
    // already exist, and the authorization use case on the next step is built on this one.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, preferencesDictionaryLanguageSourceProvider, provideDBUserSourceProvider));

    this.isAuthorizedUseCaseProvider = DoubleCheck.provider(IsAuthorizedUseCase_Factory.create(getDBUserUseCaseProvider));

    // Needs only its impl instance and no other provider.
    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));

    // Joins the product and purchase sources (both on the shared billing client), the
    // authorization check and the local source into the use case the presenter consumes.
    this.premiumSubscriptionsUseCaseProvider = DoubleCheck.provider(PremiumSubscriptionsUseCase_Factory.create(premiumProductInAppSourceProvider, premiumInAppPurchaseSourceProvider, isAuthorizedUseCaseProvider, provideControllerPurchaseSourceProvider));

    // Uses the same cached billing client as the product and purchase sources, so the
    // end-connection use case acts on that shared client.
    this.premiumInAppSourceProvider = DoubleCheck.provider(PremiumInAppSourceImpl_ProvideFactory.create(premiumInAppSourceImplParam, provideBillingProcessorClientProvider));

    this.premiumEndConnectionUseCaseProvider = DoubleCheck.provider(PremiumEndConnectionUseCase_Factory.create(premiumInAppSourceProvider));

    // Cached too, so every inject on one component instance hands out the same presenter. A new
    // presenter requires a new component.
    this.premiumSubscriptionsPresenterProvider = DoubleCheck.provider(PremiumSubscriptionsPresenter_Factory.create(premiumSubscriptionsUseCaseProvider, premiumEndConnectionUseCaseProvider));
  }

  @Override
  public void inject(PremiumSubscriptionsActivity premiumSubscriptionsActivity) {
    injectPremiumSubscriptionsActivity(premiumSubscriptionsActivity);
  }

  /**
   * The base activity's settings are set first, then the presenter and the two analytics objects.
   * Each value from AppComponent goes through checkNotNullFromComponent, which throws
   * NullPointerException if AppComponent returns null.
   */
  private PremiumSubscriptionsActivity injectPremiumSubscriptionsActivity(PremiumSubscriptionsActivity instance) {
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // The first inject triggers the whole lazy chain: billing client, sources, use cases, then the
    // presenter. Later injects reuse the cached objects.
    PremiumSubscriptionsActivity_MembersInjector.injectPresenter(instance, premiumSubscriptionsPresenterProvider.get());
    PremiumSubscriptionsActivity_MembersInjector.injectFbAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    PremiumSubscriptionsActivity_MembersInjector.injectAfAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    return instance;
  }

  /**
   * Collects constructor inputs. The module and appComponent are required, and every source impl
   * is optional.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException if this is still null.
     */
    private PremiumSubscriptionsModule premiumSubscriptionsModule;

    /**
     * This and the seven source impl fields below are optional. build() replaces each null with a
     * new instance.
     */
    private PremiumInAppPurchaseSourceImpl premiumInAppPurchaseSourceImpl;

    private PremiumInAppSourceImpl premiumInAppSourceImpl;

    private PremiumProductInAppSourceImpl premiumProductInAppSourceImpl;

    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException, not deferred to build().
     */
    public Builder premiumSubscriptionsModule(PremiumSubscriptionsModule premiumSubscriptionsModule) {
      this.premiumSubscriptionsModule = Preconditions.checkNotNull(premiumSubscriptionsModule);
      return this;
    }

    /**
     * If this setter is never called, build() creates a fresh PremiumInAppPurchaseSourceImpl. The
     * same rule holds for each source setter below.
     */
    public Builder premiumInAppPurchaseSourceImpl(
        PremiumInAppPurchaseSourceImpl premiumInAppPurchaseSourceImpl) {
      this.premiumInAppPurchaseSourceImpl = Preconditions.checkNotNull(premiumInAppPurchaseSourceImpl);
      return this;
    }

    public Builder premiumInAppSourceImpl(PremiumInAppSourceImpl premiumInAppSourceImpl) {
      this.premiumInAppSourceImpl = Preconditions.checkNotNull(premiumInAppSourceImpl);
      return this;
    }

    public Builder premiumProductInAppSourceImpl(
        PremiumProductInAppSourceImpl premiumProductInAppSourceImpl) {
      this.premiumProductInAppSourceImpl = Preconditions.checkNotNull(premiumProductInAppSourceImpl);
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

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in a fixed order. The module is checked first, then every unset source gets its
     * default, then appComponent is checked. A builder missing only appComponent therefore still
     * has its source defaults filled in before it throws.
     */
    public PremiumSubscriptionsComponent build() {
      Preconditions.checkBuilderRequirement(premiumSubscriptionsModule, PremiumSubscriptionsModule.class);
      // Because defaults are written back into the builder's fields, calling build() a second time
      // reuses those same source instances instead of making new ones.
      if (premiumInAppPurchaseSourceImpl == null) {
        this.premiumInAppPurchaseSourceImpl = new PremiumInAppPurchaseSourceImpl();
      }
      if (premiumInAppSourceImpl == null) {
        this.premiumInAppSourceImpl = new PremiumInAppSourceImpl();
      }
      if (premiumProductInAppSourceImpl == null) {
        this.premiumProductInAppSourceImpl = new PremiumProductInAppSourceImpl();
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
      // Throws IllegalStateException if appComponent(...) was never called, so the constructor
      // never sees a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPremiumSubscriptionsComponent(premiumSubscriptionsModule, premiumInAppPurchaseSourceImpl, premiumInAppSourceImpl, premiumProductInAppSourceImpl, premiumLocalSourceImpl, preferencesUserSourceImpl, preferencesDictionaryLanguageSourceImpl, dBUserSourceImpl, dBLanguagesSourceImpl, appComponent);
    }
  }

  /**
   * Adapts AppComponent.getDBClient() to the Provider interface so it can be passed into the
   * factories in initialize.
   */
  private static final class AppComponentDBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    AppComponentDBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // Queried on every get() with no caching. A null from AppComponent throws
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * Same adapter shape for the preferences client, used by both the user and the
   * dictionary-language source factories.
   */
  private static final class AppComponentPreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Called afresh on each get(). A null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
