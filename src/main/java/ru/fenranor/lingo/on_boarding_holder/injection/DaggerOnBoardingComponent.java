/*
 * Wires an OnBoardingActivity to its dependencies. The Builder collects an OnBoardingModule and an
 * AppComponent, and build() checks that both are set before constructing the component. The
 * constructor then wraps the module's two sign-in behavior factories in caching providers. Each
 * inject call sets the activity's settings from the AppComponent and its Google and Facebook
 * sign-in behaviors from those cached providers.
 */
package ru.fenranor.lingo.on_boarding_holder.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity;
import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity_MembersInjector;
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

public final class DaggerOnBoardingComponent implements OnBoardingComponent {
  /**
   * Kept as a field because settings are read from the AppComponent on every injection rather than
   * through a cached provider.
   */
  private final AppComponent appComponent;

  private Provider<SignInBehavior> provideGoogleSignInBehaviorProvider;

  private Provider<SignInBehavior> provideFacebookSignInBehaviorProvider;

  private DaggerOnBoardingComponent(
      OnBoardingModule onBoardingModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(onBoardingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final OnBoardingModule onBoardingModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck runs the factory on the first get() only and returns that same SignInBehavior
    // afterwards, so every activity injected through one component instance shares one Google
    // behavior; the Facebook provider below works the same way.
    this.provideGoogleSignInBehaviorProvider =
        DoubleCheck.provider(
            OnBoardingModule_ProvideGoogleSignInBehaviorFactory.create(onBoardingModuleParam));
    this.provideFacebookSignInBehaviorProvider =
        DoubleCheck.provider(
            OnBoardingModule_ProvideFacebookSignInBehaviorFactory.create(onBoardingModuleParam));
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    // A null from getSettings() throws NullPointerException here, during injection rather than at
    // build time.
    BaseActivity_MembersInjector.injectSettings(
        instance,
        Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    OnBoardingActivity_MembersInjector.injectGoogleBehavior(
        instance, provideGoogleSignInBehaviorProvider.get());
    OnBoardingActivity_MembersInjector.injectFacebookBehavior(
        instance, provideFacebookSignInBehaviorProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnBoardingModule onBoardingModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnBoardingComponent build() {
      // Both setters are mandatory: if either was never called, build() throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(onBoardingModule, OnBoardingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnBoardingComponent(onBoardingModule, appComponent);
    }
  }
}
