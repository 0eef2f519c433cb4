/*
 * Stores three providers at construction. injectMembers calls get() on each in turn and passes
 * each result to a static setter that writes the field directly, so the fields must be reachable
 * from this package. Injecting again fetches all three anew and overwrites them.
 */
package ru.fenranor.lingo.keyboard;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.keyboard.adapter.KeyboardAdapter;

/**
 * Fills the fragment's injected fields: adapter, handler, presenter.
 */
public final class KeyboardFragment_MembersInjector implements MembersInjector<KeyboardFragment> {
  private final Provider<KeyboardAdapter> adapterProvider;

  private final Provider<Handler> helpHandlerProvider;

  private final Provider<KeyboardPresenter> presenterProvider;

  public KeyboardFragment_MembersInjector(Provider<KeyboardAdapter> adapterProvider,
      Provider<Handler> helpHandlerProvider, Provider<KeyboardPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.helpHandlerProvider = helpHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KeyboardFragment> create(Provider<KeyboardAdapter> adapterProvider,
      Provider<Handler> helpHandlerProvider, Provider<KeyboardPresenter> presenterProvider) {
    return new KeyboardFragment_MembersInjector(adapterProvider, helpHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KeyboardFragment instance) {
    // New objects are made in the order of these calls; a get() that throws leaves the later
    // fields as they were.
    injectAdapter(instance, adapterProvider.get());
    injectHelpHandler(instance, helpHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(KeyboardFragment instance, KeyboardAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The fragment later hands the handler set here to HelpTimer for its ticks.
   */
  public static void injectHelpHandler(KeyboardFragment instance, Handler helpHandler) {
    instance.helpHandler = helpHandler;
  }

  public static void injectPresenter(KeyboardFragment instance, KeyboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
