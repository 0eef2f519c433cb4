/*
 * Supplies OnBoardingSocialAuthPresenter. get resolves the sign-in use case provider and passes
 * the result to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package ru.fenranor.lingo.on_boarding_social_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.sign_in.usecase.SocialSignInUseCase;

/** Builds OnBoardingSocialAuthPresenter from providers asked on every get call; caches nothing. */
public final class OnBoardingSocialAuthPresenter_Factory implements Factory<OnBoardingSocialAuthPresenter> {
  private final Provider<SocialSignInUseCase> socialSignInUseCaseProvider;

  public OnBoardingSocialAuthPresenter_Factory(Provider<SocialSignInUseCase> socialSignInUseCaseProvider) {
    this.socialSignInUseCaseProvider = socialSignInUseCaseProvider;
  }

  @Override
  public OnBoardingSocialAuthPresenter get() {
    // The presenter's ViewScope is not applied here, so sharing one presenter per component
    // depends on a scope cache around this factory.
    return newInstance(socialSignInUseCaseProvider.get());
  }

  public static OnBoardingSocialAuthPresenter_Factory create(Provider<SocialSignInUseCase> socialSignInUseCaseProvider) {
    return new OnBoardingSocialAuthPresenter_Factory(socialSignInUseCaseProvider);
  }

  public static OnBoardingSocialAuthPresenter newInstance(SocialSignInUseCase socialSignInUseCase) {
    return new OnBoardingSocialAuthPresenter(socialSignInUseCase);
  }
}
