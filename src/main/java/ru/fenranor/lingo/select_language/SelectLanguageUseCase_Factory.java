/*
 * Builds SelectLanguageUseCase objects from seven source dependencies, each held behind its own
 * Provider. The component in this document creates the factory through create() and later calls
 * get() when it needs a use case. At that point get() resolves all seven providers and hands the
 * results to newInstance, which passes them to the use case constructor. The argument order is the
 * same in the constructor, create(), get() and newInstance, and it must keep matching the use case
 * constructor.
 */
package ru.fenranor.lingo.select_language;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

public final class SelectLanguageUseCase_Factory implements Factory<SelectLanguageUseCase> {
  /**
   * The constructor sets each provider field once and never changes it. Only get() reads these
   * fields, so a provider stored as null surfaces as a NullPointerException on the first get(),
   * not at construction.
   */
  private final Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  private final Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource>
      preferencesDictionaryLanguageSourceProvider;

  private final Provider<LanguageTitlesSource> languageTitlesSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<DBUserSource> dbUserSourceProvider;

  private final Provider<ControllerUserSource> controllerUserSourceProvider;

  /**
   * Only stores the providers and resolves none of them, so no source object exists until get()
   * runs.
   */
  public SelectLanguageUseCase_Factory(
      Provider<DBLanguagesSource> dbLanguagesSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider) {
    this.dbLanguagesSourceProvider = dbLanguagesSourceProvider;
    this.preferencesUiLanguageSourceProvider = preferencesUiLanguageSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider =
        preferencesDictionaryLanguageSourceProvider;
    this.languageTitlesSourceProvider = languageTitlesSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.dbUserSourceProvider = dbUserSourceProvider;
    this.controllerUserSourceProvider = controllerUserSourceProvider;
  }

  @Override
  public SelectLanguageUseCase get() {
    // Java evaluates the arguments left to right, so the sources are requested in this order.
    // Whether each call returns a new or a shared object depends on the provider passed in; the
    // component here passes DoubleCheck-wrapped ones, so all use cases from one component share
    // the same sources. Every parameter has a distinct type, so swapping two positions shows up as
    // a compile error rather than a silent mix-up.
    return newInstance(
        dbLanguagesSourceProvider.get(),
        preferencesUiLanguageSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        languageTitlesSourceProvider.get(),
        gameUserSourceProvider.get(),
        dbUserSourceProvider.get(),
        controllerUserSourceProvider.get());
  }

  /**
   * Static entry point that the component calls once during setup. It behaves exactly like the
   * constructor.
   */
  public static SelectLanguageUseCase_Factory create(
      Provider<DBLanguagesSource> dbLanguagesSourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUiLanguageSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider) {
    return new SelectLanguageUseCase_Factory(
        dbLanguagesSourceProvider,
        preferencesUiLanguageSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        languageTitlesSourceProvider,
        gameUserSourceProvider,
        dbUserSourceProvider,
        controllerUserSourceProvider);
  }

  /**
   * Builds a use case directly from ready source objects, with no providers involved. get() also
   * routes through here, so both paths share one constructor call.
   */
  public static SelectLanguageUseCase newInstance(
      DBLanguagesSource dbLanguagesSource,
      PreferencesUILanguageSource preferencesUiLanguageSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      LanguageTitlesSource languageTitlesSource,
      GameUserSource gameUserSource,
      DBUserSource dbUserSource,
      ControllerUserSource controllerUserSource) {
    return new SelectLanguageUseCase(
        dbLanguagesSource,
        preferencesUiLanguageSource,
        preferencesDictionaryLanguageSource,
        languageTitlesSource,
        gameUserSource,
        dbUserSource,
        controllerUserSource);
  }
}
