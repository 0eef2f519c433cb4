/*
 * Builds SettingsUseCase from five dependencies: the database-user use case, the reminder
 * preferences, the interface-language and dictionary-language preferences, and the language
 * titles. get() asks each provider once per call, in the constructor's parameter order.
 * newInstance passes the results to SettingsUseCase by position.
 */
package ru.fenranor.lingo.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.remind.source.PreferencesRemindSource;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/** Builds SettingsUseCase from providers asked on every get call; caches nothing. */
public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  /**
   * Providers rather than instances are held, so each get can receive a fresh or a scoped object,
   * as the component decides.
   */
  private final Provider<GetDBUserUseCase> dbUserUseCaseProvider;
  private final Provider<PreferencesRemindSource> preferencesRemindSourceProvider;
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;
  private final Provider<LanguageTitlesSource> languageTitlesSourceProvider;

  public SettingsUseCase_Factory(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider,
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider) {
    this.dbUserUseCaseProvider = dbUserUseCaseProvider;
    this.preferencesRemindSourceProvider = preferencesRemindSourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.languageTitlesSourceProvider = languageTitlesSourceProvider;
  }

  @Override
  public SettingsUseCase get() {
    // Providers are asked in parameter order, so a provider that throws stops the build before the
    // later ones are asked.
    return newInstance(
      dbUserUseCaseProvider.get(),
      preferencesRemindSourceProvider.get(),
      preferencesUILanguageSourceProvider.get(),
      preferencesDictionaryLanguageSourceProvider.get(),
      languageTitlesSourceProvider.get());
  }

  public static SettingsUseCase_Factory create(
      Provider<GetDBUserUseCase> dbUserUseCaseProvider,
      Provider<PreferencesRemindSource> preferencesRemindSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider) {
    // Keeps the providers as given; nothing is fetched until get is called.
    return new SettingsUseCase_Factory(
      dbUserUseCaseProvider,
      preferencesRemindSourceProvider,
      preferencesUILanguageSourceProvider,
      preferencesDictionaryLanguageSourceProvider,
      languageTitlesSourceProvider);
  }

  /**
   * Static, so a component that already holds the five instances can build the use case without
   * creating this factory.
   */
  public static SettingsUseCase newInstance(
      GetDBUserUseCase dbUserUseCase,
      PreferencesRemindSource preferencesRemindSource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      LanguageTitlesSource languageTitlesSource) {
    // Arguments are passed in SettingsUseCase's constructor order. A change to that constructor's
    // parameters must be matched here, in get and in create.
    return new SettingsUseCase(
      dbUserUseCase,
      preferencesRemindSource,
      preferencesUILanguageSource,
      preferencesDictionaryLanguageSource,
      languageTitlesSource);
  }
}
