/*
 * Dagger factory for GetDBUserUseCase, which is built from three parts: the PreferencesUserSource
 * and PreferencesDictionaryLanguageSource of the splash package and the DBUserSource of the
 * sign_in package. get resolves the three providers in that order and passes the results to
 * newInstance, which calls the constructor in the same order.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;

/**
 * Builds GetDBUserUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class GetDBUserUseCase_Factory implements Factory<GetDBUserUseCase> {
  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  /**
   * DBUserSource lives in the sign_in package, so any component that uses this factory has to
   * offer that binding as well.
   */
  private final Provider<DBUserSource> dbUserSourceProvider;

  public GetDBUserUseCase_Factory(
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider) {
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.dbUserSourceProvider = dbUserSourceProvider;
  }

  @Override
  public GetDBUserUseCase get() {
    // Whatever each provider returns is passed on as is; this factory adds no null check of its
    // own.
    return newInstance(
        preferencesUserSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        dbUserSourceProvider.get());
  }

  public static GetDBUserUseCase_Factory create(
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<DBUserSource> dbUserSourceProvider) {
    return new GetDBUserUseCase_Factory(
        preferencesUserSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        dbUserSourceProvider);
  }

  /**
   * Plain static builder that bypasses the providers, for callers that already hold the three
   * sources.
   */
  public static GetDBUserUseCase newInstance(
      PreferencesUserSource preferencesUserSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      DBUserSource dbUserSource) {
    return new GetDBUserUseCase(
        preferencesUserSource,
        preferencesDictionaryLanguageSource,
        dbUserSource);
  }
}
