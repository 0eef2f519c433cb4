/*
 * Fills RadioDialog's adapter and presenter: injectMembers takes one value from each provider and
 * writes it with the matching static method, and either method can also be called alone.
 */
package ru.fenranor.lingo.radio_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.radio_dialog.adapter.RadioAdapter;

/**
 * Field injector for RadioDialog; the fields are assigned directly, so they must stay visible.
 */
public final class RadioDialog_MembersInjector implements MembersInjector<RadioDialog> {
  private final Provider<RadioAdapter> adapterProvider;

  private final Provider<RadioDialogPresenter> presenterProvider;

  public RadioDialog_MembersInjector(
      Provider<RadioAdapter> adapterProvider, Provider<RadioDialogPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioDialog> create(
      Provider<RadioAdapter> adapterProvider, Provider<RadioDialogPresenter> presenterProvider) {
    return new RadioDialog_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RadioDialog instance) {
    // Both fields must be set before onViewCreated, which uses the adapter and the presenter, so
    // injection has to run earlier in the fragment's life.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(RadioDialog instance, RadioAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(RadioDialog instance, RadioDialogPresenter presenter) {
    // Replaces any presenter already held, without detaching it from the dialog.
    instance.presenter = presenter;
  }
}
