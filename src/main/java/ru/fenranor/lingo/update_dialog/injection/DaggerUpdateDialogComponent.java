/*
 * Builds the object graph for the update dialog. The builder collects a module and an
 * AppComponent, initialize wraps the module's dispatcher factory in a caching provider, and inject
 * hands that dispatcher to a fragment. Every fragment injected through one component instance gets
 * the same dispatcher.
 */
package ru.fenranor.lingo.update_dialog.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment;
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment_MembersInjector;

public final class DaggerUpdateDialogComponent implements UpdateDialogComponent {
  private Provider<FirebaseJobDispatcher> provideDispatcherProvider;

  private DaggerUpdateDialogComponent(UpdateDialogModule updateDialogModuleParam,
      AppComponent appComponentParam) {
    initialize(updateDialogModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UpdateDialogModule updateDialogModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so the module's provideDispatcher runs at most once per
    // component. A null return throws at that point instead of being cached.
    this.provideDispatcherProvider = DoubleCheck.provider(UpdateDialogModule_ProvideDispatcherFactory.create(updateDialogModuleParam));
  }

  @Override
  public void inject(UpdateDialogFragment fragment) {
    injectUpdateDialogFragment(fragment);
  }

  private UpdateDialogFragment injectUpdateDialogFragment(UpdateDialogFragment instance) {
    // Fills the field through the static helper rather than a MembersInjector instance, and
    // returns the same fragment it was given.
    UpdateDialogFragment_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdateDialogModule updateDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder updateDialogModule(UpdateDialogModule updateDialogModule) {
      this.updateDialogModule = Preconditions.checkNotNull(updateDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UpdateDialogComponent build() {
      // build throws an IllegalStateException if either setter was never called. The setters
      // themselves reject null at once with a NullPointerException.
      Preconditions.checkBuilderRequirement(updateDialogModule, UpdateDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpdateDialogComponent(updateDialogModule, appComponent);
    }
  }
}
