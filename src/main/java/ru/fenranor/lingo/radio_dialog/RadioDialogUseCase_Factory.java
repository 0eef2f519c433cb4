/*
 * Connects RadioDialogUseCase to dependency injection. A factory instance keeps providers for the
 * remote radio list source and the dictionary and interface language sources. get resolves all
 * three and passes them to newInstance, which calls the constructor in the order remote source,
 * dictionary language, interface language, and the static create builds a factory from the three
 * providers.
 */
package ru.fenranor.lingo.radio_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.radio_dialog.source.RadioListRemoteSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/**
 * Builds RadioDialogUseCase from its three source providers, asked only when get is called.
 */
public final class RadioDialogUseCase_Factory implements Factory<RadioDialogUseCase> {
  private final Provider<RadioListRemoteSource> radioListRemoteSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  public RadioDialogUseCase_Factory(
      Provider<RadioListRemoteSource> radioListRemoteSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    this.radioListRemoteSourceProvider = radioListRemoteSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
  }

  @Override
  public RadioDialogUseCase get() {
    // The providers are read in constructor order each time get runs, and nothing is kept between
    // calls, so two calls give two use cases, which share sources only if the providers return the
    // same ones.
    return newInstance(
        radioListRemoteSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesUILanguageSourceProvider.get());
  }

  public static RadioDialogUseCase_Factory create(
      Provider<RadioListRemoteSource> radioListRemoteSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    // create reads none of the providers, so no source is requested before get is called.
    return new RadioDialogUseCase_Factory(
        radioListRemoteSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesUILanguageSourceProvider);
  }

  /**
   * Callers that already hold the three sources can call this to bypass the providers.
   */
  public static RadioDialogUseCase newInstance(
      RadioListRemoteSource radioListRemoteSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesUILanguageSource preferencesUILanguageSource) {
    return new RadioDialogUseCase(
        radioListRemoteSource, preferencesDictionaryLanguageSource, preferencesUILanguageSource);
  }
}
