/*
 * Creates OnBoardingEmailSignInPresenter instances for injection. get asks each of the two
 * use-case providers for a value and passes both to newInstance, which calls the @Inject
 * constructor in the same argument order. create builds the factory from providers. newInstance
 * builds a presenter from use cases already in hand, with no providers involved. Keeping one
 * presenter per ViewScope component is left to whatever wraps this factory, since get builds a new
 * one every time.
 */
package ru.fenranor.lingo.onboarding_email_sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase;

/** Builds OnBoardingEmailSignInPresenter from providers asked on every get call; caches nothing. */
public final class OnBoardingEmailSignInPresenter_Factory implements Factory<OnBoardingEmailSignInPresenter> {
  private final Provider<EMailSignInUseCase> eMailSignInUseCaseProvider;
  private final Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  public OnBoardingEmailSignInPresenter_Factory(
      Provider<EMailSignInUseCase> eMailSignInUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider) {
    this.eMailSignInUseCaseProvider = eMailSignInUseCaseProvider;
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
  }

  @Override
  public OnBoardingEmailSignInPresenter get() {
    return newInstance(
      eMailSignInUseCaseProvider.get(),
      restorePasswordUseCaseProvider.get());
  }

  public static OnBoardingEmailSignInPresenter_Factory create(
      Provider<EMailSignInUseCase> eMailSignInUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider) {
    return new OnBoardingEmailSignInPresenter_Factory(eMailSignInUseCaseProvider, restorePasswordUseCaseProvider);
  }

  public static OnBoardingEmailSignInPresenter newInstance(
      EMailSignInUseCase eMailSignInUseCase,
      RestorePasswordUseCase restorePasswordUseCase) {
    return new OnBoardingEmailSignInPresenter(eMailSignInUseCase, restorePasswordUseCase);
  }
}
