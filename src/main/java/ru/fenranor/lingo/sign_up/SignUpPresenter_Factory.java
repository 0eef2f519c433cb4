/*
 * Dagger factory for SignUpPresenter. get reads the social sign-in and e-mail sign-up use cases
 * from their providers and calls newInstance, which runs the constructor; create wraps the two
 * providers. The presenter's ViewScope is applied by the component around this factory, not here.
 */
package ru.fenranor.lingo.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase;

/** Builds SignUpPresenter from providers asked on every get call; caches nothing. */
public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Read only in get, so neither use case is built before the presenter is.
   */
  private final Provider<SocialSignInUseCase> socialSignInUseCaseProvider;
  private final Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider;

  public SignUpPresenter_Factory(
      Provider<SocialSignInUseCase> socialSignInUseCaseProvider,
      Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider) {
    this.socialSignInUseCaseProvider = socialSignInUseCaseProvider;
    this.eMailSignUpUseCaseProvider = eMailSignUpUseCaseProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Argument order matches the constructor: the social use case first, then the e-mail one.
    return newInstance(socialSignInUseCaseProvider.get(), eMailSignUpUseCaseProvider.get());
  }

  public static SignUpPresenter_Factory create(
      Provider<SocialSignInUseCase> socialSignInUseCaseProvider,
      Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider) {
    return new SignUpPresenter_Factory(socialSignInUseCaseProvider, eMailSignUpUseCaseProvider);
  }

  public static SignUpPresenter newInstance(
      SocialSignInUseCase socialSignInUseCase,
      EMailSignUpUseCase eMailSignUpUseCase) {
    return new SignUpPresenter(socialSignInUseCase, eMailSignUpUseCase);
  }
}
