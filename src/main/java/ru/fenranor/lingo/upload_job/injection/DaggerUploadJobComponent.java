/*
 * Builds the dependency graph for the upload job and injects it into UploadJobService and
 * UploadWorker. The Builder collects five source objects plus a required AppComponent and creates
 * any missing source with its no-argument constructor. initialize then links providers in
 * dependency order, and most are wrapped in DoubleCheck so each object is created at most once per
 * component. Both inject methods draw from the same uploadJobUseCase provider, so a service and a
 * worker injected by one component share a single UploadJobUseCase. Preferences and DB clients are
 * not cached here; they are requested from AppComponent each time a dependent object is first
 * built.
 */
package ru.fenranor.lingo.upload_job.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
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
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSource;
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_job.UploadJobService;
import ru.fenranor.lingo.upload_job.UploadJobService_MembersInjector;
import ru.fenranor.lingo.upload_job.UploadJobUseCase;
import ru.fenranor.lingo.upload_job.UploadJobUseCase_Factory;
import ru.fenranor.lingo.upload_job.UploadWorker;
import ru.fenranor.lingo.upload_job.UploadWorker_MembersInjector;

public final class DaggerUploadJobComponent implements UploadJobComponent {
  private Provider<UploadUserAvatarSource> uploadUserAvatarSourceProvider;

  private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<DBUserSource> provideDBUserSourceProvider;

  private Provider<DBClient> getDBClientProvider;

  private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private Provider<UploadJobUseCase> uploadJobUseCaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already filled in default
   * sources and confirmed that appComponent is set.
   */
  private DaggerUploadJobComponent(
      UploadUserAvatarSourceImpl uploadUserAvatarSourceImplParam,
      PreferencesUserSourceImpl preferencesUserSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      DBUserSourceImpl dBUserSourceImplParam,
      AppComponent appComponentParam) {
    initialize(
        uploadUserAvatarSourceImplParam,
        preferencesUserSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        dBUserSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory is handed provider fields as they stand at that
   * moment, so a provider has to be assigned before the line that passes it on; otherwise a null
   * provider would be captured. For example, provideDBLanguagesSourceProvider is set before the
   * dictionary-language source that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final UploadUserAvatarSourceImpl uploadUserAvatarSourceImplParam,
      final PreferencesUserSourceImpl preferencesUserSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final DBUserSourceImpl dBUserSourceImplParam,
      final AppComponent appComponentParam) {
    // This adapter is not wrapped in DoubleCheck, so every get() goes back to
    // AppComponent.getPreferencesClient. It feeds both the preferences user source and the
    // dictionary-language source.
    this.getPreferencesClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.providePreferencesUserSourceProvider =
        DoubleCheck.provider(
            PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                preferencesUserSourceImplParam,
                getPreferencesClientProvider));
    // This comes ahead of the dictionary-language source because that factory receives this
    // provider as its third argument.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    // Like the preferences adapter, this is not cached and asks AppComponent for the DB client on
    // each get().
    this.getDBClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getDBClient(appComponentParam);
    this.provideDBUserSourceProvider =
        DoubleCheck.provider(
            DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                dBUserSourceImplParam,
                getDBClientProvider));
    // Combines the preferences user source, the dictionary-language source and the DB user source.
    // Because all three are DoubleCheck providers, the use case and any other consumer see the
    // same source instances.
    this.getDBUserUseCaseProvider =
        DoubleCheck.provider(
            GetDBUserUseCase_Factory.create(
                providePreferencesUserSourceProvider,
                preferencesDictionaryLanguageSourceProvider,
                provideDBUserSourceProvider));
    this.uploadUserAvatarSourceProvider =
        DoubleCheck.provider(
            UploadUserAvatarSourceImpl_ProvideFactory.create(uploadUserAvatarSourceImplParam));
    // This is the root of the graph. The first get() builds the whole chain down to the
    // AppComponent clients; later calls return the cached use case.
    this.uploadJobUseCaseProvider =
        DoubleCheck.provider(
            UploadJobUseCase_Factory.create(
                getDBUserUseCaseProvider, uploadUserAvatarSourceProvider));
  }

  @Override
  public void inject(UploadJobService service) {
    injectUploadJobService(service);
  }

  @Override
  public void inject(UploadWorker uploadWorker) {
    injectUploadWorker(uploadWorker);
  }

  private UploadJobService injectUploadJobService(UploadJobService instance) {
    // Only the upload job use case is injected into the service. It comes from the shared
    // provider, so this is the same instance that a worker injected by this component receives.
    UploadJobService_MembersInjector.injectUploadJobUseCase(instance, uploadJobUseCaseProvider.get());
    return instance;
  }

  private UploadWorker injectUploadWorker(UploadWorker instance) {
    UploadWorker_MembersInjector.injectUploadJobUseCase(instance, uploadJobUseCaseProvider.get());
    return instance;
  }

  /**
   * Holds the inputs for one component. Every setter is optional except appComponent.
   */
  public static final class Builder {
    private UploadUserAvatarSourceImpl uploadUserAvatarSourceImpl;

    private PreferencesUserSourceImpl preferencesUserSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DBUserSourceImpl dBUserSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder uploadJobModule(UploadJobModule uploadJobModule) {
      Preconditions.checkNotNull(uploadJobModule);
      return this;
    }

    /**
     * This setter and the other source setters reject null immediately with a NullPointerException
     * rather than letting build fall back to a default.
     */
    public Builder uploadUserAvatarSourceImpl(
        UploadUserAvatarSourceImpl uploadUserAvatarSourceImpl) {
      this.uploadUserAvatarSourceImpl = Preconditions.checkNotNull(uploadUserAvatarSourceImpl);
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

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any source that was not set is created with its no-argument constructor, so a builder given
     * only appComponent still produces a working component. If appComponent was never set,
     * checkBuilderRequirement throws an IllegalStateException before any provider is wired.
     */
    public UploadJobComponent build() {
      if (uploadUserAvatarSourceImpl == null) {
        this.uploadUserAvatarSourceImpl =
            new UploadUserAvatarSourceImpl();
      }
      if (preferencesUserSourceImpl == null) {
        this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (dBUserSourceImpl == null) {
        this.dBUserSourceImpl = new DBUserSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadJobComponent(
          uploadUserAvatarSourceImpl,
          preferencesUserSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          dBLanguagesSourceImpl,
          dBUserSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent.getPreferencesClient to the Provider interface that the source factories
   * expect.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // If AppComponent returns null, checkNotNullFromComponent throws a NullPointerException, so
      // a null client never reaches a source factory.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  private static final class ru_fenranor_lingo_common_injection_AppComponent_getDBClient implements Provider<DBClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getDBClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // Applies the same null check to the DB client, which the DB user source receives.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }
}
