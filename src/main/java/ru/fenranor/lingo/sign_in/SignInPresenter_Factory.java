/*
 * Builds a new SignInPresenter on every get from the use cases its three providers return, in
 * constructor order: social, e-mail, restore. create keeps the providers, and newInstance lets a
 * component that already holds the use cases skip this factory.
 */
package ru.fenranor.lingo.sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.usecase.EMailSignInUseCase;
import ru.fenranor.lingo.sign_in.usecase.RestorePasswordUseCase;
import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase;

/** Builds SignInPresenter from providers asked on every get call; caches nothing. */
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SocialSignInUseCase> socialSignInUseCaseProvider;
  private final Provider<EMailSignInUseCase> eMailSignInUseCaseProvider;
  /**
   * Providers are kept unresolved, so no use case is created until get runs.
   */
  private final Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  public SignInPresenter_Factory(
      Provider<SocialSignInUseCase> socialSignInUseCaseProvider,
      Provider<EMailSignInUseCase> eMailSignInUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider) {
    this.socialSignInUseCaseProvider = socialSignInUseCaseProvider;
    this.eMailSignInUseCaseProvider = eMailSignInUseCaseProvider;
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
  }

  @Override
  public SignInPresenter get() {
    // Each provider is asked once per presenter, in the constructor's order, so an unscoped use
    // case is new for each presenter.
    return newInstance(
      socialSignInUseCaseProvider.get(),
      eMailSignInUseCaseProvider.get(),
      restorePasswordUseCaseProvider.get());
  }

  public static SignInPresenter_Factory create(
      Provider<SocialSignInUseCase> socialSignInUseCaseProvider,
      Provider<EMailSignInUseCase> eMailSignInUseCaseProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider) {
    return new SignInPresenter_Factory(
      socialSignInUseCaseProvider,
      eMailSignInUseCaseProvider,
      restorePasswordUseCaseProvider);
  }

  public static SignInPresenter newInstance(
      SocialSignInUseCase socialSignInUseCase,
      EMailSignInUseCase eMailSignInUseCase,
      RestorePasswordUseCase restorePasswordUseCase) {
    // Passes the use cases in SignInPresenter's constructor order; a change there must be matched
    // here and in get.
    return new SignInPresenter(socialSignInUseCase, eMailSignInUseCase, restorePasswordUseCase);
  }
}
