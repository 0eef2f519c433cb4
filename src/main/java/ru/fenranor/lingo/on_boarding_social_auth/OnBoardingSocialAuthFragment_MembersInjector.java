/*
 * Injects OnBoardingSocialAuthFragment. injectMembers asks the presenter provider once and writes
 * the result into the fragment's presenter field.
 */
package ru.fenranor.lingo.on_boarding_social_auth;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the injected fields, each asked of its provider at injection time. */
public final class OnBoardingSocialAuthFragment_MembersInjector implements MembersInjector<OnBoardingSocialAuthFragment> {
  private final Provider<OnBoardingSocialAuthPresenter> presenterProvider;

  public OnBoardingSocialAuthFragment_MembersInjector(Provider<OnBoardingSocialAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingSocialAuthFragment> create(Provider<OnBoardingSocialAuthPresenter> presenterProvider) {
    return new OnBoardingSocialAuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingSocialAuthFragment instance) {
    // The presenter class is ViewScope, so inside a ViewScope component repeated injections
    // receive the same presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingSocialAuthFragment instance, OnBoardingSocialAuthPresenter presenter) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
