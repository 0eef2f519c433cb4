/*
 * Assembles the splash screen's object graph and injects it into a SplashScreenActivity. A Builder
 * collects a required SplashModule, a required AppComponent and optional module instances,
 * creating any optional one that was not set, and then constructs the component. The constructor
 * calls initialize, which links providers into a chain that rises from preference, database and
 * billing sources through use cases to a single SplashPresenter. inject reads that chain, plus
 * three values taken straight from the AppComponent, into the activity's fields. Most providers
 * cache their first result for the component's lifetime, while the four AppComponent bridge
 * providers ask the AppComponent again on every get.
 */
package ru.fenranor.lingo.splash.injection;

import android.app.Application;
import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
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
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl_ProvideFactory;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.SplashPresenter;
import ru.fenranor.lingo.splash.SplashPresenter_Factory;
import ru.fenranor.lingo.splash.SplashScreenActivity;
import ru.fenranor.lingo.splash.SplashScreenActivity_MembersInjector;
import ru.fenranor.lingo.splash.source.ApplyDBSource;
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl;
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl_ProvideApplyDBSourceFactory;
import ru.fenranor.lingo.splash.source.ClearImageCacheSource;
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl;
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl;
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl_ProvideControllerUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.FirstRunSource;
import ru.fenranor.lingo.splash.source.FirstRunSourceImpl;
import ru.fenranor.lingo.splash.source.FirstRunSourceImpl_ProvideFirstRunSourceFactory;
import ru.fenranor.lingo.splash.source.InitDBSource;
import ru.fenranor.lingo.splash.source.InitDBSourceImpl;
import ru.fenranor.lingo.splash.source.InitDBSourceImpl_ProvideInitDBSourceFactory;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSource;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSource;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock_ProvideFactory;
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
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.source.SlidesCountSource;
import ru.fenranor.lingo.splash.source.SlidesCountSourceImpl;
import ru.fenranor.lingo.splash.source.SlidesCountSourceImpl_ProvideSlidesCountSourceFactory;
import ru.fenranor.lingo.splash.source.UnpackZipSource;
import ru.fenranor.lingo.splash.source.UnpackZipSourceImpl;
import ru.fenranor.lingo.splash.source.UnpackZipSourceImpl_ProvideUnpackZipSourceFactory;
import ru.fenranor.lingo.splash.source.UnpackZipStatusSource;
import ru.fenranor.lingo.splash.source.UnpackZipStatusSourceImpl;
import ru.fenranor.lingo.splash.source.UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase;
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.PremiumUseCase;
import ru.fenranor.lingo.splash.usecase.PremiumUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.SplashUseCase;
import ru.fenranor.lingo.splash.usecase.SplashUseCase_Factory;
import ru.fenranor.lingo.splash.usecase.UpdateStatisticsUseCase;
import ru.fenranor.lingo.splash.usecase.UpdateStatisticsUseCase_Factory;

/**
 * Implements SplashComponent by holding one provider field per binding. After construction it
 * keeps no other state, and the graph's objects are only created when inject first calls get on
 * the presenter and dispatcher providers.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerSplashComponent implements SplashComponent {
  // Kept as a field, unlike the other constructor arguments, because injectSplashScreenActivity
  // reads the settings, the FB analytics and the AppsFlyer values from it on every inject call.
  private final AppComponent appComponent;

  // A bridge to the AppComponent that is not cached here. It is passed to nine sources: dictionary
  // language, user, sync time, first run, updated, unpack status, UI language, remind and
  // onboarding.
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<LessonConfigRemoteSource> lessonConfigRemoteSourceProvider;

  // Bridge to the AppComponent's DBClient. It is shared by the lesson-config local source and the
  // DB user source.
  private Provider<DBClient> getDBClientProvider;

  private Provider<LessonConfigLocalSource> lessonConfigLocalSourceProvider;

  private Provider<LessonConfigUseCase> lessonConfigUseCaseProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  // Shared by PremiumUserUseCase and ControllerLoginUseCase. Because the provider is cached, both
  // receive the same GetDBUserUseCase instance.
  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private Provider<PremiumService> getSubscriptionsServiceProvider;

  private Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private Provider<PremiumLocalSource> provideControllerPurchaseSourceProvider;

  private Provider<PreferencesSyncTimeSource> providePreferencesSyncTimeSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource> dictionaryLanguageSourceProvider;

  private Provider<ControllerUserSource> provideControllerUserSourceProvider;

  private Provider<ApplyDBSource> provideApplyDBSourceProvider;

  private Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;

  private Provider<InAppClient> provideBillingProcessorClientProvider;

  // Shared by PremiumUseCase and PremiumEndConnectionUseCase, so both work on one
  // PremiumInAppSource instance.
  private Provider<PremiumInAppSource> premiumInAppSourceProvider;

  private Provider<PremiumUseCase> premiumUseCaseProvider;

  private Provider<UpdateStatisticsUseCase> updateStatisticsUseCaseProvider;

  private Provider<FirstRunSource> provideFirstRunSourceProvider;

  private Provider<SlidesCountSource> provideSlidesCountSourceProvider;

  private Provider<PreferencesUpdatedSource> provideUpdatedSourceProvider;

  // Context from SplashModule, used by the unpack-zip, init-DB and clear-image-cache sources.
  private Provider<Context> provideContextProvider;

  private Provider<UnpackZipSource> provideUnpackZipSourceProvider;

  private Provider<UnpackZipStatusSource> unpackZipStatusSourceProvider;

  private Provider<InitDBSource> provideInitDBSourceProvider;

  // Read by the dictionary language source, the UI language source and SplashUseCase, so all three
  // share one DBLanguagesSource.
  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<PreferencesRemindSource> providePreferencesRemindSourceProvider;

  private Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider;

  private Provider<Application> getApplicationProvider;

  private Provider<ClearImageCacheSource> clearImageCacheSourceProvider;

  // A String from SplashModule whose only consumer is SplashUseCase.
  private Provider<String> provideLanguageProvider;

  private Provider<SplashUseCase> splashUseCaseProvider;

  private Provider<PremiumEndConnectionUseCase> premiumEndConnectionUseCaseProvider;

  // Top of the chain. Its first get creates SplashUseCase and PremiumEndConnectionUseCase, and
  // through them nearly every cached provider above.
  private Provider<SplashPresenter> splashPresenterProvider;

  // No other provider depends on the dispatcher. It is read only in injectSplashScreenActivity.
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  // Private, so instances come only from Builder.build, which has already supplied every argument,
  // defaults included.
  private DaggerSplashComponent(SplashModule splashModuleParam,
      PremiumLocalSourceImpl premiumLocalSourceImplParam,
      PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      PremiumInAppSourceImpl premiumInAppSourceImplParam,
      ControllerUserSourceImpl controllerUserSourceImplParam,
      ApplyDBSourceImpl applyDBSourceImplParam, InitDBSourceImpl initDBSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam, DBUserSourceImpl dBUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      PreferencesUpdatedSourceImpl preferencesUpdatedSourceImplParam,
      UnpackZipSourceImpl unpackZipSourceImplParam,
      UnpackZipStatusSourceImpl unpackZipStatusSourceImplParam,
      SlidesCountSourceImpl slidesCountSourceImplParam,
      FirstRunSourceImpl firstRunSourceImplParam,
      OnBoardingPassedSourceImpl onBoardingPassedSourceImplParam,
      ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImplParam,
      LessonConfigLocalSourceImpl lessonConfigLocalSourceImplParam,
      LessonConfigRemoteSourceMock lessonConfigRemoteSourceMockParam,
      AppComponent appComponentParam) {
    // Stored before initialize runs. initialize itself uses the parameter, so this order matters
    // only for later inject calls.
    this.appComponent = appComponentParam;
    // Passes every argument on unchanged. The optional source instances are used only while wiring
    // and are not kept as fields.
    initialize(splashModuleParam, premiumLocalSourceImplParam, premiumRemoteSourceImplParam, premiumInAppSourceImplParam, controllerUserSourceImplParam, applyDBSourceImplParam, initDBSourceImplParam, dBLanguagesSourceImplParam, dBUserSourceImplParam, preferencesDictionaryLanguageSourceImplParam, preferencesSyncTimeSourceImplParam, preferencesUserSourceImplParam, preferencesUILanguageSourceImplParam, preferencesRemindSourceImplParam, preferencesUpdatedSourceImplParam, unpackZipSourceImplParam, unpackZipStatusSourceImplParam, slidesCountSourceImplParam, firstRunSourceImplParam, onBoardingPassedSourceImplParam, clearImageCacheSourceGlideImplParam, lessonConfigLocalSourceImplParam, lessonConfigRemoteSourceMockParam, appComponentParam);
  }

  // Entry point for creating the component. Callers must set splashModule and appComponent before
  // build.
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order is a rule here. Each factory's create call receives the current value of the
  // provider fields passed to it, so a field assigned on a later line would be passed as null. For
  // example, provideDBLanguagesSourceProvider is set before dictionaryLanguageSourceProvider,
  // which needs it. DoubleCheck.provider wraps a factory so that the first get builds the object
  // and every later get returns that same instance. Nothing is built during initialize itself.
  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam,
      final PremiumLocalSourceImpl premiumLocalSourceImplParam,
      final PremiumRemoteSourceImpl premiumRemoteSourceImplParam,
      final PremiumInAppSourceImpl premiumInAppSourceImplParam,
      final ControllerUserSourceImpl controllerUserSourceImplParam,
      final ApplyDBSourceImpl applyDBSourceImplParam, final InitDBSourceImpl initDBSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesRemindSourceImpl preferencesRemindSourceImplParam,
      final PreferencesUpdatedSourceImpl preferencesUpdatedSourceImplParam,
      final UnpackZipSourceImpl unpackZipSourceImplParam,
      final UnpackZipStatusSourceImpl unpackZipStatusSourceImplParam,
      final SlidesCountSourceImpl slidesCountSourceImplParam,
      final FirstRunSourceImpl firstRunSourceImplParam,
      final OnBoardingPassedSourceImpl onBoardingPassedSourceImplParam,
      final ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImplParam,
      final LessonConfigLocalSourceImpl lessonConfigLocalSourceImplParam,
      final LessonConfigRemoteSourceMock lessonConfigRemoteSourceMockParam,
      final AppComponent appComponentParam) {
    // Not wrapped in DoubleCheck, so each get calls appComponent.getPreferencesClient again, and
    // any caching is up to the AppComponent.
    this.getPreferencesClientProvider = new PreferencesClientProvider(appComponentParam);
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImplParam));
    this.dictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(preferencesDictionaryLanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.getDBClientProvider = new DBClientProvider(appComponentParam);
    // The local lesson-config source reads from the AppComponent's DBClient through the bridge
    // created on the line above.
    this.lessonConfigLocalSourceProvider = DoubleCheck.provider(LessonConfigLocalSourceImpl_ProvideFactory.create(lessonConfigLocalSourceImplParam, getDBClientProvider));
    // Built only from the module instance, with no other provider as input.
    this.lessonConfigRemoteSourceProvider = DoubleCheck.provider(LessonConfigRemoteSourceMock_ProvideFactory.create(lessonConfigRemoteSourceMockParam));
    // Depends on three providers assigned above: dictionary language, local lesson config and
    // remote lesson config.
    this.lessonConfigUseCaseProvider = DoubleCheck.provider(LessonConfigUseCase_Factory.create(dictionaryLanguageSourceProvider, lessonConfigLocalSourceProvider, lessonConfigRemoteSourceProvider));
    this.providePreferencesUserSourceProvider = DoubleCheck.provider(PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(preferencesUserSourceImplParam, getPreferencesClientProvider));
    this.provideDBUserSourceProvider = DoubleCheck.provider(DBUserSourceImpl_ProvideDBUserSourceFactory.create(dBUserSourceImplParam, getDBClientProvider));
    // GetDBUserUseCase combines the preferences user, dictionary language and DB user sources, so
    // all three must already be assigned.
    this.getDBUserUseCaseProvider = DoubleCheck.provider(GetDBUserUseCase_Factory.create(providePreferencesUserSourceProvider, dictionaryLanguageSourceProvider, provideDBUserSourceProvider));
    // Depends only on getDBUserUseCaseProvider, which must therefore be assigned first.
    this.premiumUserUseCaseProvider = DoubleCheck.provider(PremiumUserUseCase_Factory.create(getDBUserUseCaseProvider));
    // Bridge to the AppComponent's subscription service. It is uncached and feeds the premium
    // remote source.
    this.getSubscriptionsServiceProvider = new SubscriptionsServiceProvider(appComponentParam);
    this.premiumRemoteSourceProvider = DoubleCheck.provider(PremiumRemoteSourceImpl_ProvideFactory.create(premiumRemoteSourceImplParam, getSubscriptionsServiceProvider));
    // The premium local source is built from its module instance alone. It is later shared by
    // ControllerLoginUseCase and PremiumUseCase.
    this.provideControllerPurchaseSourceProvider = DoubleCheck.provider(PremiumLocalSourceImpl_ProvideControllerPurchaseSourceFactory.create(premiumLocalSourceImplParam));
    this.providePreferencesSyncTimeSourceProvider = DoubleCheck.provider(PreferencesSyncTimeSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(preferencesSyncTimeSourceImplParam, getPreferencesClientProvider));
    this.provideControllerUserSourceProvider = DoubleCheck.provider(ControllerUserSourceImpl_ProvideControllerUserSourceFactory.create(controllerUserSourceImplParam));
    this.provideApplyDBSourceProvider = DoubleCheck.provider(ApplyDBSourceImpl_ProvideApplyDBSourceFactory.create(applyDBSourceImplParam));
    // Takes nine providers, all assigned on the lines above. Moving this line earlier would pass
    // null for any of them not yet set.
    this.controllerLoginUseCaseProvider = DoubleCheck.provider(ControllerLoginUseCase_Factory.create(getDBUserUseCaseProvider, premiumUserUseCaseProvider, premiumRemoteSourceProvider, provideControllerPurchaseSourceProvider, providePreferencesUserSourceProvider, providePreferencesSyncTimeSourceProvider, dictionaryLanguageSourceProvider, provideControllerUserSourceProvider, provideApplyDBSourceProvider));
    // The billing client comes from SplashModule and is consumed only by the in-app source on the
    // next line.
    this.provideBillingProcessorClientProvider = DoubleCheck.provider(SplashModule_ProvideBillingProcessorClientFactory.create(splashModuleParam));
    this.premiumInAppSourceProvider = DoubleCheck.provider(PremiumInAppSourceImpl_ProvideFactory.create(premiumInAppSourceImplParam, provideBillingProcessorClientProvider));
    // PremiumUseCase shares its user, remote and local premium providers with
    // ControllerLoginUseCase, so both see the same cached instances.
    this.premiumUseCaseProvider = DoubleCheck.provider(PremiumUseCase_Factory.create(premiumUserUseCaseProvider, premiumRemoteSourceProvider, premiumInAppSourceProvider, provideControllerPurchaseSourceProvider));
    // Uses the same cached ControllerUserSource that ControllerLoginUseCase receives.
    this.updateStatisticsUseCaseProvider = DoubleCheck.provider(UpdateStatisticsUseCase_Factory.create(provideControllerUserSourceProvider));
    this.provideFirstRunSourceProvider = DoubleCheck.provider(FirstRunSourceImpl_ProvideFirstRunSourceFactory.create(firstRunSourceImplParam, getPreferencesClientProvider));
    this.provideSlidesCountSourceProvider = DoubleCheck.provider(SlidesCountSourceImpl_ProvideSlidesCountSourceFactory.create(slidesCountSourceImplParam));
    this.provideUpdatedSourceProvider = DoubleCheck.provider(PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory.create(preferencesUpdatedSourceImplParam, getPreferencesClientProvider));
    this.provideContextProvider = DoubleCheck.provider(SplashModule_ProvideContextFactory.create(splashModuleParam));
    this.provideUnpackZipSourceProvider = DoubleCheck.provider(UnpackZipSourceImpl_ProvideUnpackZipSourceFactory.create(unpackZipSourceImplParam, provideContextProvider));
    this.unpackZipStatusSourceProvider = DoubleCheck.provider(UnpackZipStatusSourceImpl_ProvideUnpackZipSourceFactory.create(unpackZipStatusSourceImplParam, getPreferencesClientProvider));
    this.provideInitDBSourceProvider = DoubleCheck.provider(InitDBSourceImpl_ProvideInitDBSourceFactory.create(initDBSourceImplParam, provideContextProvider));
    this.providePreferencesUILanguageSourceProvider = DoubleCheck.provider(PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(preferencesUILanguageSourceImplParam, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    this.providePreferencesRemindSourceProvider = DoubleCheck.provider(PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory.create(preferencesRemindSourceImplParam, getPreferencesClientProvider));
    this.onBoardingPassedSourceProvider = DoubleCheck.provider(OnBoardingPassedSourceImpl_ProvideFactory.create(onBoardingPassedSourceImplParam, getPreferencesClientProvider));
    // An uncached Application bridge whose only consumer is the clear-image-cache source.
    this.getApplicationProvider = new ApplicationProvider(appComponentParam);
    this.clearImageCacheSourceProvider = DoubleCheck.provider(ClearImageCacheSourceGlideImpl_ProvideFactory.create(clearImageCacheSourceGlideImplParam, getApplicationProvider, provideContextProvider));
    this.provideLanguageProvider = DoubleCheck.provider(SplashModule_ProvideLanguageFactory.create(splashModuleParam));
    this.splashUseCaseProvider = DoubleCheck.provider(SplashUseCase_Factory.create(lessonConfigUseCaseProvider, controllerLoginUseCaseProvider, premiumUseCaseProvider, updateStatisticsUseCaseProvider, provideFirstRunSourceProvider, provideSlidesCountSourceProvider, provideUpdatedSourceProvider, providePreferencesUserSourceProvider, provideUnpackZipSourceProvider, unpackZipStatusSourceProvider, provideInitDBSourceProvider, provideDBLanguagesSourceProvider, providePreferencesUILanguageSourceProvider, dictionaryLanguageSourceProvider, providePreferencesRemindSourceProvider, onBoardingPassedSourceProvider, clearImageCacheSourceProvider, provideLanguageProvider));
    // Built from premiumInAppSourceProvider, the same provider PremiumUseCase uses, so ending the
    // connection acts on the same in-app source instance.
    this.premiumEndConnectionUseCaseProvider = DoubleCheck.provider(PremiumEndConnectionUseCase_Factory.create(premiumInAppSourceProvider));
    // Presenter creation is cached, so every inject on this component hands out one shared
    // SplashPresenter.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(splashUseCaseProvider, premiumEndConnectionUseCaseProvider));
    // Assigned last because no other provider depends on it.
    this.provideDispatcherProvider = DoubleCheck.provider(SplashModule_ProvideDispatcherFactory.create(splashModuleParam));
  }

  // Delegates to injectSplashScreenActivity and discards the returned instance.
  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  // Fills the BaseActivity field first, then the SplashScreenActivity fields.
  // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null for
  // settings or either analytics value. Because the presenter and dispatcher providers are cached,
  // injecting two activities from one component gives both the same presenter and the same
  // dispatcher.
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    // Settings are fetched from the AppComponent on each call, not cached by this component.
    BaseActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    SplashScreenActivity_MembersInjector.injectFbAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    SplashScreenActivity_MembersInjector.injectAfAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    // On the first inject, this get triggers creation of the whole presenter chain.
    SplashScreenActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
    // The dispatcher is built by SplashModule on first use and reused afterwards.
    SplashScreenActivity_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    return instance;
  }

  // Every setter rejects null with Preconditions.checkNotNull and returns the builder for
  // chaining. Calling a setter again replaces the earlier value.
  public static final class Builder {
    /**
     * Required. build throws if this is still null when it runs.
     */
    private SplashModule splashModule;

    /**
     * Optional, like each source field below through lessonConfigRemoteSourceMock. build fills any
     * that are null using the no-argument constructor.
     */
    private PremiumLocalSourceImpl premiumLocalSourceImpl;

    private PremiumRemoteSourceImpl premiumRemoteSourceImpl;

    private PremiumInAppSourceImpl premiumInAppSourceImpl;

    private ControllerUserSourceImpl controllerUserSourceImpl;

    private ApplyDBSourceImpl applyDBSourceImpl;

    private InitDBSourceImpl initDBSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesSyncTimeSourceImpl preferencesSyncTimeSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesRemindSourceImpl preferencesRemindSourceImpl;

    private PreferencesUpdatedSourceImpl preferencesUpdatedSourceImpl;

    private UnpackZipSourceImpl unpackZipSourceImpl;

    private UnpackZipStatusSourceImpl unpackZipStatusSourceImpl;

    private SlidesCountSourceImpl slidesCountSourceImpl;

    private FirstRunSourceImpl firstRunSourceImpl;

    private OnBoardingPassedSourceImpl onBoardingPassedSourceImpl;

    private ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImpl;

    private LessonConfigLocalSourceImpl lessonConfigLocalSourceImpl;

    private LessonConfigRemoteSourceMock lessonConfigRemoteSourceMock;

    /**
     * Required, and checked last in build, after the optional defaults have been filled.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder is obtained only through DaggerSplashComponent.builder().
     */
    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module fails here at once, instead of later in build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      // When this setter is skipped, build creates a default PremiumLocalSourceImpl instead.
      this.premiumLocalSourceImpl = Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      this.premiumRemoteSourceImpl = Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    public Builder premiumInAppSourceImpl(PremiumInAppSourceImpl premiumInAppSourceImpl) {
      this.premiumInAppSourceImpl = Preconditions.checkNotNull(premiumInAppSourceImpl);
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

    public Builder initDBSourceImpl(InitDBSourceImpl initDBSourceImpl) {
      this.initDBSourceImpl = Preconditions.checkNotNull(initDBSourceImpl);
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

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder preferencesSocialNetworkSourceImpl(
        PreferencesSocialNetworkSourceImpl preferencesSocialNetworkSourceImpl) {
      // The null check still runs, so passing null throws even though the value is not stored
      // anywhere.
      Preconditions.checkNotNull(preferencesSocialNetworkSourceImpl);
      return this;
    }

    public Builder preferencesUILanguageSourceImpl(
        PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
      this.preferencesUILanguageSourceImpl = Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
      return this;
    }

    public Builder preferencesRemindSourceImpl(
        PreferencesRemindSourceImpl preferencesRemindSourceImpl) {
      this.preferencesRemindSourceImpl = Preconditions.checkNotNull(preferencesRemindSourceImpl);
      return this;
    }

    public Builder preferencesUpdatedSourceImpl(
        PreferencesUpdatedSourceImpl preferencesUpdatedSourceImpl) {
      this.preferencesUpdatedSourceImpl = Preconditions.checkNotNull(preferencesUpdatedSourceImpl);
      return this;
    }

    public Builder unpackZipSourceImpl(UnpackZipSourceImpl unpackZipSourceImpl) {
      this.unpackZipSourceImpl = Preconditions.checkNotNull(unpackZipSourceImpl);
      return this;
    }

    public Builder unpackZipStatusSourceImpl(UnpackZipStatusSourceImpl unpackZipStatusSourceImpl) {
      this.unpackZipStatusSourceImpl = Preconditions.checkNotNull(unpackZipStatusSourceImpl);
      return this;
    }

    public Builder slidesCountSourceImpl(SlidesCountSourceImpl slidesCountSourceImpl) {
      this.slidesCountSourceImpl = Preconditions.checkNotNull(slidesCountSourceImpl);
      return this;
    }

    public Builder firstRunSourceImpl(FirstRunSourceImpl firstRunSourceImpl) {
      this.firstRunSourceImpl = Preconditions.checkNotNull(firstRunSourceImpl);
      return this;
    }

    public Builder onBoardingPassedSourceImpl(
        OnBoardingPassedSourceImpl onBoardingPassedSourceImpl) {
      this.onBoardingPassedSourceImpl = Preconditions.checkNotNull(onBoardingPassedSourceImpl);
      return this;
    }

    public Builder clearImageCacheSourceGlideImpl(
        ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImpl) {
      this.clearImageCacheSourceGlideImpl = Preconditions.checkNotNull(clearImageCacheSourceGlideImpl);
      return this;
    }

    public Builder lessonConfigLocalSourceImpl(
        LessonConfigLocalSourceImpl lessonConfigLocalSourceImpl) {
      this.lessonConfigLocalSourceImpl = Preconditions.checkNotNull(lessonConfigLocalSourceImpl);
      return this;
    }

    public Builder lessonConfigRemoteSourceMock(
        LessonConfigRemoteSourceMock lessonConfigRemoteSourceMock) {
      this.lessonConfigRemoteSourceMock = Preconditions.checkNotNull(lessonConfigRemoteSourceMock);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Holds the AppComponent that supplies the preferences, database, subscription and
      // application bridges and the three injected values.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks splashModule first, then fills the null optional fields on the builder itself, then
     * checks appComponent. Because the defaults are written back into the builder's fields,
     * calling build twice on one builder passes the same module instances to both components.
     */
    public SplashComponent build() {
      // Throws an IllegalStateException naming SplashModule when splashModule was never set.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      // Each if block below follows the same pattern: a caller-supplied instance is kept,
      // otherwise a new one is made with its no-argument constructor.
      if (premiumLocalSourceImpl == null) {
        this.premiumLocalSourceImpl = new PremiumLocalSourceImpl();
      }
      if (premiumRemoteSourceImpl == null) {
        this.premiumRemoteSourceImpl = new PremiumRemoteSourceImpl();
      }
      if (premiumInAppSourceImpl == null) {
        this.premiumInAppSourceImpl = new PremiumInAppSourceImpl();
      }
      if (controllerUserSourceImpl == null) {
        this.controllerUserSourceImpl = new ControllerUserSourceImpl();
      }
      if (applyDBSourceImpl == null) {
        this.applyDBSourceImpl = new ApplyDBSourceImpl();
      }
      if (initDBSourceImpl == null) {
        this.initDBSourceImpl = new InitDBSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesSyncTimeSourceImpl == null) {
        this.preferencesSyncTimeSourceImpl = new PreferencesSyncTimeSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesRemindSourceImpl == null) {
        this.preferencesRemindSourceImpl = new PreferencesRemindSourceImpl();
      }
      if (preferencesUpdatedSourceImpl == null) {
        this.preferencesUpdatedSourceImpl = new PreferencesUpdatedSourceImpl();
      }
      if (unpackZipSourceImpl == null) {
        this.unpackZipSourceImpl = new UnpackZipSourceImpl();
      }
      if (unpackZipStatusSourceImpl == null) {
        this.unpackZipStatusSourceImpl = new UnpackZipStatusSourceImpl();
      }
      if (slidesCountSourceImpl == null) {
        this.slidesCountSourceImpl = new SlidesCountSourceImpl();
      }
      if (firstRunSourceImpl == null) {
        this.firstRunSourceImpl = new FirstRunSourceImpl();
      }
      if (onBoardingPassedSourceImpl == null) {
        this.onBoardingPassedSourceImpl = new OnBoardingPassedSourceImpl();
      }
      if (clearImageCacheSourceGlideImpl == null) {
        this.clearImageCacheSourceGlideImpl = new ClearImageCacheSourceGlideImpl();
      }
      if (lessonConfigLocalSourceImpl == null) {
        this.lessonConfigLocalSourceImpl = new LessonConfigLocalSourceImpl();
      }
      if (lessonConfigRemoteSourceMock == null) {
        this.lessonConfigRemoteSourceMock = new LessonConfigRemoteSourceMock();
      }
      // Reached only after the defaults are filled, so a missing appComponent throws after the
      // builder's optional fields have already been set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // no type, but a swap between any two of the same type would compile and wire the wrong
      // instance.
      return new DaggerSplashComponent(splashModule, premiumLocalSourceImpl, premiumRemoteSourceImpl, premiumInAppSourceImpl, controllerUserSourceImpl, applyDBSourceImpl, initDBSourceImpl, dBLanguagesSourceImpl, dBUserSourceImpl, preferencesDictionaryLanguageSourceImpl, preferencesSyncTimeSourceImpl, preferencesUserSourceImpl, preferencesUILanguageSourceImpl, preferencesRemindSourceImpl, preferencesUpdatedSourceImpl, unpackZipSourceImpl, unpackZipStatusSourceImpl, slidesCountSourceImpl, firstRunSourceImpl, onBoardingPassedSourceImpl, clearImageCacheSourceGlideImpl, lessonConfigLocalSourceImpl, lessonConfigRemoteSourceMock, appComponent);
    }
  }

  // Forwards each get to the AppComponent without caching. The other three bridge classes below
  // follow the same pattern for DBClient, PremiumService and Application.
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null,
      // so no consumer receives a null PreferencesClient.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  private static final class DBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    DBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // Each call re-reads the AppComponent. The consumers' cached wrappers usually stop this from
      // running more than once per consumer.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  private static final class SubscriptionsServiceProvider implements Provider<PremiumService> {
    private final AppComponent appComponent;

    SubscriptionsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumService get() {
      // A null subscription service from the AppComponent fails here, inside the premium remote
      // source's creation.
      return Preconditions.checkNotNullFromComponent(appComponent.getSubscriptionsService());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is read on each get. Its only consumer, the clear-image-cache source, is
      // cached, so in practice this runs once per component.
      return Preconditions.checkNotNullFromComponent(appComponent.getApplication());
    }
  }
}
