/*
 * Injects SettingsActivity's fields: the Settings held by BaseActivity and the screen's
 * SettingsPresenter. Each value is taken from its provider when injectMembers runs.
 */
package ru.fenranor.lingo.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;

/** Fills the injected fields: BaseActivity's first, then the ones declared here. */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Settings> settingsProvider;
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<Settings> settingsProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited Settings field is filled through BaseActivity's own injector, before the
    // presenter is set.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    // Assigns the field directly, so presenter must stay a non-private field of SettingsActivity
    // that this package can reach.
    instance.presenter = presenter;
  }
}
