/*
 * Builds and holds the object graph for content download jobs, then fills the use-case fields of a
 * ContentDownloadJobService or a ContentDownloadWorker. A caller gets a Builder, supplies the
 * ContentDownloadJobModule and the AppComponent, may supply any of the six source parts, and calls
 * build, which hands everything to the private constructor and initialize. initialize links a
 * chain of providers: the context and DownloadManager come from the module, PreferencesClient and
 * UpdatesService come from the AppComponent, then the source objects, then
 * CheckContentUpdateUseCase, ContentDownloadJobUseCase and ContentDownloadUseCase. Most providers
 * are wrapped in DoubleCheck, so each such object is created on first request and then reused by
 * every later injection through the same component.
 */
package ru.fenranor.lingo.content_download_job.injection;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.UpdatesService;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.content_download.ContentDownloadUseCase;
import ru.fenranor.lingo.content_download.ContentDownloadUseCase_Factory;
import ru.fenranor.lingo.content_download_job.ContentDownloadJobService;
import ru.fenranor.lingo.content_download_job.ContentDownloadJobService_MembersInjector;
import ru.fenranor.lingo.content_download_job.ContentDownloadJobUseCase;
import ru.fenranor.lingo.content_download_job.ContentDownloadJobUseCase_Factory;
import ru.fenranor.lingo.content_download_job.ContentDownloadWorker;
import ru.fenranor.lingo.content_download_job.ContentDownloadWorker_MembersInjector;
import ru.fenranor.lingo.content_download_job.source.DownloadContentSource;
import ru.fenranor.lingo.content_download_job.source.DownloadContentSourceImpl;
import ru.fenranor.lingo.content_download_job.source.DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory;
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSource;
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSourceImpl;
import ru.fenranor.lingo.content_download_job.source.DownloadProgressSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSource;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase_Factory;

/**
 * Implements all dependency injection definitions from the
 * {@link ContentDownloadJobComponent} interface.
 *
 * Lets Dagger instantiate objects and inject them.
 */
public final class DaggerContentDownloadJobComponent implements ContentDownloadJobComponent {
  /**
   * All provider fields are assigned once, in initialize, which the constructor calls. Afterwards
   * only the inject methods read them, and the DoubleCheck-wrapped ones keep their first value for
   * the component's lifetime.
   */
  private Provider<Context> provideContextProvider;

  /**
   * This provider is not cached: every get asks the AppComponent again, so whether one
   * PreferencesClient is shared is up to the AppComponent. The UpdatesService provider below
   * behaves the same way.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<UpdatesService> getUpdatesServiceProvider;

  private Provider<DownloadContentSource> provideProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<DownloadProgressSource> provideProvider2;

  /**
   * The job use case and the ContentDownloadUseCase both take this provider, so within one
   * component they see the same PreferencesDownloadIdSource instance.
   */
  private Provider<PreferencesDownloadIdSource> providePreferencesSyncTimeSourceProvider;

  private Provider<PreferencesUpdatingStateSource> provideProvider3;

  private Provider<PreferencesUpdateTimeSource> provideProvider4;

  private Provider<RemoteCheckUpdateSource> provideProvider5;

  private Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  private Provider<ContentDownloadJobUseCase> contentDownloadJobUseCaseProvider;

  private Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent and replaced absent source parts with defaults. All wiring is left to
   * initialize.
   */
  private DaggerContentDownloadJobComponent(
      ContentDownloadJobModule contentDownloadJobModuleParam,
      DownloadContentSourceImpl downloadContentSourceImplParam,
      DownloadProgressSourceImpl downloadProgressSourceImplParam,
      PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImplParam,
      PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam,
      AppComponent appComponentParam) {
    this.initialize(
        contentDownloadJobModuleParam,
        downloadContentSourceImplParam,
        downloadProgressSourceImplParam,
        preferencesUpdatingStateSourceImplParam,
        preferencesDownloadIdSourceImplParam,
        preferencesUpdateTimeSourceImplParam,
        remoteCheckUpdateSourceImplParam,
        appComponentParam);
  }

  /**
   * Each call returns a fresh Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the current value of the provider fields it
   * depends on, so a field read before its own assignment would be passed as null and the
   * dependent factory would keep that null. No domain object is built here; each one appears on
   * its provider's first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContentDownloadJobModule contentDownloadJobModuleParam,
      final DownloadContentSourceImpl downloadContentSourceImplParam,
      final DownloadProgressSourceImpl downloadProgressSourceImplParam,
      final PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam,
      final PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImplParam,
      final PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam,
      final RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam,
      final AppComponent appComponentParam) {
    // The context and the DownloadManager come from the module instance given to the builder, and
    // the DoubleCheck wrapper ensures each module method runs at most once per component.
    this.provideContextProvider =
        DoubleCheck.provider(
            ContentDownloadJobModule_ProvideContextFactory.create(contentDownloadJobModuleParam));
    // These bridge to the AppComponent through the nested provider classes at the end of this
    // class.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.getUpdatesServiceProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService(appComponentParam);
    // The DownloadContentSource is built from the cached context provider, so it reuses the same
    // Context object.
    this.provideProvider =
        DoubleCheck.provider(
            DownloadContentSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(
                downloadContentSourceImplParam, provideContextProvider));
    this.provideDownloadManagerProvider =
        DoubleCheck.provider(
            ContentDownloadJobModule_ProvideDownloadManagerFactory.create(
                contentDownloadJobModuleParam));
    // This provider depends on the DownloadManager provider, which is why it is assigned only
    // after that field.
    this.provideProvider2 =
        DoubleCheck.provider(
            DownloadProgressSourceImpl_ProvideFactory.create(
                downloadProgressSourceImplParam, this.provideDownloadManagerProvider));
    // All three preference-backed sources draw on the same getPreferencesClientProvider.
    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(
            PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(
                preferencesDownloadIdSourceImplParam, this.getPreferencesClientProvider));
    this.provideProvider3 =
        DoubleCheck.provider(
            PreferencesUpdatingStateSourceImpl_ProvideFactory.create(
                preferencesUpdatingStateSourceImplParam, this.getPreferencesClientProvider));
    this.provideProvider4 =
        DoubleCheck.provider(
            PreferencesUpdateTimeSourceImpl_ProvideFactory.create(
                preferencesUpdateTimeSourceImplParam, this.getPreferencesClientProvider));
    // This is the only consumer of the UpdatesService bridge.
    this.provideProvider5 =
        DoubleCheck.provider(
            RemoteCheckUpdateSourceImpl_ProvideFactory.create(
                remoteCheckUpdateSourceImplParam, this.getUpdatesServiceProvider));
    // Needs provideProvider4 (update time) and provideProvider5 (remote check), so it must follow
    // both.
    this.checkContentUpdateUseCaseProvider =
        DoubleCheck.provider(
            CheckContentUpdateUseCase_Factory.create(this.provideProvider4, this.provideProvider5));
    // Assigned after all five of its inputs. This single cached instance is what both inject
    // methods hand out.
    this.contentDownloadJobUseCaseProvider =
        DoubleCheck.provider(
            ContentDownloadJobUseCase_Factory.create(
                this.checkContentUpdateUseCaseProvider,
                this.provideProvider,
                this.provideProvider2,
                this.providePreferencesSyncTimeSourceProvider,
                this.provideProvider3));
    // Takes only the download id source, the same cached instance the job use case received.
    this.contentDownloadUseCaseProvider =
        DoubleCheck.provider(
            ContentDownloadUseCase_Factory.create(this.providePreferencesSyncTimeSourceProvider));
  }

  /**
   * Fills the service's ContentDownloadJobUseCase field. Because of DoubleCheck, the service gets
   * the very instance that a worker injected by this component would get.
   */
  @Override
  public void inject(ContentDownloadJobService contentDownloadJobService) {
    injectContentDownloadJobService(contentDownloadJobService);
  }

  /**
   * The worker receives both the job use case and the ContentDownloadUseCase.
   */
  @Override
  public void inject(ContentDownloadWorker contentDownloadWorker) {
    injectContentDownloadWorker(contentDownloadWorker);
  }

  /**
   * Returns the instance for chaining, although inject discards the result.
   */
  private ContentDownloadJobService injectContentDownloadJobService(
      ContentDownloadJobService instance) {
    ContentDownloadJobService_MembersInjector.injectContentDownloadJobUseCase(
        instance, contentDownloadJobUseCaseProvider.get());
    return instance;
  }

  /**
   * The first get on either provider triggers construction of the whole chain beneath it,
   * including the context and DownloadManager from the module.
   */
  private ContentDownloadWorker injectContentDownloadWorker(ContentDownloadWorker instance) {
    ContentDownloadWorker_MembersInjector.injectContentDownloadJobUseCase(
        instance, contentDownloadJobUseCaseProvider.get());
    ContentDownloadWorker_MembersInjector.injectContentDownloadUseCase(
        instance, contentDownloadUseCaseProvider.get());
    return instance;
  }

  /**
   * A builder of the {@link DaggerContentDownloadJobComponent}
   */
  public static final class Builder {
    /**
     * Each field is null until its setter runs, and build treats null as not set.
     */
    private ContentDownloadJobModule contentDownloadJobModule;

    private DownloadContentSourceImpl downloadContentSourceImpl;

    private DownloadProgressSourceImpl downloadProgressSourceImpl;

    private PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl;

    private PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImpl;

    private PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl;

    private RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Sets the {@link ContentDownloadJobModule} used by the component.
     *
     * @param contentDownloadJobModuleParam Module with injections required for
     *                                      downloading content
     */
    public Builder contentDownloadJobModule(ContentDownloadJobModule contentDownloadJobModuleParam) {
      // checkNotNull throws NullPointerException on a null argument, so a setter can never store
      // null; leaving a setter uncalled is the only way a field stays null.
      this.contentDownloadJobModule = Preconditions.checkNotNull(contentDownloadJobModuleParam);
      return this;
    }

    /**
     * @param downloadContentSourceImplParam Component part for
     *                                       {@link DownloadContentSource} implementation
     */
    public Builder downloadContentSourceImpl(DownloadContentSourceImpl downloadContentSourceImplParam) {
      // Optional: if this setter is never called, build creates a default
      // DownloadContentSourceImpl.
      this.downloadContentSourceImpl = Preconditions.checkNotNull(downloadContentSourceImplParam);
      return this;
    }

    /**
     * @param downloadProgressSourceImplParam Component part for
     *                                        {@link DownloadProgressSource} implementation
     */
    public Builder downloadProgressSourceImpl(DownloadProgressSourceImpl downloadProgressSourceImplParam) {
      this.downloadProgressSourceImpl = Preconditions.checkNotNull(downloadProgressSourceImplParam);
      return this;
    }

    /**
     * @param preferencesUpdatingStateSourceImplParam Component part for
     *                                                {@link PreferencesUpdatingStateSource} implementation
     */
    public Builder preferencesUpdatingStateSourceImpl(
        PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImplParam) {
      this.preferencesUpdatingStateSourceImpl =
          Preconditions.checkNotNull(preferencesUpdatingStateSourceImplParam);
      return this;
    }

    /**
     * @param preferencesDownloadIdSourceImplParam Component part for
     *                                             {@link PreferencesDownloadIdSource} implementation
     */
    public Builder preferencesDownloadIdSourceImpl(
        PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImplParam) {
      this.preferencesDownloadIdSourceImpl =
          Preconditions.checkNotNull(preferencesDownloadIdSourceImplParam);
      return this;
    }

    /**
     * @param preferencesUpdateTimeSourceImplParam Component part for
     *                                             {@link PreferencesUpdateTimeSource} implementation
     */
    public Builder preferencesUpdateTimeSourceImpl(
        PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImplParam) {
      this.preferencesUpdateTimeSourceImpl =
          Preconditions.checkNotNull(preferencesUpdateTimeSourceImplParam);
      return this;
    }

    /**
     * @param remoteCheckUpdateSourceImplParam Component part for
     *                                         {@link RemoteCheckUpdateSource} implementation
     */
    public Builder remoteCheckUpdateSourceImpl(
        RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImplParam) {
      this.remoteCheckUpdateSourceImpl = Preconditions.checkNotNull(remoteCheckUpdateSourceImplParam);
      return this;
    }

    /**
     * @param appComponentParam Main app component where all application
     *                          specific objects are introduced
     */
    public Builder appComponent(AppComponent appComponentParam) {
      // Required: build throws IllegalStateException if this was never called.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Builds the component; the module and the app component must be set,
     * missing source parts are created with their default constructors.
     *
     * @return assembled ContentDownloadJobComponent that satisfies all the dependencies needed
     * for {@link ContentDownloadWorker} and {@link ContentDownloadJobService}
     */
    public ContentDownloadJobComponent build() {
      // The module is required because it supplies the context and DownloadManager and has no
      // default. It is checked first, so an absent module is reported even when the AppComponent
      // is also absent.
      if (contentDownloadJobModule == null) {
        throw new IllegalStateException(
            ContentDownloadJobModule.class.getCanonicalName() + " must be set");
      }
      // Each missing source part is replaced by a default-constructed instance and stored back on
      // the builder, so a second build call reuses it. Example:
      // builder().contentDownloadJobModule(m).appComponent(a).build() passes six new default
      // source parts.
      if (downloadContentSourceImpl == null) {
        this.downloadContentSourceImpl = new DownloadContentSourceImpl();
      }
      if (downloadProgressSourceImpl == null) {
        this.downloadProgressSourceImpl = new DownloadProgressSourceImpl();
      }
      if (preferencesUpdatingStateSourceImpl == null) {
        this.preferencesUpdatingStateSourceImpl = new PreferencesUpdatingStateSourceImpl();
      }
      if (preferencesDownloadIdSourceImpl == null) {
        this.preferencesDownloadIdSourceImpl = new PreferencesDownloadIdSourceImpl();
      }
      if (preferencesUpdateTimeSourceImpl == null) {
        this.preferencesUpdateTimeSourceImpl = new PreferencesUpdateTimeSourceImpl();
      }
      if (remoteCheckUpdateSourceImpl == null) {
        this.remoteCheckUpdateSourceImpl = new RemoteCheckUpdateSourceImpl();
      }
      // This is checked after the defaults are created, so a build that fails here still leaves
      // those defaults stored on the builder.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call constructs a new component with its own caches, so objects are shared only
      // within one component.
      return new DaggerContentDownloadJobComponent(
          contentDownloadJobModule,
          downloadContentSourceImpl,
          downloadProgressSourceImpl,
          preferencesUpdatingStateSourceImpl,
          preferencesDownloadIdSourceImpl,
          preferencesUpdateTimeSourceImpl,
          remoteCheckUpdateSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent.getPreferencesClient to a Provider and keeps no cache of its own.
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
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
      // a missing client fails here on first use rather than later inside a source.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Adapts AppComponent.getUpdatesService to a Provider in the same way, calling through on every
   * get.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService
      implements Provider<UpdatesService> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getUpdatesService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdatesService get() {
      // A null UpdatesService from the AppComponent is rejected here, the first time the remote
      // check source is built.
      return Preconditions.checkNotNullFromComponent(appComponent.getUpdatesService());
    }
  }
}
