/*
 * Creates OnBoardingEmailSignUpPresenter instances. get asks the use-case provider for a value on
 * each call and passes it to newInstance, which calls the @Inject constructor. create builds the
 * factory from a provider. newInstance builds a presenter from a use case already in hand, with no
 * providers involved.
 */
package ru.fenranor.lingo.onboarding_email_sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_up.EMailSignUpUseCase;

/** Builds OnBoardingEmailSignUpPresenter from providers asked on every get call; caches nothing. */
public final class OnBoardingEmailSignUpPresenter_Factory implements Factory<OnBoardingEmailSignUpPresenter> {
  private final Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider;

  public OnBoardingEmailSignUpPresenter_Factory(Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider) {
    this.eMailSignUpUseCaseProvider = eMailSignUpUseCaseProvider;
  }

  @Override
  public OnBoardingEmailSignUpPresenter get() {
    return newInstance(eMailSignUpUseCaseProvider.get());
  }

  public static OnBoardingEmailSignUpPresenter_Factory create(Provider<EMailSignUpUseCase> eMailSignUpUseCaseProvider) {
    return new OnBoardingEmailSignUpPresenter_Factory(eMailSignUpUseCaseProvider);
  }

  public static OnBoardingEmailSignUpPresenter newInstance(EMailSignUpUseCase eMailSignUpUseCase) {
    return new OnBoardingEmailSignUpPresenter(eMailSignUpUseCase);
  }
}
