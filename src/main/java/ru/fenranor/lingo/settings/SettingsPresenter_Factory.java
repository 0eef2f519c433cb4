/*
 * Creates a new SettingsPresenter from the SettingsUseCase its provider returns. newInstance lets
 * a component that already holds a use case build the presenter without this factory.
 */
package ru.fenranor.lingo.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds SettingsPresenter from providers asked on every get call; caches nothing. */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public SettingsPresenter_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The provider is asked on every call, so an unscoped SettingsUseCase binding gives each
    // presenter its own use case.
    return newInstance(settingsUseCaseProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new SettingsPresenter_Factory(settingsUseCaseProvider);
  }

  public static SettingsPresenter newInstance(SettingsUseCase settingsUseCase) {
    return new SettingsPresenter(settingsUseCase);
  }
}
