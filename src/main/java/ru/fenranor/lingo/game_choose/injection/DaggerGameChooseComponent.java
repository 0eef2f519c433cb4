/*
 * Dagger component: Builder checks that the module and AppComponent are both set, the private
 * constructor stores the AppComponent, and initialize wraps the module's two factories. inject
 * then fills the fragment's four fields through the members injector's static methods, one
 * provider or AppComponent getter per field.
 */
package ru.fenranor.lingo.game_choose.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.SharedPreferencesSettings;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_choose.GameChooseFragment;
import ru.fenranor.lingo.game_choose.GameChooseFragment_MembersInjector;
import ru.fenranor.lingo.game_choose.adapter.GameChooseAdapter;

/**
 * Dagger component for the game choice: the module's adapter and settings are scoped to this
 * component, the analytics come from the AppComponent at each injection.
 */
public final class DaggerGameChooseComponent implements GameChooseComponent {
  /**
   * Used only to read the two analytics objects at each inject.
   */
  private final AppComponent appComponent;

  private Provider<GameChooseAdapter> provideAdapterProvider;

  private Provider<SharedPreferencesSettings> provideSettingsProvider;

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private DaggerGameChooseComponent(GameChooseModule gameChooseModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(gameChooseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GameChooseModule gameChooseModuleParam) {
    // DoubleCheck caches the first result, so every fragment injected by this component gets the
    // same adapter and settings, while a second component builds its own.
    this.provideAdapterProvider =
        DoubleCheck.provider(GameChooseModule_ProvideAdapterFactory.create(gameChooseModuleParam));
    this.provideSettingsProvider =
        DoubleCheck.provider(GameChooseModule_ProvideSettingsFactory.create(gameChooseModuleParam));
  }

  @Override
  public void inject(GameChooseFragment fragment) {
    injectGameChooseFragment(fragment);
  }

  private GameChooseFragment injectGameChooseFragment(GameChooseFragment instance) {
    GameChooseFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    // checkNotNullFromComponent throws if the AppComponent returns null, so no fragment gets a
    // null analytics field.
    GameChooseFragment_MembersInjector.injectAfAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyer()));
    GameChooseFragment_MembersInjector.injectFbAnalytics(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getFBAnalytics()));
    GameChooseFragment_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    return instance;
  }

  public static final class Builder {
    private GameChooseModule gameChooseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder gameChooseModule(GameChooseModule gameChooseModule) {
      // A null module fails at once here instead of at build.
      this.gameChooseModule = Preconditions.checkNotNull(gameChooseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the AppComponent must be set; a missing one fails here.
     */
    public GameChooseComponent build() {
      // checkBuilderRequirement throws an IllegalStateException that names the class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(gameChooseModule, GameChooseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameChooseComponent(gameChooseModule, appComponent);
    }
  }
}
