/*
 * Builds the object graph that fills a ContentDownloadReceiver's dispatcher and download use case.
 * The dispatcher comes from the module and the PreferencesClient from the AppComponent. The
 * download-id source is made by PreferencesDownloadIdSourceImpl from that client, and the use case
 * is built on that source. Every provider except the client's is DoubleCheck-wrapped, so each is
 * created once per component instance. The receiver builds a new component per broadcast, so that
 * caching lasts for a single broadcast.
 */
package ru.fenranor.lingo.content_download.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.content_download.ContentDownloadReceiver;
import ru.fenranor.lingo.content_download.ContentDownloadReceiver_MembersInjector;
import ru.fenranor.lingo.content_download.ContentDownloadUseCase;
import ru.fenranor.lingo.content_download.ContentDownloadUseCase_Factory;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSource;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl;
import ru.fenranor.lingo.content_download_job.source.PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory;

public final class DaggerContentDownloadComponent implements ContentDownloadComponent {
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  /**
   * Not cached: each get asks the AppComponent again, so whether the same client comes back
   * depends on the AppComponent.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesDownloadIdSource> providePreferencesSyncTimeSourceProvider;

  private Provider<ContentDownloadUseCase> contentDownloadUseCaseProvider;

  private DaggerContentDownloadComponent(
        ContentDownloadModule contentDownloadModuleParam,
        PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImplParam,
        AppComponent appComponentParam) {

    initialize(contentDownloadModuleParam, preferencesDownloadIdSourceImplParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, with the client before the id source and the
   * source before the use case, because each factory stores the provider reference it receives
   * when it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ContentDownloadModule contentDownloadModuleParam,
      final PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImplParam,
      final AppComponent appComponentParam) {

    this.provideDispatcherProvider =
        DoubleCheck.provider(ContentDownloadModule_ProvideDispatcherFactory.create(contentDownloadModuleParam));


    this.getPreferencesClientProvider =
        new PreferencesClientProvider(appComponentParam);


    this.providePreferencesSyncTimeSourceProvider =
        DoubleCheck.provider(PreferencesDownloadIdSourceImpl_ProvidePreferencesSyncTimeSourceFactory.create(preferencesDownloadIdSourceImplParam, this.getPreferencesClientProvider));


    this.contentDownloadUseCaseProvider =
        DoubleCheck.provider(ContentDownloadUseCase_Factory.create(this.providePreferencesSyncTimeSourceProvider));

  }

  @Override
  public void inject(ContentDownloadReceiver contentDownloadReceiver) {
    injectContentDownloadReceiver(contentDownloadReceiver);
  }

  /**
   * Writes the fields through the members injector's static helpers, resolving the dispatcher
   * first and then the use case, which in turn pulls the source and the client.
   */
  private ContentDownloadReceiver injectContentDownloadReceiver(ContentDownloadReceiver instance) {
    ContentDownloadReceiver_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    ContentDownloadReceiver_MembersInjector.injectContentDownloadUseCase(instance, contentDownloadUseCaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContentDownloadModule contentDownloadModule;

    private PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contentDownloadModule(ContentDownloadModule contentDownloadModule) {
      this.contentDownloadModule = Preconditions.checkNotNull(contentDownloadModule);
      return this;
    }

    public Builder preferencesDownloadIdSourceImpl(
        PreferencesDownloadIdSourceImpl preferencesDownloadIdSourceImpl) {
      this.preferencesDownloadIdSourceImpl = Preconditions.checkNotNull(preferencesDownloadIdSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or appComponent makes checkBuilderRequirement throw, while a missing source
     * impl defaults to a new PreferencesDownloadIdSourceImpl.
     */
    public ContentDownloadComponent build() {
      Preconditions.checkBuilderRequirement(contentDownloadModule, ContentDownloadModule.class);
      if (preferencesDownloadIdSourceImpl == null) {
        this.preferencesDownloadIdSourceImpl = new PreferencesDownloadIdSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContentDownloadComponent(contentDownloadModule, preferencesDownloadIdSourceImpl, appComponent);
    }
  }

  /**
   * Exposes AppComponent.getPreferencesClient as a Provider so it can be passed to factories;
   * checkNotNullFromComponent throws if the component returns null.
   */
  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
