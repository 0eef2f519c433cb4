/*
 * Assembles the object graph behind OnBoardingLevelFragment. The Builder requires a module and an
 * AppComponent, and it substitutes fresh default instances for any of the five source
 * implementations the caller did not supply. initialize builds providers in dependency order:
 * storage and context feed the levels get source, and storage also feeds the select source. Remote
 * config and Gson feed the config source, and the preferences client feeds the action-select and
 * passed sources. Those five sources feed the use case, which feeds the presenter. Every provider
 * except the two AppComponent adapters is wrapped in DoubleCheck, so its object is created once
 * per component instance and then reused.
 */
package ru.fenranor.lingo.on_boarding_level.injection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl_ProvideFactory;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelFragment;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelFragment_MembersInjector;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelPresenter;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelPresenter_Factory;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelUseCase;
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelUseCase_Factory;
import ru.fenranor.lingo.on_boarding_level.adapter.OnBoardingLevelAdapter;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSourceImpl;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsConfigSourceImpl_ProvideFactory;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSourceImpl;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsGetSourceImpl_ProvideFactory;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSourceImpl;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingLevelsSelectSourceImpl_ProvideFactory;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSource;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl;
import ru.fenranor.lingo.on_boarding_level.source.OnBoardingPassedSourceImpl_ProvideFactory;

public final class DaggerOnBoardingLevelComponent implements OnBoardingLevelComponent {
  private Provider<OnboardingLevelsStorage> provideOnboardingStorageProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OnBoardingLevelsGetSource> onBoardingLevelsGetSourceProvider;

  private Provider<OnBoardingLevelsSelectSource> onBoardingLevelsSelectSourceProvider;

  private Provider<FirebaseRemoteConfig> provideConfigProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<OnBoardingLevelsConfigSource> onBoardingLevelsConfigSourceProvider;

  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider;

  private Provider<OnBoardingPassedSource> onBoardingPassedSourceProvider;

  private Provider<OnBoardingLevelUseCase> onBoardingLevelUseCaseProvider;

  private Provider<OnBoardingLevelPresenter> onBoardingLevelPresenterProvider;

  private Provider<OnBoardingLevelAdapter> provideAdapterProvider;

  private Provider<RecyclerView.ItemDecoration> provideDecorationProvider;

  /**
   * By the time build() calls this, every argument is non-null. No AppComponent field is kept,
   * because the two adapter providers hold their own reference to it.
   */
  private DaggerOnBoardingLevelComponent(
      OnBoardingLevelModule onBoardingLevelModuleParam,
      OnBoardingLevelsGetSourceImpl onBoardingLevelsGetSourceImplParam,
      OnBoardingLevelsSelectSourceImpl onBoardingLevelsSelectSourceImplParam,
      OnBoardingLevelsConfigSourceImpl onBoardingLevelsConfigSourceImplParam,
      OnBoardingPassedSourceImpl onBoardingPassedSourceImplParam,
      PreferencesActionSelectSourceImpl preferencesActionSelectSourceImplParam,
      AppComponent appComponentParam) {

    initialize(
        onBoardingLevelModuleParam,
        onBoardingLevelsGetSourceImplParam,
        onBoardingLevelsSelectSourceImplParam,
        onBoardingLevelsConfigSourceImplParam,
        onBoardingPassedSourceImplParam,
        preferencesActionSelectSourceImplParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each field passed to a later create call must already be set,
   * otherwise that factory would capture a null provider and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final OnBoardingLevelModule onBoardingLevelModuleParam,
      final OnBoardingLevelsGetSourceImpl onBoardingLevelsGetSourceImplParam,
      final OnBoardingLevelsSelectSourceImpl onBoardingLevelsSelectSourceImplParam,
      final OnBoardingLevelsConfigSourceImpl onBoardingLevelsConfigSourceImplParam,
      final OnBoardingPassedSourceImpl onBoardingPassedSourceImplParam,
      final PreferencesActionSelectSourceImpl preferencesActionSelectSourceImplParam,
      final AppComponent appComponentParam) {
    // Because this provider caches, the get source and the select source below receive the same
    // OnboardingLevelsStorage instance.
    this.provideOnboardingStorageProvider =
        DoubleCheck.provider(
            OnBoardingLevelModule_ProvideOnboardingStorageFactory.create(
                onBoardingLevelModuleParam));
    this.provideContextProvider =
        DoubleCheck.provider(OnBoardingLevelModule_ProvideContextFactory.create(onBoardingLevelModuleParam));
    // Only providers are handed over here, and DoubleCheck does not call its factory until the
    // first get(), so no source object exists until injection first asks for the presenter.
    this.onBoardingLevelsGetSourceProvider =
        DoubleCheck.provider(
            OnBoardingLevelsGetSourceImpl_ProvideFactory.create(
                onBoardingLevelsGetSourceImplParam,
                provideOnboardingStorageProvider,
                provideContextProvider));
    this.onBoardingLevelsSelectSourceProvider =
        DoubleCheck.provider(
            OnBoardingLevelsSelectSourceImpl_ProvideFactory.create(
                onBoardingLevelsSelectSourceImplParam, provideOnboardingStorageProvider));
    // Like storage and context, the remote config comes from the module and is created at most
    // once per component.
    this.provideConfigProvider =
        DoubleCheck.provider(
            OnBoardingLevelModule_ProvideConfigFactory.create(onBoardingLevelModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get() calls appComponent.getGson()
    // again. Whether the Gson instance is shared is therefore up to the AppComponent.
    this.getGsonProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getGson(appComponentParam);
    this.onBoardingLevelsConfigSourceProvider =
        DoubleCheck.provider(
            OnBoardingLevelsConfigSourceImpl_ProvideFactory.create(
                onBoardingLevelsConfigSourceImplParam,
                provideConfigProvider,
                getGsonProvider));
    // One uncached preferences provider feeds both the action-select source and the passed source
    // below.
    this.getPreferencesClientProvider =
        new ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(
            appComponentParam);
    this.preferencesActionSelectSourceProvider =
        DoubleCheck.provider(
            PreferencesActionSelectSourceImpl_ProvideFactory.create(
                preferencesActionSelectSourceImplParam, getPreferencesClientProvider));
    this.onBoardingPassedSourceProvider =
        DoubleCheck.provider(
            OnBoardingPassedSourceImpl_ProvideFactory.create(
                onBoardingPassedSourceImplParam, getPreferencesClientProvider));
    // The use case depends on all five sources. Because it is cached, the presenter created from
    // it and any later presenter request from this component see the same use case.
    this.onBoardingLevelUseCaseProvider =
        DoubleCheck.provider(
            OnBoardingLevelUseCase_Factory.create(
                onBoardingLevelsGetSourceProvider,
                onBoardingLevelsSelectSourceProvider,
                onBoardingLevelsConfigSourceProvider,
                preferencesActionSelectSourceProvider,
                onBoardingPassedSourceProvider));
    // The presenter is cached as well, so injecting a second fragment with the same component
    // instance hands it the same presenter object.
    this.onBoardingLevelPresenterProvider =
        DoubleCheck.provider(OnBoardingLevelPresenter_Factory.create(onBoardingLevelUseCaseProvider));
    // The adapter and item decoration are module-provided and cached, so re-injecting through this
    // component reuses the same adapter and decoration.
    this.provideAdapterProvider =
        DoubleCheck.provider(OnBoardingLevelModule_ProvideAdapterFactory.create(onBoardingLevelModuleParam));
    this.provideDecorationProvider =
        DoubleCheck.provider(OnBoardingLevelModule_ProvideDecorationFactory.create(onBoardingLevelModuleParam));
  }

  @Override
  public void inject(OnBoardingLevelFragment fragment) {
    injectOnBoardingLevelFragment(fragment);
  }

  /**
   * On the first call, presenterProvider.get() triggers creation of the whole chain: sources, use
   * case, then presenter. Later calls return the cached objects.
   */
  private OnBoardingLevelFragment injectOnBoardingLevelFragment(OnBoardingLevelFragment instance) {
    OnBoardingLevelFragment_MembersInjector.injectPresenter(
        instance,
        onBoardingLevelPresenterProvider.get());
    OnBoardingLevelFragment_MembersInjector.injectAdapter(
        instance,
        provideAdapterProvider.get());
    OnBoardingLevelFragment_MembersInjector.injectDecoration(
        instance,
        provideDecorationProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnBoardingLevelModule onBoardingLevelModule;

    private OnBoardingLevelsGetSourceImpl onBoardingLevelsGetSourceImpl;

    private OnBoardingLevelsSelectSourceImpl onBoardingLevelsSelectSourceImpl;

    private OnBoardingLevelsConfigSourceImpl onBoardingLevelsConfigSourceImpl;

    private OnBoardingPassedSourceImpl onBoardingPassedSourceImpl;

    private PreferencesActionSelectSourceImpl preferencesActionSelectSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every setter rejects null immediately with NullPointerException, so an unset field in
     * build() always means the setter was never called.
     */
    public Builder onBoardingLevelModule(OnBoardingLevelModule onBoardingLevelModule) {
      this.onBoardingLevelModule = Preconditions.checkNotNull(onBoardingLevelModule);
      return this;
    }

    public Builder onBoardingLevelsGetSourceImpl(
        OnBoardingLevelsGetSourceImpl onBoardingLevelsGetSourceImpl) {
      this.onBoardingLevelsGetSourceImpl = Preconditions.checkNotNull(onBoardingLevelsGetSourceImpl);
      return this;
    }

    public Builder onBoardingLevelsSelectSourceImpl(
        OnBoardingLevelsSelectSourceImpl onBoardingLevelsSelectSourceImpl) {
      this.onBoardingLevelsSelectSourceImpl = Preconditions.checkNotNull(onBoardingLevelsSelectSourceImpl);
      return this;
    }

    public Builder onBoardingLevelsConfigSourceImpl(
        OnBoardingLevelsConfigSourceImpl onBoardingLevelsConfigSourceImpl) {
      this.onBoardingLevelsConfigSourceImpl = Preconditions.checkNotNull(onBoardingLevelsConfigSourceImpl);
      return this;
    }

    public Builder onBoardingPassedSourceImpl(
        OnBoardingPassedSourceImpl onBoardingPassedSourceImpl) {
      this.onBoardingPassedSourceImpl = Preconditions.checkNotNull(onBoardingPassedSourceImpl);
      return this;
    }

    public Builder preferencesActionSelectSourceImpl(
        PreferencesActionSelectSourceImpl preferencesActionSelectSourceImpl) {
      this.preferencesActionSelectSourceImpl = Preconditions.checkNotNull(preferencesActionSelectSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnBoardingLevelComponent build() {
      Preconditions.checkBuilderRequirement(onBoardingLevelModule, OnBoardingLevelModule.class);
      // The five source implementations are optional. Each one left unset is replaced by a new
      // no-argument instance, so a caller only needs to supply one to override it.
      if (onBoardingLevelsGetSourceImpl == null) {
        this.onBoardingLevelsGetSourceImpl = new OnBoardingLevelsGetSourceImpl();
      }
      if (onBoardingLevelsSelectSourceImpl == null) {
        this.onBoardingLevelsSelectSourceImpl = new OnBoardingLevelsSelectSourceImpl();
      }
      if (onBoardingLevelsConfigSourceImpl == null) {
        this.onBoardingLevelsConfigSourceImpl = new OnBoardingLevelsConfigSourceImpl();
      }
      if (onBoardingPassedSourceImpl == null) {
        this.onBoardingPassedSourceImpl = new OnBoardingPassedSourceImpl();
      }
      if (preferencesActionSelectSourceImpl == null) {
        this.preferencesActionSelectSourceImpl = new PreferencesActionSelectSourceImpl();
      }
      // The AppComponent check runs after the defaults are filled in. For example, a builder given
      // only the module gets all five default sources and then fails here with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnBoardingLevelComponent(
          onBoardingLevelModule,
          onBoardingLevelsGetSourceImpl,
          onBoardingLevelsSelectSourceImpl,
          onBoardingLevelsConfigSourceImpl,
          onBoardingPassedSourceImpl,
          preferencesActionSelectSourceImpl,
          appComponent);
    }
  }

  /**
   * Adapts AppComponent.getGson() to the Provider interface, so the config source factory can
   * depend on it like any other provider. A null result surfaces as NullPointerException at get()
   * time, not when the component is built.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getGson implements Provider<Gson> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGson());
    }
  }

  /**
   * Works the same way for the preferences client: each get() asks the AppComponent anew and
   * throws NullPointerException on a null result.
   */
  private static final class ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    ru_fenranor_lingo_common_injection_AppComponent_getPreferencesClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
