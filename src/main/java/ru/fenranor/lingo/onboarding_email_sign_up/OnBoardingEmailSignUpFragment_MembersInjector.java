/*
 * Sets the sign-up fragment's presenter field. injectMembers asks the provider for a presenter on
 * each call and hands it to injectPresenter, which writes it straight into the field.
 * injectPresenter alone serves callers that already hold a presenter.
 */
package ru.fenranor.lingo.onboarding_email_sign_up;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingEmailSignUpFragment_MembersInjector implements MembersInjector<OnBoardingEmailSignUpFragment> {
  private final Provider<OnBoardingEmailSignUpPresenter> presenterProvider;

  public OnBoardingEmailSignUpFragment_MembersInjector(Provider<OnBoardingEmailSignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingEmailSignUpFragment> create(Provider<OnBoardingEmailSignUpPresenter> presenterProvider) {
    return new OnBoardingEmailSignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingEmailSignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingEmailSignUpFragment instance, OnBoardingEmailSignUpPresenter presenter) {
    // This write needs the lateinit field to keep non-private visibility.
    instance.presenter = presenter;
  }
}
