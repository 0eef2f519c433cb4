/*
 * The Dagger members injector for BaseActivity. injectMembers asks the provider for a Settings and
 * writes it into the protected settings field, which BaseActivity fills through its inject step
 * before super.onCreate.
 */
package ru.fenranor.lingo.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.Settings;

/**
 * Sets BaseActivity's injected field; each subclass's injector calls injectSettings first.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Settings> settingsProvider;

  public BaseActivity_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Settings> settingsProvider) {
    return new BaseActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again at every injection; whether each activity gets the same Settings
    // depends on the component's binding.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(BaseActivity instance, Settings settings) {
    instance.settings = settings;
  }
}
