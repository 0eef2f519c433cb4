/*
 * Wires the objects a VideoDialog needs and injects its adapter and presenter. Builder collects
 * modules and source instances, build fills defaults and checks requirements, and the constructor
 * runs initialize to create every provider before inject can be called. Most providers are wrapped
 * in DoubleCheck, so each object is created once per component instance and then shared. The
 * presenter depends on the use case, which depends on the remote video list source and on the
 * dictionary and UI language sources. Those two language sources read a PreferencesClient from
 * AppComponent and share one DB languages source.
 */
package ru.fenranor.lingo.video_dialog.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.video_dialog.VideoDialog;
import ru.fenranor.lingo.video_dialog.VideoDialogPresenter;
import ru.fenranor.lingo.video_dialog.VideoDialogPresenter_Factory;
import ru.fenranor.lingo.video_dialog.VideoDialogUseCase;
import ru.fenranor.lingo.video_dialog.VideoDialogUseCase_Factory;
import ru.fenranor.lingo.video_dialog.VideoDialog_MembersInjector;
import ru.fenranor.lingo.video_dialog.adapter.VideoAdapter;
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSource;
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSourceImpl;
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSourceImpl_ProvideFactory;

/**
 * Each instance holds its own set of memoized objects, so two components never share the adapter,
 * presenter or sources they create.
 */
public final class DaggerVideoComponent implements VideoComponent {
  /**
   * Assigned once in initialize and never changed; providers wrapped in DoubleCheck return the
   * same object on every get.
   */
  private Provider<VideoAdapter> provideAdapterProvider;

  private Provider<VideoListRemoteSource> videoListRemoteSourceProvider;

  /**
   * Not memoized here: each get asks AppComponent again.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

  private Provider<VideoDialogUseCase> videoDialogUseCaseProvider;

  private Provider<VideoDialogPresenter> videoDialogPresenterProvider;

  private DaggerVideoComponent(
      VideoModule videoModuleParam,
      VideoListRemoteSourceImpl videoListRemoteSourceImplParam,
      PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      AppComponent appComponentParam) {

    initialize(
        videoModuleParam,
        videoListRemoteSourceImplParam,
        preferencesUILanguageSourceImplParam,
        preferencesDictionaryLanguageSourceImplParam,
        dBLanguagesSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final VideoModule videoModuleParam,
      final VideoListRemoteSourceImpl videoListRemoteSourceImplParam,
      final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
      final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
      final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
      final AppComponent appComponentParam) {
    // Order matters: a provider must be assigned before it is passed to a factory, or the factory
    // would receive null. The preferences client and DB languages providers therefore come before
    // the two language sources, and those come before the use case.
    this.provideAdapterProvider =
        DoubleCheck.provider(VideoModule_ProvideAdapterFactory.create(videoModuleParam));
    this.videoListRemoteSourceProvider =
        DoubleCheck.provider(
            VideoListRemoteSourceImpl_ProvideFactory.create(videoListRemoteSourceImplParam));
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                dBLanguagesSourceImplParam));
    // The dictionary and UI language sources receive the same memoized DB languages provider, so
    // both use one DBLanguagesSource instance.
    this.preferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                preferencesDictionaryLanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    this.providePreferencesUILanguageSourceProvider =
        DoubleCheck.provider(
            PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory.create(
                preferencesUILanguageSourceImplParam,
                getPreferencesClientProvider,
                provideDBLanguagesSourceProvider));
    Provider<VideoDialogUseCase> videoDialogUseCaseProvider =
        DoubleCheck.provider(
            VideoDialogUseCase_Factory.create(
                this.videoListRemoteSourceProvider,
                this.preferencesDictionaryLanguageSourceProvider,
                this.providePreferencesUILanguageSourceProvider));
    this.videoDialogUseCaseProvider = videoDialogUseCaseProvider;
    // The presenter factory gets the memoized use case provider, so the presenter receives the
    // single use case instance held by this component.
    this.videoDialogPresenterProvider =
        DoubleCheck.provider(VideoDialogPresenter_Factory.create(videoDialogUseCaseProvider));
  }

  @Override
  public void inject(VideoDialog fragment) {
    injectVideoDialog(fragment);
  }

  private VideoDialog injectVideoDialog(VideoDialog instance) {
    VideoDialog_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    VideoDialog_MembersInjector.injectPresenter(instance, videoDialogPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent's getter to a Provider, so the language source factories can take the
   * preferences client the same way as their other dependencies.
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
      // Throws NullPointerException if AppComponent returns null, instead of passing null on to
      // the language sources.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  /**
   * Setters reject null through checkNotNull and may be called in any order; a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private VideoModule videoModule;

    private VideoListRemoteSourceImpl videoListRemoteSourceImpl;

    private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    /**
     * Private: instances are obtained through DaggerVideoComponent.builder().
     */
    private Builder() {}

    public Builder videoModule(VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    public Builder videoListRemoteSourceImpl(
        VideoListRemoteSourceImpl videoListRemoteSourceImpl) {
      this.videoListRemoteSourceImpl = Preconditions.checkNotNull(videoListRemoteSourceImpl);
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

    public Builder dBLanguagesSourceImpl(
        DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only videoModule and appComponent are required; checkBuilderRequirement throws
     * IllegalStateException for either when unset. The four source objects default to new
     * no-argument instances. For example, builder().videoModule(m).appComponent(a).build() yields
     * a component with a fresh VideoListRemoteSourceImpl and fresh language and DB sources.
     */
    public VideoComponent build() {
      Preconditions.checkBuilderRequirement(videoModule, VideoModule.class);
      if (videoListRemoteSourceImpl == null) {
        this.videoListRemoteSourceImpl = new VideoListRemoteSourceImpl();
      }
      if (preferencesUILanguageSourceImpl == null) {
        this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
      }
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl =
            new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      // Checked after the defaults are filled; a missing videoModule is reported first because it
      // is checked earlier.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoComponent(
          videoModule,
          videoListRemoteSourceImpl,
          preferencesUILanguageSourceImpl,
          preferencesDictionaryLanguageSourceImpl,
          dBLanguagesSourceImpl,
          appComponent);
    }
  }
}
