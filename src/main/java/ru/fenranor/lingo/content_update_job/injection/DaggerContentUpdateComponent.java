/*
 * Builds and holds the object graph that supplies a single ContentUpdateUseCase to
 * ContentUpdateJobService and ContentUpdateWorker. Builder collects the module, the AppComponent
 * and any preset source objects, and fills in a new default object for each source left unset. The
 * constructor then runs initialize, which wires providers for the AppComponent's DBClient,
 * PreferencesClient and UpdatesService into cached providers for each source and use case. The
 * wiring ends at contentUpdateUseCaseProvider, and both inject methods read from it. Each cached
 * provider builds its object once per component, so every injection from one component gets the
 * same use case and sources.
 */
package ru.fenranor.lingo.content_update_job.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.REST.UpdatesService;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.content_update_job.ContentUpdateJobService;
import ru.fenranor.lingo.content_update_job.ContentUpdateJobService_MembersInjector;
import ru.fenranor.lingo.content_update_job.ContentUpdateWorker;
import ru.fenranor.lingo.content_update_job.ContentUpdateWorker_MembersInjector;
import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSource;
import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSource;
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSourceImpl;
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSource;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSourceImpl;
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSource;
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSourceImpl;
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSourceImpl_ProvideFactory;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase;
import ru.fenranor.lingo.content_update_job.usecase.CheckContentUpdateUseCase_Factory;
import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase;
import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase_Factory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSource;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl;
import ru.fenranor.lingo.splash.source.LessonConfigLocalSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSource;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock;
import ru.fenranor.lingo.splash.source.LessonConfigRemoteSourceMock_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory;
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase;
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase_Factory;

/**
 * All provider fields are assigned once, in initialize, during construction, and are only read
 * after that.
 */
public final class DaggerContentUpdateComponent implements ContentUpdateComponent {
  /**
   * These three providers read from the AppComponent on every get() call; unlike the fields below,
   * they do not cache here.
   */
  private Provider<DBClient> getDBClientProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<UpdatesService> getUpdatesServiceProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  /**
   * The update-time source is shared: it goes both to CheckContentUpdateUseCase and straight into
   * ContentUpdateUseCase, and the DoubleCheck wrapper means both receive the same instance.
   */
  private Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider;

  private Provider<RemoteCheckUpdateSource> remoteCheckUpdateSourceProvider;

  /**
   * The check and lesson-config use cases are wired only as inputs to ContentUpdateUseCase; this
   * component exposes no other way to get them.
   */
  private Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  private Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private Provider<LessonConfigLocalSource> lessonConfigLocalSourceProvider;

  private Provider<LessonConfigRemoteSource> lessonConfigRemoteSourceProvider;

  private Provider<LessonConfigUseCase> lessonConfigUseCaseProvider;

  private Provider<PreferencesUpdatedSource> provideUpdatedSourceProvider;

  /**
   * The Context comes from ContentUpdateModule, not from the AppComponent, so it depends on the
   * module given to the builder.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DeleteImagesZipSource> deleteImagesZipSourceProvider;

  private Provider<UnpackImagesSource> unpackImagesSourceProvider;

  private Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  private Provider<DBMakeUpdateSource> dbMakeUpdateSourceProvider;

  private Provider<RemoteGetPhrasesSource> remoteGetPhrasesSourceProvider;

  private Provider<RemoteGetPlaylistsSource> remoteGetPlaylistsSourceProvider;

  private Provider<RemoteGetSlidesSource> remoteGetSlidesSourceProvider;

  private Provider<RemoteGetWordsSource> remoteGetWordsSourceProvider;

  /**
   * Root of the graph; both inject methods read only this provider.
   */
  private Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider;

  /**
   * Private, so a component can only be made through Builder.build(), which has already checked
   * that the module and AppComponent are present.
   */
  private DaggerContentUpdateComponent(ContentUpdateModule contentUpdateModuleParam,
      Builder builder) {

    initialize(contentUpdateModuleParam, builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes the current value of earlier fields into a factory, so a provider must
   * be assigned before any line that uses it. A field read too early would still be null, and that
   * null would be captured in place of the provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContentUpdateModule contentUpdateModuleParam,
      final Builder builder) {
    // The PreferencesClient provider comes first because four sources below depend on it: update
    // time, dictionary language, updated flag and updating state.
    this.getPreferencesClientProvider = new PreferencesClientProvider(builder.appComponent);
    // DoubleCheck.provider memoizes the factory with double-checked locking, so the first get()
    // builds the source and later calls, from any thread, return that same object.
    this.preferencesUpdateTimeSourceProvider = DoubleCheck.provider(PreferencesUpdateTimeSourceImpl_ProvideFactory.create(builder.preferencesUpdateTimeSourceImpl, getPreferencesClientProvider));
    this.getUpdatesServiceProvider = new UpdatesServiceProvider(builder.appComponent);
    this.remoteCheckUpdateSourceProvider = DoubleCheck.provider(RemoteCheckUpdateSourceImpl_ProvideFactory.create(builder.remoteCheckUpdateSourceImpl, getUpdatesServiceProvider));
    // Needs both the update-time and remote-check providers set on the two lines above.
    this.checkContentUpdateUseCaseProvider = DoubleCheck.provider(CheckContentUpdateUseCase_Factory.create(preferencesUpdateTimeSourceProvider, remoteCheckUpdateSourceProvider));
    this.provideDBLanguagesSourceProvider = DoubleCheck.provider(DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(builder.dBLanguagesSourceImpl));
    this.preferencesDictionaryLanguageSourceProvider = DoubleCheck.provider(PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(builder.preferencesDictionaryLanguageSourceImpl, getPreferencesClientProvider, provideDBLanguagesSourceProvider));
    // The DBClient provider is only needed by the lesson-config local source on the next line, so
    // it is set just before it.
    this.getDBClientProvider = new DBClientProvider(builder.appComponent);
    this.lessonConfigLocalSourceProvider = DoubleCheck.provider(LessonConfigLocalSourceImpl_ProvideFactory.create(builder.lessonConfigLocalSourceImpl, getDBClientProvider));
    this.lessonConfigRemoteSourceProvider = DoubleCheck.provider(LessonConfigRemoteSourceMock_ProvideFactory.create(builder.lessonConfigRemoteSourceMock));
    // Combines the three lesson-config inputs built above. Its dictionary-language input in turn
    // depends on the DB languages provider set earlier.
    this.lessonConfigUseCaseProvider = DoubleCheck.provider(LessonConfigUseCase_Factory.create(preferencesDictionaryLanguageSourceProvider, lessonConfigLocalSourceProvider, lessonConfigRemoteSourceProvider));
    this.provideUpdatedSourceProvider = DoubleCheck.provider(PreferencesUpdatedSourceImpl_ProvideUpdatedSourceFactory.create(builder.preferencesUpdatedSourceImpl, getPreferencesClientProvider));
    this.deleteImagesZipSourceProvider = DoubleCheck.provider(DeleteImagesZipSourceImpl_ProvideFactory.create(builder.deleteImagesZipSourceImpl));
    // The module's Context is cached here once, and the unpack-images source on the next line
    // takes it.
    this.provideContextProvider = DoubleCheck.provider(ContentUpdateModule_ProvideContextFactory.create(contentUpdateModuleParam));
    // Of all the sources, only this one receives the Context.
    this.unpackImagesSourceProvider = DoubleCheck.provider(UnpackImagesSourceImpl_ProvideFactory.create(builder.unpackImagesSourceImpl, provideContextProvider));
    this.preferencesUpdatingStateSourceProvider = DoubleCheck.provider(PreferencesUpdatingStateSourceImpl_ProvideFactory.create(builder.preferencesUpdatingStateSourceImpl, getPreferencesClientProvider));
    this.dbMakeUpdateSourceProvider = DoubleCheck.provider(DBMakeUpdateSourceImpl_ProvideFactory.create(builder.dBMakeUpdateSourceImpl));
    // The four remote fetch sources all share the one UpdatesService provider, which asks the
    // AppComponent each time it is called.
    this.remoteGetPhrasesSourceProvider = DoubleCheck.provider(RemoteGetPhrasesSourceImpl_ProvideFactory.create(builder.remoteGetPhrasesSourceImpl, getUpdatesServiceProvider));
    this.remoteGetPlaylistsSourceProvider = DoubleCheck.provider(RemoteGetPlaylistsSourceImpl_ProvideFactory.create(builder.remoteGetPlaylistsSourceImpl, getUpdatesServiceProvider));
    this.remoteGetSlidesSourceProvider = DoubleCheck.provider(RemoteGetSlidesSourceImpl_ProvideFactory.create(builder.remoteGetSlidesSourceImpl, getUpdatesServiceProvider));
    this.remoteGetWordsSourceProvider = DoubleCheck.provider(RemoteGetWordsSourceImpl_ProvideFactory.create(builder.remoteGetWordsSourceImpl, getUpdatesServiceProvider));
    // Must be last, since it takes twelve providers built above. Argument order follows the
    // factory's create signature, so reordering them would not compile or would mis-wire matching
    // types.
    this.contentUpdateUseCaseProvider = DoubleCheck.provider(ContentUpdateUseCase_Factory.create(checkContentUpdateUseCaseProvider, lessonConfigUseCaseProvider, preferencesUpdateTimeSourceProvider, provideUpdatedSourceProvider, deleteImagesZipSourceProvider, unpackImagesSourceProvider, preferencesUpdatingStateSourceProvider, dbMakeUpdateSourceProvider, remoteGetPhrasesSourceProvider, remoteGetPlaylistsSourceProvider, remoteGetSlidesSourceProvider, remoteGetWordsSourceProvider));
  }

  /**
   * Fills the service's use-case member. It is meant to be called on an already constructed
   * service, typically before it starts work.
   */
  @Override
  public void inject(ContentUpdateJobService service) {
    injectContentUpdateJobService(service);
  }

  /**
   * Same injection for the worker. Because of DoubleCheck, the worker and a service injected by
   * this component receive one shared use case.
   */
  @Override
  public void inject(ContentUpdateWorker worker) {
    injectContentUpdateWorker(worker);
  }

  /**
   * Returns the same instance it was given, after assignment through the members injector.
   */
  private ContentUpdateJobService injectContentUpdateJobService(
      ContentUpdateJobService instance) {
    // The first get() on the root provider builds the whole cached chain of sources and use cases.
    // Later calls return the stored use case.
    ContentUpdateJobService_MembersInjector.injectContentUpdateUseCase(instance, contentUpdateUseCaseProvider.get());
    return instance;
  }

  /**
   * Mirrors injectContentUpdateJobService, but for the worker type.
   */
  private ContentUpdateWorker injectContentUpdateWorker(ContentUpdateWorker instance) {
    ContentUpdateWorker_MembersInjector.injectContentUpdateUseCase(instance, contentUpdateUseCaseProvider.get());
    return instance;
  }

  /**
   * Collects inputs before build(). Each setter stores a non-null value and returns this for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Required input: build() throws if this is still null. It supplies the Context.
     */
    private ContentUpdateModule contentUpdateModule;

    private RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImpl;

    private RemoteGetPhrasesSourceImpl remoteGetPhrasesSourceImpl;

    private RemoteGetPlaylistsSourceImpl remoteGetPlaylistsSourceImpl;

    private RemoteGetSlidesSourceImpl remoteGetSlidesSourceImpl;

    private RemoteGetWordsSourceImpl remoteGetWordsSourceImpl;

    private PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl;

    private PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl;

    private PreferencesUpdatedSourceImpl preferencesUpdatedSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBMakeUpdateSourceImpl dBMakeUpdateSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private DeleteImagesZipSourceImpl deleteImagesZipSourceImpl;

    private UnpackImagesSourceImpl unpackImagesSourceImpl;

    private LessonConfigLocalSourceImpl lessonConfigLocalSourceImpl;

    private LessonConfigRemoteSourceMock lessonConfigRemoteSourceMock;

    /**
     * Required input, checked at the end of build(). It backs the DBClient, PreferencesClient and
     * UpdatesService providers.
     */
    private AppComponent appComponent;

    /**
     * Private; instances come only from DaggerContentUpdateComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null can
     * never replace a value set earlier.
     */
    public Builder contentUpdateModule(ContentUpdateModule contentUpdateModule) {
      this.contentUpdateModule = Preconditions.checkNotNull(contentUpdateModule);
      return this;
    }

    public Builder remoteCheckUpdateSourceImpl(
        RemoteCheckUpdateSourceImpl remoteCheckUpdateSourceImpl) {
      this.remoteCheckUpdateSourceImpl = Preconditions.checkNotNull(remoteCheckUpdateSourceImpl);
      return this;
    }

    public Builder remoteGetPhrasesSourceImpl(
        RemoteGetPhrasesSourceImpl remoteGetPhrasesSourceImpl) {
      this.remoteGetPhrasesSourceImpl = Preconditions.checkNotNull(remoteGetPhrasesSourceImpl);
      return this;
    }

    public Builder remoteGetPlaylistsSourceImpl(
        RemoteGetPlaylistsSourceImpl remoteGetPlaylistsSourceImpl) {
      this.remoteGetPlaylistsSourceImpl = Preconditions.checkNotNull(remoteGetPlaylistsSourceImpl);
      return this;
    }

    public Builder remoteGetSlidesSourceImpl(
        RemoteGetSlidesSourceImpl remoteGetSlidesSourceImpl) {
      this.remoteGetSlidesSourceImpl = Preconditions.checkNotNull(remoteGetSlidesSourceImpl);
      return this;
    }

    public Builder remoteGetWordsSourceImpl(RemoteGetWordsSourceImpl remoteGetWordsSourceImpl) {
      this.remoteGetWordsSourceImpl = Preconditions.checkNotNull(remoteGetWordsSourceImpl);
      return this;
    }

    public Builder preferencesUpdatingStateSourceImpl(
        PreferencesUpdatingStateSourceImpl preferencesUpdatingStateSourceImpl) {
      this.preferencesUpdatingStateSourceImpl =
          Preconditions.checkNotNull(preferencesUpdatingStateSourceImpl);
      return this;
    }

    public Builder preferencesUpdateTimeSourceImpl(
        PreferencesUpdateTimeSourceImpl preferencesUpdateTimeSourceImpl) {
      this.preferencesUpdateTimeSourceImpl =
          Preconditions.checkNotNull(preferencesUpdateTimeSourceImpl);
      return this;
    }

    public Builder preferencesUpdatedSourceImpl(
        PreferencesUpdatedSourceImpl preferencesUpdatedSourceImpl) {
      this.preferencesUpdatedSourceImpl = Preconditions.checkNotNull(preferencesUpdatedSourceImpl);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl =
          Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder dBMakeUpdateSourceImpl(DBMakeUpdateSourceImpl dBMakeUpdateSourceImpl) {
      this.dBMakeUpdateSourceImpl = Preconditions.checkNotNull(dBMakeUpdateSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder deleteImagesZipSourceImpl(DeleteImagesZipSourceImpl deleteImagesZipSourceImpl) {
      this.deleteImagesZipSourceImpl = Preconditions.checkNotNull(deleteImagesZipSourceImpl);
      return this;
    }

    public Builder unpackImagesSourceImpl(UnpackImagesSourceImpl unpackImagesSourceImpl) {
      this.unpackImagesSourceImpl = Preconditions.checkNotNull(unpackImagesSourceImpl);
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

    /**
     * Null is rejected here as well. If this setter is never called, build() fails rather than
     * this method.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the module and the AppComponent are required. Each source object left unset is replaced
     * by a new instance from its no-arg constructor, so a test can preset, say,
     * remoteGetWordsSourceImpl and keep defaults for the rest.
     */
    public ContentUpdateComponent build() {
      // Throws IllegalStateException naming ContentUpdateModule when it was not set.
      Preconditions.checkBuilderRequirement(contentUpdateModule, ContentUpdateModule.class);
      // Defaults are written back into the builder fields, so a second build() call reuses these
      // same source objects instead of making new ones.
      if (remoteCheckUpdateSourceImpl == null) {
        this.remoteCheckUpdateSourceImpl = new RemoteCheckUpdateSourceImpl();
      }
      if (remoteGetPhrasesSourceImpl == null) {
        this.remoteGetPhrasesSourceImpl = new RemoteGetPhrasesSourceImpl();
      }
      if (remoteGetPlaylistsSourceImpl == null) {
        this.remoteGetPlaylistsSourceImpl = new RemoteGetPlaylistsSourceImpl();
      }
      if (remoteGetSlidesSourceImpl == null) {
        this.remoteGetSlidesSourceImpl = new RemoteGetSlidesSourceImpl();
      }
      if (remoteGetWordsSourceImpl == null) {
        this.remoteGetWordsSourceImpl = new RemoteGetWordsSourceImpl();
      }
      if (preferencesUpdatingStateSourceImpl == null) {
        this.preferencesUpdatingStateSourceImpl = new PreferencesUpdatingStateSourceImpl();
      }
      if (preferencesUpdateTimeSourceImpl == null) {
        this.preferencesUpdateTimeSourceImpl = new PreferencesUpdateTimeSourceImpl();
      }
      if (preferencesUpdatedSourceImpl == null) {
        this.preferencesUpdatedSourceImpl = new PreferencesUpdatedSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBMakeUpdateSourceImpl == null) {
        this.dBMakeUpdateSourceImpl = new DBMakeUpdateSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      if (deleteImagesZipSourceImpl == null) {
        this.deleteImagesZipSourceImpl = new DeleteImagesZipSourceImpl();
      }
      if (unpackImagesSourceImpl == null) {
        this.unpackImagesSourceImpl = new UnpackImagesSourceImpl();
      }
      if (lessonConfigLocalSourceImpl == null) {
        this.lessonConfigLocalSourceImpl = new LessonConfigLocalSourceImpl();
      }
      if (lessonConfigRemoteSourceMock == null) {
        this.lessonConfigRemoteSourceMock = new LessonConfigRemoteSourceMock();
      }
      // This check runs after the defaults are filled in. When the AppComponent is missing,
      // build() still throws, but the builder keeps the defaults it created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder itself is passed so initialize can read every source field and the
      // AppComponent directly.
      return new DaggerContentUpdateComponent(contentUpdateModule, this);
    }
  }

  /**
   * Adapts AppComponent.getDBClient() to a Provider so factories can take it like any other
   * dependency.
   */
  private static final class DBClientProvider implements Provider<DBClient> {
    private final AppComponent appComponent;

    DBClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DBClient get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
      // a missing client fails here rather than later inside a source.
      return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
    }
  }

  /**
   * Same adapter for the PreferencesClient. Each get() calls the AppComponent afresh, and any
   * caching depends on the AppComponent.
   */
  private static final class PreferencesClientProvider
      implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Same adapter for the UpdatesService, used by the remote check source and the four remote fetch
   * sources.
   */
  private static final class UpdatesServiceProvider implements Provider<UpdatesService> {
    private final AppComponent appComponent;

    UpdatesServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpdatesService get() {
      // A null from the AppComponent raises NullPointerException at this point.
      return Preconditions.checkNotNullFromComponent(appComponent.getUpdatesService());
    }
  }
}
