/*
 * Dagger factory for ControllerLoginUseCase, which takes nine collaborators: GetDBUserUseCase, the
 * PremiumUserUseCase, the remote and local premium sources, preference sources for the user, the
 * sync time and the dictionary language, the ControllerUserSource and the ApplyDBSource. Dagger
 * hands in one provider per constructor argument, and create or the public constructor keeps them.
 * get resolves each provider and passes the values to newInstance, which calls the constructor.
 * All four parameter lists follow the ControllerLoginUseCase constructor order, so a change to
 * that constructor has to be repeated in each of them.
 */
package ru.fenranor.lingo.splash.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSource;
import ru.fenranor.lingo.common.usecase.PremiumUserUseCase;
import ru.fenranor.lingo.splash.source.ApplyDBSource;
import ru.fenranor.lingo.splash.source.ControllerUserSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;

/**
 * Builds ControllerLoginUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class ControllerLoginUseCase_Factory implements Factory<ControllerLoginUseCase> {
  /**
   * One field per ControllerLoginUseCase constructor parameter, in the same order; all are final
   * and set once by the constructor.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<PremiumUserUseCase> premiumUserUseCaseProvider;

  private final Provider<PremiumRemoteSource> premiumRemoteSourceProvider;

  private final Provider<PremiumLocalSource> premiumLocalSourceProvider;

  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  private final Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<ControllerUserSource> controllerUserSourceProvider;

  private final Provider<ApplyDBSource> applyDBSourceProvider;

  public ControllerLoginUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider,
      Provider<ApplyDBSource> applyDBSourceProvider) {
    // No argument is null-checked here, so a missing provider only shows up as a
    // NullPointerException when get first calls it.
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.premiumUserUseCaseProvider = premiumUserUseCaseProvider;
    this.premiumRemoteSourceProvider = premiumRemoteSourceProvider;
    this.premiumLocalSourceProvider = premiumLocalSourceProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.preferencesSyncTimeSourceProvider = preferencesSyncTimeSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.controllerUserSourceProvider = controllerUserSourceProvider;
    this.applyDBSourceProvider = applyDBSourceProvider;
  }

  @Override
  public ControllerLoginUseCase get() {
    // Java evaluates the arguments left to right, so the providers run in parameter order; if one
    // throws, the ones after it are not asked and no use case is built.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        premiumUserUseCaseProvider.get(),
        premiumRemoteSourceProvider.get(),
        premiumLocalSourceProvider.get(),
        preferencesUserSourceProvider.get(),
        preferencesSyncTimeSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        controllerUserSourceProvider.get(),
        applyDBSourceProvider.get());
  }

  public static ControllerLoginUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<PremiumUserUseCase> premiumUserUseCaseProvider,
      Provider<PremiumRemoteSource> premiumRemoteSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesSyncTimeSource> preferencesSyncTimeSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<ControllerUserSource> controllerUserSourceProvider,
      Provider<ApplyDBSource> applyDBSourceProvider) {
    // Same as calling the constructor, with no extra checks; it lets a component obtain the
    // factory through a static call.
    return new ControllerLoginUseCase_Factory(
        getDBUserUseCaseProvider,
        premiumUserUseCaseProvider,
        premiumRemoteSourceProvider,
        premiumLocalSourceProvider,
        preferencesUserSourceProvider,
        preferencesSyncTimeSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        controllerUserSourceProvider,
        applyDBSourceProvider);
  }

  public static ControllerLoginUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      PremiumUserUseCase premiumUserUseCase,
      PremiumRemoteSource premiumRemoteSource,
      PremiumLocalSource premiumLocalSource,
      PreferencesUserSource preferencesUserSource,
      PreferencesSyncTimeSource preferencesSyncTimeSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      ControllerUserSource controllerUserSource,
      ApplyDBSource applyDBSource) {
    // newInstance uses no providers, so code that already holds all nine objects can build the use
    // case without Dagger.
    return new ControllerLoginUseCase(
        getDBUserUseCase,
        premiumUserUseCase,
        premiumRemoteSource,
        premiumLocalSource,
        preferencesUserSource,
        preferencesSyncTimeSource,
        preferencesDictionaryLanguageSource,
        controllerUserSource,
        applyDBSource);
  }
}
