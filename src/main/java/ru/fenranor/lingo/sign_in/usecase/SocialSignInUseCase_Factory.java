/*
 * Builds SocialSignInUseCase for Dagger from eight providers: the login and create success use
 * cases, the key pair source, the UI language and social network preference sources, the social
 * e-mail source, and the social create and login sources. The providers are kept unresolved. get
 * asks each one once, in field order, and hands the values to newInstance, the only place the
 * constructor is called. A new SocialSignInUseCase comes out of each get.
 */
package ru.fenranor.lingo.sign_in.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.source.CreateSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.KeySource;
import ru.fenranor.lingo.sign_in.source.LoginSocialNetworkUserSource;
import ru.fenranor.lingo.sign_in.source.UserEMailSocialSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;

/** Builds SocialSignInUseCase from providers asked on every get call; caches nothing. */
public final class SocialSignInUseCase_Factory implements Factory<SocialSignInUseCase> {
  /**
   * Both success use case providers are asked on each get. If they are the unscoped
   * OnLoginUserSuccessUseCase_Factory and OnCreateUserSuccessUseCase_Factory, one get here builds
   * two new success use cases, each asking its own four providers.
   */
  private final Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider;
  private final Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider;
  private final Provider<KeySource> keySourceProvider;
  private final Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider;
  private final Provider<UserEMailSocialSource> userEMailSocialSourceProvider;
  /**
   * CreateSocialNetworkUserSource and LoginSocialNetworkUserSource both wrap LoginService in their
   * modules and take the same five kinds of argument, so the use case receives two distinct
   * objects over the same service type.
   */
  private final Provider<CreateSocialNetworkUserSource> createSocialNetworkUserSourceProvider;
  private final Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider;
  private final Provider<LoginSocialNetworkUserSource> loginSocialNetworkUserSourceProvider;

  public SocialSignInUseCase_Factory(
      Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider,
      Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<UserEMailSocialSource> userEMailSocialSourceProvider,
      Provider<CreateSocialNetworkUserSource> createSocialNetworkUserSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider,
      Provider<LoginSocialNetworkUserSource> loginSocialNetworkUserSourceProvider) {
    this.onLoginUserSuccessUseCaseProvider = onLoginUserSuccessUseCaseProvider;
    this.onCreateUserSuccessUseCaseProvider = onCreateUserSuccessUseCaseProvider;
    this.keySourceProvider = keySourceProvider;
    this.preferencesUILanguageSourceProvider = preferencesUILanguageSourceProvider;
    this.userEMailSocialSourceProvider = userEMailSocialSourceProvider;
    this.createSocialNetworkUserSourceProvider = createSocialNetworkUserSourceProvider;
    this.preferencesSocialNetworkSourceProvider = preferencesSocialNetworkSourceProvider;
    this.loginSocialNetworkUserSourceProvider = loginSocialNetworkUserSourceProvider;
  }

  @Override
  public SocialSignInUseCase get() {
    // The eight gets run before the constructor; an exception from any of them leaves get before
    // any use case is built.
    return newInstance(
      onLoginUserSuccessUseCaseProvider.get(),
      onCreateUserSuccessUseCaseProvider.get(),
      keySourceProvider.get(),
      preferencesUILanguageSourceProvider.get(),
      userEMailSocialSourceProvider.get(),
      createSocialNetworkUserSourceProvider.get(),
      preferencesSocialNetworkSourceProvider.get(),
      loginSocialNetworkUserSourceProvider.get());
  }

  public static SocialSignInUseCase_Factory create(
      Provider<OnLoginUserSuccessUseCase> onLoginUserSuccessUseCaseProvider,
      Provider<OnCreateUserSuccessUseCase> onCreateUserSuccessUseCaseProvider,
      Provider<KeySource> keySourceProvider,
      Provider<PreferencesUILanguageSource> preferencesUILanguageSourceProvider,
      Provider<UserEMailSocialSource> userEMailSocialSourceProvider,
      Provider<CreateSocialNetworkUserSource> createSocialNetworkUserSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider,
      Provider<LoginSocialNetworkUserSource> loginSocialNetworkUserSourceProvider) {
    return new SocialSignInUseCase_Factory(
      onLoginUserSuccessUseCaseProvider,
      onCreateUserSuccessUseCaseProvider,
      keySourceProvider,
      preferencesUILanguageSourceProvider,
      userEMailSocialSourceProvider,
      createSocialNetworkUserSourceProvider,
      preferencesSocialNetworkSourceProvider,
      loginSocialNetworkUserSourceProvider);
  }

  /**
   * The parameter order here must follow SocialSignInUseCase's constructor. The two success use
   * cases and the two social sources have different types, so a swap fails to compile instead of
   * misbinding.
   */
  public static SocialSignInUseCase newInstance(
      OnLoginUserSuccessUseCase onLoginUserSuccessUseCase,
      OnCreateUserSuccessUseCase onCreateUserSuccessUseCase,
      KeySource keySource,
      PreferencesUILanguageSource preferencesUILanguageSource,
      UserEMailSocialSource userEMailSocialSource,
      CreateSocialNetworkUserSource createSocialNetworkUserSource,
      PreferencesSocialNetworkSource preferencesSocialNetworkSource,
      LoginSocialNetworkUserSource loginSocialNetworkUserSource) {
    return new SocialSignInUseCase(
      onLoginUserSuccessUseCase,
      onCreateUserSuccessUseCase,
      keySource,
      preferencesUILanguageSource,
      userEMailSocialSource,
      createSocialNetworkUserSource,
      preferencesSocialNetworkSource,
      loginSocialNetworkUserSource);
  }
}
