/*
 * Builds OnCreateUserSuccessUseCase for Dagger from providers of ControllerLoginUseCase,
 * DBUserSource, PreferencesUserSource and PreferencesDictionaryLanguageSource. The providers are
 * stored unresolved. get asks all four once, in field order, and passes the values to newInstance,
 * which calls the constructor with them in the same order. OnLoginUserSuccessUseCase_Factory takes
 * the same four providers and differs only in the class it builds.
 */
package ru.fenranor.lingo.sign_in.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase;

/** Builds OnCreateUserSuccessUseCase from providers asked on every get call; caches nothing. */
public final class OnCreateUserSuccessUseCase_Factory implements Factory<OnCreateUserSuccessUseCase> {
  private final Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider;
  private final Provider<DBUserSource> dBUserSourceProvider;
  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;
  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  public OnCreateUserSuccessUseCase_Factory(
      Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider,
      Provider<DBUserSource> dBUserSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    this.controllerLoginUseCaseProvider = controllerLoginUseCaseProvider;
    this.dBUserSourceProvider = dBUserSourceProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
  }

  @Override
  public OnCreateUserSuccessUseCase get() {
    // Every call returns a new OnCreateUserSuccessUseCase. The four provider calls happen before
    // the constructor, so a throwing provider leaves nothing built.
    return newInstance(
      controllerLoginUseCaseProvider.get(),
      dBUserSourceProvider.get(),
      preferencesUserSourceProvider.get(),
      preferencesDictionaryLanguageSourceProvider.get());
  }

  public static OnCreateUserSuccessUseCase_Factory create(
      Provider<ControllerLoginUseCase> controllerLoginUseCaseProvider,
      Provider<DBUserSource> dBUserSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider) {
    return new OnCreateUserSuccessUseCase_Factory(
      controllerLoginUseCaseProvider,
      dBUserSourceProvider,
      preferencesUserSourceProvider,
      preferencesDictionaryLanguageSourceProvider);
  }

  /**
   * This method is static, so a caller holding the four dependencies can build one without
   * providers.
   */
  public static OnCreateUserSuccessUseCase newInstance(
      ControllerLoginUseCase controllerLoginUseCase,
      DBUserSource dBUserSource,
      PreferencesUserSource preferencesUserSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource) {
    return new OnCreateUserSuccessUseCase(
      controllerLoginUseCase,
      dBUserSource,
      preferencesUserSource,
      preferencesDictionaryLanguageSource);
  }
}
