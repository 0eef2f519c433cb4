/*
 * Assembles the keyboard screen's dependencies and writes them into a KeyboardFragment. The
 * Builder takes an optional KeyboardModule, falling back to a fresh one, and a required
 * AppComponent. Construction wires three caching providers once, and each inject call then reads
 * the adapter, the Handler and the presenter from them. Because the providers cache, all fragments
 * injected through one component instance share the same three objects.
 */
package ru.fenranor.lingo.keyboard.injection;

import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.keyboard.KeyboardFragment;
import ru.fenranor.lingo.keyboard.KeyboardFragment_MembersInjector;
import ru.fenranor.lingo.keyboard.KeyboardPresenter;
import ru.fenranor.lingo.keyboard.KeyboardPresenter_Factory;
import ru.fenranor.lingo.keyboard.adapter.KeyboardAdapter;

public final class DaggerKeyboardComponent implements KeyboardComponent {
  private Provider<KeyboardAdapter> provideAdapterProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<KeyboardPresenter> keyboardPresenterProvider;

  private DaggerKeyboardComponent(KeyboardModule keyboardModuleParam, AppComponent appComponentParam) {
    initialize(keyboardModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KeyboardModule keyboardModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider keeps the first value it gets, so the module's adapter method runs at
    // most once for this component; the handler and presenter below behave the same way.
    this.provideAdapterProvider = DoubleCheck.provider(KeyboardModule_ProvideAdapterFactory.create(keyboardModuleParam));
    this.provideHandlerProvider = DoubleCheck.provider(KeyboardModule_ProvideHandlerFactory.create(keyboardModuleParam));
    this.keyboardPresenterProvider = DoubleCheck.provider(KeyboardPresenter_Factory.create());
  }

  @Override
  public void inject(KeyboardFragment keyboardFragment) {
    injectKeyboardFragment(keyboardFragment);
  }

  private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
    KeyboardFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    KeyboardFragment_MembersInjector.injectHelpHandler(instance, provideHandlerProvider.get());
    KeyboardFragment_MembersInjector.injectPresenter(instance, keyboardPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KeyboardModule keyboardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder keyboardModule(KeyboardModule keyboardModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot
      // clear a module that was set earlier.
      this.keyboardModule = Preconditions.checkNotNull(keyboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KeyboardComponent build() {
      // The module is optional: when none was set, a default-constructed KeyboardModule is used.
      if (keyboardModule == null) {
        this.keyboardModule = new KeyboardModule();
      }
      // Throws IllegalStateException when appComponent was never set, so build fails before any
      // provider exists.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKeyboardComponent(keyboardModule, appComponent);
    }
  }
}
