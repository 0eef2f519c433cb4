/*
 * Wires the phrase-keyboard screen and fills a KeyboardPhraseFragment with four adapters, a
 * Handler and its presenter. The Builder needs both a KeyboardPhraseModule and an AppComponent.
 * The constructor turns each module method into a caching provider once, and inject then reads all
 * six providers in a fixed order. Since every provider caches, repeated injections through the
 * same component hand out the same objects.
 */
package ru.fenranor.lingo.keyboard_phrase.injection;

import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhraseFragment;
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhraseFragment_MembersInjector;
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhrasePresenter;
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhrasePresenter_Factory;
import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter;
import ru.fenranor.lingo.keyboard_phrase.adapter.ListAnswerAdapter;
import ru.fenranor.lingo.keyboard_phrase.adapter.ListWithButtonsAdapter;

public final class DaggerKeyboardPhraseComponent implements KeyboardPhraseComponent {
  /**
   * One provider per injected fragment field; each is assigned in initialize and not reassigned
   * afterwards.
   */
  private Provider<ListAnswerAdapter> provideListAnswerAdapterProvider;

  private Provider<ListWithButtonsAdapter> provideListWithButtonsAdapterProvider;

  private Provider<HintAdapter> provideHintAdapterProvider;

  /**
   * Holds a HintAdapter like the field above, but it is fed by the module's separate
   * height-adapter method and caches its own result, so the two fields are filled independently.
   */
  private Provider<HintAdapter> provideHeightAdapterProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<KeyboardPhrasePresenter> keyboardPhrasePresenterProvider;

  private DaggerKeyboardPhraseComponent(KeyboardPhraseModule keyboardPhraseModuleParam,
      AppComponent appComponentParam) {
    initialize(keyboardPhraseModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KeyboardPhraseModule keyboardPhraseModuleParam,
      final AppComponent appComponentParam) {
    // Each module factory is wrapped in DoubleCheck, so the module method behind it runs at most
    // once per component instance.
    this.provideListAnswerAdapterProvider = DoubleCheck.provider(KeyboardPhraseModule_ProvideListAnswerAdapterFactory.create(keyboardPhraseModuleParam));
    this.provideListWithButtonsAdapterProvider = DoubleCheck.provider(KeyboardPhraseModule_ProvideListWithButtonsAdapterFactory.create(keyboardPhraseModuleParam));
    this.provideHintAdapterProvider = DoubleCheck.provider(KeyboardPhraseModule_ProvideHintAdapterFactory.create(keyboardPhraseModuleParam));
    this.provideHeightAdapterProvider = DoubleCheck.provider(KeyboardPhraseModule_ProvideHeightAdapterFactory.create(keyboardPhraseModuleParam));
    this.provideHandlerProvider = DoubleCheck.provider(KeyboardPhraseModule_ProvideHandlerFactory.create(keyboardPhraseModuleParam));
    // The presenter factory is created with no arguments, so the presenter receives no providers
    // from this component.
    this.keyboardPhrasePresenterProvider = DoubleCheck.provider(KeyboardPhrasePresenter_Factory.create());
  }

  @Override
  public void inject(KeyboardPhraseFragment keyboardPhraseFragment) {
    injectKeyboardPhraseFragment(keyboardPhraseFragment);
  }

  private KeyboardPhraseFragment injectKeyboardPhraseFragment(KeyboardPhraseFragment instance) {
    // Every value comes from a cached provider, so a second fragment injected by this component
    // gets the same adapters, handler and presenter as the first.
    KeyboardPhraseFragment_MembersInjector.injectAnswerAdapter(instance, provideListAnswerAdapterProvider.get());
    KeyboardPhraseFragment_MembersInjector.injectAdapter(instance, provideListWithButtonsAdapterProvider.get());
    KeyboardPhraseFragment_MembersInjector.injectHintAdapter(instance, provideHintAdapterProvider.get());
    KeyboardPhraseFragment_MembersInjector.injectHeightAdapter(instance, provideHeightAdapterProvider.get());
    KeyboardPhraseFragment_MembersInjector.injectHelpHandler(instance, provideHandlerProvider.get());
    KeyboardPhraseFragment_MembersInjector.injectPresenter(instance, keyboardPhrasePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KeyboardPhraseModule keyboardPhraseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter, rather than later in build.
     */
    public Builder keyboardPhraseModule(KeyboardPhraseModule keyboardPhraseModule) {
      this.keyboardPhraseModule = Preconditions.checkNotNull(keyboardPhraseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KeyboardPhraseComponent build() {
      // Unlike the keyboard component, the module has no default: build throws
      // IllegalStateException when keyboardPhraseModule is missing, and it checks this before
      // appComponent.
      Preconditions.checkBuilderRequirement(keyboardPhraseModule, KeyboardPhraseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKeyboardPhraseComponent(keyboardPhraseModule, appComponent);
    }
  }
}
