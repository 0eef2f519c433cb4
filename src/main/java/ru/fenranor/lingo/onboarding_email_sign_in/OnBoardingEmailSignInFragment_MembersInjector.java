/*
 * Sets the sign-in fragment's presenter field. injectMembers asks the provider for a presenter
 * once per call and passes it to injectPresenter, which writes it straight into the field.
 * injectPresenter alone serves callers that already hold a presenter.
 */
package ru.fenranor.lingo.onboarding_email_sign_in;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingEmailSignInFragment_MembersInjector implements MembersInjector<OnBoardingEmailSignInFragment> {
  private final Provider<OnBoardingEmailSignInPresenter> presenterProvider;

  public OnBoardingEmailSignInFragment_MembersInjector(Provider<OnBoardingEmailSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingEmailSignInFragment> create(Provider<OnBoardingEmailSignInPresenter> presenterProvider) {
    return new OnBoardingEmailSignInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingEmailSignInFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingEmailSignInFragment instance, OnBoardingEmailSignInPresenter presenter) {
    // This direct write needs the lateinit field to stay non-private.
    instance.presenter = presenter;
  }
}
