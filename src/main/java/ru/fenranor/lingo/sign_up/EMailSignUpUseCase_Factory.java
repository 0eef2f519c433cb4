/*
 * Dagger factory that builds an EMailSignUpUseCase from four providers. get pulls one value from
 * each provider, in constructor order, and hands them to newInstance, which calls the constructor
 * directly. create only wraps the providers in a new factory. Whether two use cases share a
 * dependency depends entirely on the providers passed in.
 */
package ru.fenranor.lingo.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.usecase.OnCreateUserSuccessUseCase;
import ru.fenranor.lingo.sign_up.source.CreateEMailUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/** Builds EMailSignUpUseCase from providers asked on every get call; caches nothing. */
public final class EMailSignUpUseCase_Factory implements Factory<EMailSignUpUseCase> {
  /**
   * Kept unresolved and read only in get, so no dependency is built before the use case itself is.
   */
  private final Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;
  private final Provider<CreateEMailUserSource> createEMailUserSourceProvider;
  private final Provider<KeySource> keySourceProvider;
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;

  public EMailSignUpUseCase_Factory(
      Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider,
      Provider<CreateEMailUserSource> createEMailUserSourceProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    this.onCreateUserSuccessUseCaseProvider = onCreateUserSuccessUseCaseProvider;
    this.createEMailUserSourceProvider = createEMailUserSourceProvider;
    this.keySourceProvider = keySourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
  }

  @Override
  public EMailSignUpUseCase get() {
    // Argument order must match the EMailSignUpUseCase constructor: success use case, e-mail user
    // source, key source, then UI language source. If a provider throws, the build stops before
    // the constructor runs.
    return newInstance(
      onCreateUserSuccessUseCaseProvider.get(),
      createEMailUserSourceProvider.get(),
      keySourceProvider.get(),
      preferencesUILanguageSourceProvider.get());
  }

  /**
   * Static entry point for the component; it has the same effect as calling the constructor.
   */
  public static EMailSignUpUseCase_Factory create(
      Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider,
      Provider<CreateEMailUserSource> createEMailUserSourceProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider) {
    return new EMailSignUpUseCase_Factory(
      onCreateUserSuccessUseCaseProvider,
      createEMailUserSourceProvider,
      keySourceProvider,
      preferencesUILanguageSourceProvider);
  }

  /**
   * Builds the use case from ready-made dependencies without going through any provider.
   */
  public static EMailSignUpUseCase newInstance(
      OnCreateUserSuccessUseCase onCreateUserSuccessUseCase,
      CreateEMailUserSource createEMailUserSource,
      KeySource keySource,
      PreferencesUILanguageSource preferencesUILanguageSource) {
    return new EMailSignUpUseCase(
      onCreateUserSuccessUseCase,
      createEMailUserSource,
      keySource,
      preferencesUILanguageSource);
  }
}
