/*
 * Builds EMailSignInUseCase for Dagger from five providers: a success use case, the key pair
 * source, the UI language and social network preference sources, and the e-mail login source. The
 * constructor and create only store the providers, so nothing is resolved until get. get asks each
 * provider once, in field order, and passes the values to newInstance. newInstance is the single
 * place the constructor is called, so its argument order must follow EMailSignInUseCase's
 * parameter order.
 */
package ru.fenranor.lingo.sign_in.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.LoginEMailUserSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/** Builds EMailSignInUseCase from providers asked on every get call; caches nothing. */
public final class EMailSignInUseCase_Factory implements Factory<EMailSignInUseCase> {
  private final Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;
  private final Provider<KeySource> keySourceProvider;
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;
  private final Provider<LoginEMailUserSource> loginEMailUserSourceProvider;
  private final Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider;

  public EMailSignInUseCase_Factory(
      Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<LoginEMailUserSource> loginEMailUserSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider) {
    this.onLoginUserSuccessUseCaseProvider = onLoginUserSuccessUseCaseProvider;
    this.keySourceProvider = keySourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.loginEMailUserSourceProvider = loginEMailUserSourceProvider;
    this.preferencesSocialNetworkSourceProvider = preferencesSocialNetworkSourceProvider;
  }

  @Override
  public EMailSignInUseCase get() {
    // If a provider throws, the exception leaves get before the constructor runs, so no half-built
    // use case exists.
    return newInstance(
      onLoginUserSuccessUseCaseProvider.get(),
      keySourceProvider.get(),
      preferencesUILanguageSourceProvider.get(),
      loginEMailUserSourceProvider.get(),
      preferencesSocialNetworkSourceProvider.get());
  }

  public static EMailSignInUseCase_Factory create(
      Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<LoginEMailUserSource> loginEMailUserSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider) {
    return new EMailSignInUseCase_Factory(
      onLoginUserSuccessUseCaseProvider,
      keySourceProvider,
      preferencesUILanguageSourceProvider,
      loginEMailUserSourceProvider,
      preferencesSocialNetworkSourceProvider);
  }

  /**
   * This method is static, so a caller that already holds the five dependencies can build the use
   * case without any providers.
   */
  public static EMailSignInUseCase newInstance(
      OnLoginUserSuccessUseCase onLoginUserSuccessUseCase,
      KeySource keySource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      LoginEMailUserSource loginEMailUserSource,
      PreferencesSocialNetworkSource preferencesSocialNetworkSource) {
    return new EMailSignInUseCase(
      onLoginUserSuccessUseCase,
      keySource,
      preferencesUILanguageSource,
      loginEMailUserSource,
      preferencesSocialNetworkSource);
  }
}
