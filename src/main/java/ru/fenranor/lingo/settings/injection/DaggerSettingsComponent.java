/*
 * Builds and holds the object graph that supplies the settings screen's presenter. The Builder
 * requires a SettingsModule and an AppComponent; for each source object that is not set, it
 * creates a new one before calling the private constructor. initialize then chains Provider
 * objects in dependency order, from the AppComponent clients and module context through the
 * preference and database sources, up to the use cases and the presenter. Bindings wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * objects used in several places are shared within one component. inject uses the finished graph
 * to fill the activity's fields.
 */
package ru.fenranor.lingo.settings.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl;
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.settings.SettingsActivity;
import ru.fenranor.lingo.settings.SettingsActivity_MembersInjector;
import ru.fenranor.lingo.settings.SettingsPresenter;
import ru.fenranor.lingo.settings.SettingsPresenter_Factory;
import ru.fenranor.lingo.settings.SettingsUseCase;
import ru.fenranor.lingo.settings.SettingsUseCase_Factory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

/**
 * Wiring for the settings screen. One instance of this class serves one activity, since
 * SettingsActivity builds a new one on every inject.
 */
@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned. A field must be set
   * before any later provider that takes it as an argument is created, because the factories
   * receive the field's current value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<PreferencesRemindSource> providePreferencesRemindSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<LanguageTitlesSource> provideLanguageTitlesSourceProvider;

  private Provider<SettingsUseCase> settingsUseCaseProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Kept so injectSettingsActivity can ask for the settings object on each injection; it is not
   * cached.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this, and build has already replaced every unset source object with a
   * new instance, so no argument is null here.
   */
  private DaggerSettingsComponent(
      SettingsModule settingsModuleParam,
      PreferencesRemindSourceImpl preferencesRemindSourceImpl,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl,
      PreferencesUserSourceImpl preferencesUserSourceImpl,
      DBUserSourceImpl dBUserSourceImpl,
      DBLanguagesSourceImpl dBLanguagesSourceImpl,
      LanguageTitlesSourceImpl languageTitlesSourceImpl,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(
        settingsModuleParam,
        preferencesRemindSourceImpl,
        preferencesUILanguageSourceImpl,
        preferencesDictionaryLanguageSourceImpl,
        preferencesUserSourceImpl,
        dBUserSourceImpl,
        dBLanguagesSourceImpl,
        languageTitlesSourceImpl,
        appComponentParam);
  }

  /**
   * Each call returns a fresh, empty builder; it has no shared state.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SettingsModule settingsModuleParam,
      final PreferencesRemindSourceImpl preferencesRemindSourceImpl,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl,
      final PreferencesUserSourceImpl preferencesUserSourceImpl,
      final DBUserSourceImpl dBUserSourceImpl,
      final DBLanguagesSourceImpl dBLanguagesSourceImpl,
      final LanguageTitlesSourceImpl languageTitlesSourceImpl,
      final AppComponent appComponentParam) {
    // The Context comes from the module passed to the builder. DoubleCheck memoizes it, so the
    // module method runs at most once per component.
    this.provideContextProvider = DoubleCheck.provider(
        SettingsModule_ProvideContextFactory.create(settingsModuleParam));
    // This adapter is not wrapped in DoubleCheck, so every get() asks the AppComponent again.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImpl, getPreferencesClientProvider));
    // One shared languages source is reused below by both the dictionary-language and UI-language
    // providers, so both get the same object.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(dBLanguagesSourceImpl));
    // This depends on the two providers above, which is why it is created after them. Its single
    // instance feeds both getDBUserUseCaseProvider and settingsUseCaseProvider.
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // Like the preferences client, this is fetched from the AppComponent on every get() without
    // caching.
    this.getDBClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);
    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImpl, getDBClientProvider));
    // Example of a chain: settingsPresenterProvider.get() asks settingsUseCaseProvider, which asks
    // this provider, which asks providePreferencesUserSourceProvider, which finally calls
    // appComponent.getPreferencesClient(). Each DoubleCheck step stores its result, so a second
    // get() at any level returns the same objects.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));
    this.providePreferencesRemindSourceProvider =
        DoubleCheck.provider(
            PreferencesRemindSourceImpl_ProvidePreferencesRemindSourceFactory.create(
                preferencesRemindSourceImpl, getPreferencesClientProvider));
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImpl,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // Language titles are the only source here that needs the module's Context.
    this.provideLanguageTitlesSourceProvider =
        DoubleCheck.provider(
            LanguageTitlesSourceImpl_ProvideFactory.create(
                languageTitlesSourceImpl, provideContextProvider));
    // The settings use case draws on five bindings, all created above. Moving this assignment
    // earlier would hand null providers to the factory.
    this.settingsUseCaseProvider =
        DoubleCheck.provider(
            SettingsUseCase_Factory.create(
                getDBUserUseCaseProvider,
                providePreferencesRemindSourceProvider,
                providePreferencesUILanguageSourceProvider,
                providePreferencesDictionaryLanguageSourceProvider,
                provideLanguageTitlesSourceProvider));
    // This is the last link, and the only provider that inject reads directly.
    this.settingsPresenterProvider =
        DoubleCheck.provider(SettingsPresenter_Factory.create(settingsUseCaseProvider));
  }

  @Override
  public void inject(SettingsActivity activity) {
    // This is the single public entry point of the component; it fills the given activity's fields
    // in place.
    injectSettingsActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // Base-class fields are filled before the subclass's presenter. checkNotNullFromComponent
    // throws NullPointerException if getSettings returns null, so injection fails before the
    // presenter is set.
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    // Because of DoubleCheck, injecting a second activity with the same component would hand it
    // the same presenter.
    SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  /**
   * This adapter turns the AppComponent's getPreferencesClient method into a Provider so factories
   * can take it like any other binding.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from the AppComponent throws NullPointerException here rather than spreading into
      // the sources.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * This is the same adapter pattern for the database client.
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

  /**
   * Collects the inputs for one component. Each setter returns the builder so calls can be
   * chained, and setting the same input twice keeps the last value.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private PreferencesRemindSourceImpl preferencesRemindSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private LanguageTitlesSourceImpl languageTitlesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Every setter rejects null at once with Preconditions.checkNotNull, so an unset input can
      // only mean it was never set.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder preferencesRemindSourceImpl(
        PreferencesRemindSourceImpl preferencesRemindSourceImpl) {
      this.preferencesRemindSourceImpl = Preconditions.checkNotNull(preferencesRemindSourceImpl);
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

    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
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

    public Builder languageTitlesSourceImpl(
        LanguageTitlesSourceImpl languageTitlesSourceImpl) {
      this.languageTitlesSourceImpl = Preconditions.checkNotNull(languageTitlesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builds the component from the collected inputs, filling in defaults first.
     */
    public SettingsComponent build() {
      // A missing module throws IllegalStateException here, before any default source is created.
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      // The seven source objects are optional. Each unset one becomes a new instance with a
      // no-argument constructor, which is the path SettingsActivity takes for all seven.
      if (preferencesRemindSourceImpl == null) {
        this.preferencesRemindSourceImpl = new PreferencesRemindSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (languageTitlesSourceImpl == null) {
        this.languageTitlesSourceImpl = new LanguageTitlesSourceImpl();
      }
      // The AppComponent is checked last. If it is missing, the build fails with
      // IllegalStateException after the defaults have already been created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The argument order must match the constructor's parameter order, which it passes unchanged
      // to initialize.
      return new DaggerSettingsComponent(
          settingsModule,
          preferencesRemindSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          preferencesUserSourceImpl,
          dBUserSourceImpl,
          dBLanguagesSourceImpl,
          languageTitlesSourceImpl,
          appComponent);
    }
  }
}
