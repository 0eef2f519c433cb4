/*
 * Builds the on-boarding pager fragment's dependencies. A Builder takes a module and an app
 * component, and build() checks that both were set. The constructor wraps the module's adapter
 * factory in a DoubleCheck provider. inject() then passes that provider's adapter to the
 * fragment's members injector, so every fragment injected through one component instance gets the
 * same adapter object.
 */
package ru.fenranor.lingo.on_boarding_pager.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerAdapter;
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerFragment;
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerFragment_MembersInjector;

public final class DaggerOnBoardingPagerComponent implements OnBoardingPagerComponent {
  private Provider<OnBoardingPagerAdapter> provideAdapterProvider;

  private DaggerOnBoardingPagerComponent(
      OnBoardingPagerModule onBoardingPagerModuleParam, AppComponent appComponentParam) {
    initialize(onBoardingPagerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final OnBoardingPagerModule onBoardingPagerModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory at most once per component instance. Without it, each inject
    // call would create a new adapter.
    this.provideAdapterProvider =
        DoubleCheck.provider(OnBoardingPagerModule_ProvideAdapterFactory.create(onBoardingPagerModuleParam));
  }

  @Override
  public void inject(OnBoardingPagerFragment fragment) {
    injectOnBoardingPagerFragment(fragment);
  }

  private OnBoardingPagerFragment injectOnBoardingPagerFragment(OnBoardingPagerFragment instance) {
    // The first call here creates the adapter, and later calls return the cached one.
    OnBoardingPagerFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnBoardingPagerModule onBoardingPagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onBoardingPagerModule(OnBoardingPagerModule onBoardingPagerModule) {
      this.onBoardingPagerModule = Preconditions.checkNotNull(onBoardingPagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null, so a missing value here means its setter was never called,
     * and build throws IllegalStateException naming that type.
     */
    public OnBoardingPagerComponent build() {
      if (onBoardingPagerModule == null) {
        throw new IllegalStateException(
            OnBoardingPagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnBoardingPagerComponent(onBoardingPagerModule, appComponent);
    }
  }
}
