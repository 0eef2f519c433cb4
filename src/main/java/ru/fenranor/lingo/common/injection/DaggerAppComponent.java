/*
 * Implements AppComponent by holding one Provider per binding, all assigned in initialize while
 * the constructor runs, and each getter only calls get() on its provider. Instances come from
 * Builder, which requires an AppModule and passes it to every factory. Nothing is built when the
 * component is made, because the factories only keep the module and DoubleCheck builds its object
 * on first use.
 */
package ru.fenranor.lingo.common.injection;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage;

/**
 * The app component. Singleton bindings are wrapped in DoubleCheck, so each is built on its first
 * get() and shared afterwards; the application and the REST services are asked of the module on
 * every call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is set once in initialize, before any getter can be reached, because the
   * constructor is private and calls initialize.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<PreferencesClient> providePreferencesClientProvider;

  private Provider<DBClient> provideDBClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This provider's factory keeps a reference to the wrapped Gson provider, so the game client and
   * getGson end up with the same Gson.
   */
  private Provider<GameServerClient> provideGameServerClientProvider;

  private Provider<REST.LoginService> provideLoginServiceProvider;

  private Provider<REST.UpdatesService> provideUpdatesServiceProvider;

  private Provider<REST.PremiumService> provideSubscriptionsServiceProvider;

  private Provider<FirebaseAnalytics> provideFBAnalyticsProvider;

  private Provider<AppsFlyerLib> provideAppsFlyerProvider;

  private Provider<LessonCategoriesContentStorage> provideLessonCategoriesContentStorageProvider;

  /**
   * Private, so the only way in is Builder.build, after the module has been checked.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
    // DoubleCheck caches whatever Settings object LingoApp holds at the first get().
    this.provideSettingsProvider =
        DoubleCheck.provider(AppModule_ProvideSettingsFactory.create(appModuleParam));
    this.providePreferencesClientProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesClientFactory.create(appModuleParam));
    this.provideDBClientProvider =
        DoubleCheck.provider(AppModule_ProvideDBClientFactory.create(appModuleParam));
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // The game client serializes with the shared Gson, so that provider must be assigned first.
    this.provideGameServerClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideGameServerClientFactory.create(appModuleParam, provideGsonProvider));
    // The login, updates and premium providers stay unwrapped, so each getter call reads
    // app.api.REST anew.
    this.provideLoginServiceProvider = AppModule_ProvideLoginServiceFactory.create(appModuleParam);
    this.provideUpdatesServiceProvider =
        AppModule_ProvideUpdatesServiceFactory.create(appModuleParam);
    this.provideSubscriptionsServiceProvider =
        AppModule_ProvideSubscriptionsServiceFactory.create(appModuleParam);
    this.provideFBAnalyticsProvider =
        DoubleCheck.provider(AppModule_ProvideFBAnalyticsFactory.create(appModuleParam));
    this.provideAppsFlyerProvider =
        DoubleCheck.provider(AppModule_ProvideAppsFlyerFactory.create(appModuleParam));
    this.provideLessonCategoriesContentStorageProvider =
        DoubleCheck.provider(
            AppModule_ProvideLessonCategoriesContentStorageFactory.create(appModuleParam));
  }

  @Override
  public Application getApplication() {
    // Runs AppModule.provideApplication on each call, which gives back the same LingoApp every
    // time.
    return provideApplicationProvider.get();
  }

  @Override
  public Settings getSettings() {
    return provideSettingsProvider.get();
  }

  @Override
  public PreferencesClient getPreferencesClient() {
    return providePreferencesClientProvider.get();
  }

  @Override
  public DBClient getDBClient() {
    return provideDBClientProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public GameServerClient getGameServerClient() {
    // The first call builds the client, and it also builds the shared Gson if getGson has not been
    // called yet.
    return provideGameServerClientProvider.get();
  }

  @Override
  public REST.LoginService getLoginService() {
    return provideLoginServiceProvider.get();
  }

  @Override
  public REST.UpdatesService getUpdatesService() {
    return provideUpdatesServiceProvider.get();
  }

  @Override
  public REST.PremiumService getSubscriptionsService() {
    return provideSubscriptionsServiceProvider.get();
  }

  @Override
  public FirebaseAnalytics getFBAnalytics() {
    return provideFBAnalyticsProvider.get();
  }

  @Override
  public AppsFlyerLib getAppsFlyer() {
    return provideAppsFlyerProvider.get();
  }

  @Override
  public LessonCategoriesContentStorage getLessonCategoriesContentStorage() {
    return provideLessonCategoriesContentStorageProvider.get();
  }

  /**
   * Collects the one module the component needs. appModule rejects null at once, and build rejects
   * a builder on which appModule was never called.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** The module holds the application, so it has no default and must be set. */
    public AppComponent build() {
      // Fails when appModule was never set, before any provider is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
