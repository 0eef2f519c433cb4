/*
 * Assembles the avatar-upload object graph and injects a dispatcher and a presenter into an
 * UploadFragment. The builder gathers an UploadModule, an AppComponent and five source
 * implementations, and creates defaults for any sources left unset. initialize then chains
 * providers: Context, the preferences client and Application feed the file, preferences and
 * cache-clearing sources, those feed UploadUseCase, and that feeds UploadPresenter. Every provider
 * except the two AppComponent bridges caches its first value, so each component instance holds one
 * presenter and one use case, shared by every fragment it injects.
 */
package ru.fenranor.lingo.upload_avatar.injection;

import android.app.Application;
import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.splash.source.ClearImageCacheSource;
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl;
import ru.fenranor.lingo.splash.source.ClearImageCacheSourceGlideImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.upload_avatar.UploadPresenter;
import ru.fenranor.lingo.upload_avatar.UploadPresenter_Factory;
import ru.fenranor.lingo.upload_avatar.UploadUseCase;
import ru.fenranor.lingo.upload_avatar.UploadUseCase_Factory;
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSource;
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.FileSource;
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl;
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl_ProvideFactory;
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSourceImpl;
import ru.fenranor.lingo.upload_avatar.view.UploadFragment;
import ru.fenranor.lingo.upload_avatar.view.UploadFragment_MembersInjector;

public final class DaggerUploadComponent implements UploadComponent {
  /**
   * Context comes from UploadModule and is cached, then shared by the file source, the URI source
   * and the cache-clearing source.
   */
  private Provider<Context> provideContextProvider;

  private Provider<FileSource> fileSourceProvider;

  private Provider<FileFromUriSource> fileFromUriSourceProvider;

  /**
   * This provider is not cached, so each get asks AppComponent again. Whether callers see one
   * client depends on what AppComponent returns.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesAvatarLocalNameSource> preferencesAvatarLocalNameSourceProvider;

  private Provider<PreferencesAvatarUploadTimeSource> preferencesAvatarUploadTimeSourceProvider;

  /**
   * Uncached bridge to AppComponent.getApplication, used by both the cache-clearing source and the
   * use case.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<ClearImageCacheSource> clearImageCacheSourceProvider;

  private Provider<UploadUseCase> uploadUseCaseProvider;

  private Provider<UploadPresenter> uploadPresenterProvider;

  /**
   * Cached per component. It is read on every inject, but the module's provideDispatcher runs only
   * once.
   */
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  private DaggerUploadComponent(
      UploadModule uploadModuleParam,
      AppComponent appComponentParam,
      FileFromUriSourceImpl fileFromUriSourceImplParam,
      FileSourceImpl fileSourceImplParam,
      PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImplParam) {
    // All wiring happens once here, so every provider is in place before any inject call.
    initialize(uploadModuleParam, appComponentParam, fileFromUriSourceImplParam, fileSourceImplParam, preferencesAvatarLocalNameSourceImplParam, preferencesAvatarUploadTimeSourceImplParam, clearImageCacheSourceGlideImplParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UploadModule uploadModuleParam,
      final AppComponent appComponentParam,
      final FileFromUriSourceImpl fileFromUriSourceImplParam,
      final FileSourceImpl fileSourceImplParam,
      final PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImplParam,
      final PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImplParam,
      final ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImplParam) {
    // Each provider must be assigned before a later line passes it on, because create receives the
    // field's current value. Moving an assignment below its first use would hand null to that
    // factory.
    this.provideDispatcherProvider = DoubleCheck.provider(UploadModule_ProvideDispatcherFactory.create(uploadModuleParam));
    this.getApplicationProvider = new ru_fenranor_lingo_common_injection_AppComponent_getApplication(appComponentParam);
    // Caching here means all three Context consumers receive the same Context within one
    // component.
    this.provideContextProvider = DoubleCheck.provider(UploadModule_ProvideContextFactory.create(uploadModuleParam));
    // The source object from the builder is passed in together with the Context provider, and the
    // value it produces is cached once per component.
    this.fileSourceProvider = DoubleCheck.provider(FileSourceImpl_ProvideFactory.create(fileSourceImplParam, provideContextProvider));
    this.fileFromUriSourceProvider = DoubleCheck.provider(FileFromUriSourceImpl_ProvideFactory.create(fileFromUriSourceImplParam, provideContextProvider));
    this.getPreferencesClientProvider = new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(appComponentParam);
    // Both preference sources, this one and the next, draw on the same uncached preferences-client
    // bridge.
    this.preferencesAvatarLocalNameSourceProvider = DoubleCheck.provider(PreferencesAvatarLocalNameSourceImpl_ProvideFactory.create(preferencesAvatarLocalNameSourceImplParam, getPreferencesClientProvider));
    this.preferencesAvatarUploadTimeSourceProvider = DoubleCheck.provider(PreferencesAvatarUploadTimeSourceImpl_ProvideFactory.create(preferencesAvatarUploadTimeSourceImplParam, getPreferencesClientProvider));
    // This takes both the Application and Context providers. Because the result is cached, both
    // are resolved only on the first get.
    this.clearImageCacheSourceProvider = DoubleCheck.provider(ClearImageCacheSourceGlideImpl_ProvideFactory.create(clearImageCacheSourceGlideImplParam, getApplicationProvider, provideContextProvider));
    // The use case depends on Application plus five sources. Resolving it for the first time
    // triggers creation of every source it needs.
    this.uploadUseCaseProvider = DoubleCheck.provider(UploadUseCase_Factory.create(getApplicationProvider, fileSourceProvider, fileFromUriSourceProvider, preferencesAvatarLocalNameSourceProvider, preferencesAvatarUploadTimeSourceProvider, clearImageCacheSourceProvider));
    // Cached as well. For example, two inject calls on one component give both fragments the same
    // UploadPresenter and, through it, the same UploadUseCase.
    this.uploadPresenterProvider = DoubleCheck.provider(UploadPresenter_Factory.create(uploadUseCaseProvider));
  }

  @Override
  public void inject(UploadFragment fragment) {
    injectUploadFragment(fragment);
  }

  private UploadFragment injectUploadFragment(UploadFragment instance) {
    // The dispatcher is fetched and set before the presenter. The first call here also constructs
    // the presenter's whole dependency chain, so construction errors surface during inject.
    UploadFragment_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    UploadFragment_MembersInjector.injectPresenter(instance, uploadPresenterProvider.get());
    return instance;
  }

  /**
   * Bridges AppComponent.getPreferencesClient into a Provider and calls it on every get, with no
   * caching.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // A null from AppComponent throws a NullPointerException here instead of reaching the
      // preference sources.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }

  private static final class ru_fenranor_lingo_common_injection_AppComponent_getApplication implements Provider<Application> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Works like the preferences bridge: the Application is fetched anew on each get, and a null
      // result is rejected every time.
      return Preconditions.checkNotNullFromComponent(appComponent.getApplication());
    }
  }

  /**
   * Collects the component's inputs. Each setter rejects null immediately and returns the builder
   * for chaining.
   */
  public static final class Builder {
    private UploadModule uploadModule;

    private FileFromUriSourceImpl fileFromUriSourceImpl;

    private FileSourceImpl fileSourceImpl;

    private PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImpl;

    private PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImpl;

    private ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    /**
     * Optional. If this is skipped, build substitutes a new FileFromUriSourceImpl.
     */
    public Builder fileFromUriSourceImpl(FileFromUriSourceImpl fileFromUriSourceImpl) {
      this.fileFromUriSourceImpl = Preconditions.checkNotNull(fileFromUriSourceImpl);
      return this;
    }

    public Builder fileSourceImpl(FileSourceImpl fileSourceImpl) {
      this.fileSourceImpl = Preconditions.checkNotNull(fileSourceImpl);
      return this;
    }

    @Deprecated
    public Builder uploadUserAvatarSourceImpl(UploadUserAvatarSourceImpl uploadUserAvatarSourceImpl) {
      Preconditions.checkNotNull(uploadUserAvatarSourceImpl);
      return this;
    }

    @Deprecated
    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    @Deprecated
    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder preferencesAvatarLocalNameSourceImpl(
        PreferencesAvatarLocalNameSourceImpl preferencesAvatarLocalNameSourceImpl) {
      this.preferencesAvatarLocalNameSourceImpl = Preconditions.checkNotNull(preferencesAvatarLocalNameSourceImpl);
      return this;
    }

    public Builder preferencesAvatarUploadTimeSourceImpl(
        PreferencesAvatarUploadTimeSourceImpl preferencesAvatarUploadTimeSourceImpl) {
      this.preferencesAvatarUploadTimeSourceImpl = Preconditions.checkNotNull(preferencesAvatarUploadTimeSourceImpl);
      return this;
    }

    @Deprecated
    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder clearImageCacheSourceGlideImpl(
        ClearImageCacheSourceGlideImpl clearImageCacheSourceGlideImpl) {
      this.clearImageCacheSourceGlideImpl = Preconditions.checkNotNull(clearImageCacheSourceGlideImpl);
      return this;
    }

    /**
     * Required. build throws if this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only uploadModule and appComponent are mandatory, and any unset source implementation is
     * replaced by a fresh default. For example, a builder given just those two still yields a
     * component with five newly constructed sources.
     */
    public UploadComponent build() {
      // This is checked first, so a missing UploadModule throws an IllegalStateException before
      // any default source is constructed.
      Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
      if (fileFromUriSourceImpl == null) {
        this.fileFromUriSourceImpl = new FileFromUriSourceImpl();
      }
      if (fileSourceImpl == null) {
        this.fileSourceImpl = new FileSourceImpl();
      }
      if (preferencesAvatarLocalNameSourceImpl == null) {
        this.preferencesAvatarLocalNameSourceImpl = new PreferencesAvatarLocalNameSourceImpl();
      }
      if (preferencesAvatarUploadTimeSourceImpl == null) {
        this.preferencesAvatarUploadTimeSourceImpl = new PreferencesAvatarUploadTimeSourceImpl();
      }
      if (clearImageCacheSourceGlideImpl == null) {
        this.clearImageCacheSourceGlideImpl = new ClearImageCacheSourceGlideImpl();
      }
      // This check runs after the defaults are created, but a missing AppComponent still fails
      // with an IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadComponent(uploadModule, appComponent, fileFromUriSourceImpl, fileSourceImpl, preferencesAvatarLocalNameSourceImpl, preferencesAvatarUploadTimeSourceImpl, clearImageCacheSourceGlideImpl);
    }
  }
}
