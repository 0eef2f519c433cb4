/*
 * Builds OnBoardingDictionaryUseCase objects from seven data sources that it holds as providers.
 * Neither create() nor the public constructor calls any provider; they only store them. Each get()
 * asks every provider for a value and passes the results to newInstance, which calls the use-case
 * constructor directly. A caller can therefore wire this factory into a graph before any source
 * object exists.
 */
package ru.fenranor.lingo.on_boarding_dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.on_boarding_dictionary.source.OnBoardingDictionarySource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.LanguageTitlesSource;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;

public final class OnBoardingDictionaryUseCase_Factory implements Factory<OnBoardingDictionaryUseCase> {
  /**
   * All seven provider fields are final and are read only in get(), so the dependencies a factory
   * delivers are fixed once it is built.
   */
  private final Provider<OnBoardingDictionarySource> onBoardingDictionarySourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<DBUserSource> dbUserSourceProvider;

  private final Provider<ControllerUserSource> controllerUserSourceProvider;

  private final Provider<LanguageTitlesSource> languageTitlesSourceProvider;

  private final Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  /**
   * Stores the providers without calling them, so a null provider is not detected here; it fails
   * with a NullPointerException only when get() dereferences it.
   */
  public OnBoardingDictionaryUseCase_Factory(
      Provider<OnBoardingDictionarySource> onBoardingDictionarySourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider,
      Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    this.onBoardingDictionarySourceProvider = onBoardingDictionarySourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.dbUserSourceProvider = dbUserSourceProvider;
    this.controllerUserSourceProvider = controllerUserSourceProvider;
    this.languageTitlesSourceProvider = languageTitlesSourceProvider;
    this.dbLanguagesSourceProvider = dbLanguagesSourceProvider;
  }

  @Override
  public OnBoardingDictionaryUseCase get() {
    // Each call asks every provider once and builds a new use case. Java evaluates arguments left
    // to right, so the providers run in constructor-parameter order, from the dictionary source
    // through to the DB languages source.
    return newInstance(onBoardingDictionarySourceProvider.get(), preferencesDictionaryLanguageSourceProvider.get(), gameUserSourceProvider.get(), dbUserSourceProvider.get(), controllerUserSourceProvider.get(), languageTitlesSourceProvider.get(), dbLanguagesSourceProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it behaves exactly like the public
   * constructor.
   */
  public static OnBoardingDictionaryUseCase_Factory create(
      Provider<OnBoardingDictionarySource> onBoardingDictionarySourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<GameUserSource> gameUserSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider,
      Provider<LanguageTitlesSource> languageTitlesSourceProvider,
      Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    return new OnBoardingDictionaryUseCase_Factory(onBoardingDictionarySourceProvider, preferencesDictionaryLanguageSourceProvider, gameUserSourceProvider, dbUserSourceProvider, controllerUserSourceProvider, languageTitlesSourceProvider, dbLanguagesSourceProvider);
  }

  /**
   * Skips the providers entirely: callers pass ready instances, which go straight to the
   * constructor in the same order, so a use case can be made outside any injection graph.
   */
  public static OnBoardingDictionaryUseCase newInstance(
      OnBoardingDictionarySource onBoardingDictionarySource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      GameUserSource gameUserSource, DBUserSource dbUserSource,
      ControllerUserSource controllerUserSource, LanguageTitlesSource languageTitlesSource,
      DBLanguagesSource dbLanguagesSource) {
    return new OnBoardingDictionaryUseCase(onBoardingDictionarySource, preferencesDictionaryLanguageSource, gameUserSource, dbUserSource, controllerUserSource, languageTitlesSource, dbLanguagesSource);
  }
}
