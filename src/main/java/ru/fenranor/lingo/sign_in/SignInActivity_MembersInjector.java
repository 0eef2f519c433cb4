/*
 * Each of the four providers is asked once per injectMembers call. The static inject methods
 * assign the activity's fields directly, so those fields must stay visible to this package.
 */
package ru.fenranor.lingo.sign_in;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Fills the injected fields: BaseActivity's first, then the ones declared here. */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Settings> settingsProvider;
  private final Provider<SignInPresenter> presenterProvider;
  /**
   * Both behavior providers have the type SignInBehavior. Only their position in the constructor
   * and in create tells Google from Facebook, so swapped arguments would still compile and wire
   * the wrong network to each button.
   */
  private final Provider<SignInBehavior> googleBehaviorProvider;
  private final Provider<SignInBehavior> facebookBehaviorProvider;

  public SignInActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<SignInPresenter> presenterProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.googleBehaviorProvider = googleBehaviorProvider;
    this.facebookBehaviorProvider = facebookBehaviorProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<Settings> settingsProvider,
      Provider<SignInPresenter> presenterProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    return new SignInActivity_MembersInjector(
      settingsProvider,
      presenterProvider,
      googleBehaviorProvider,
      facebookBehaviorProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Settings goes through BaseActivity's injector, so the inherited field is set as it is for
    // the base class.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGoogleBehavior(instance, googleBehaviorProvider.get());
    injectFacebookBehavior(instance, facebookBehaviorProvider.get());
  }

  public static void injectPresenter(SignInActivity instance, SignInPresenter presenter) {
    // Assigned even if a presenter is already set, so calling injectMembers twice replaces it.
    instance.presenter = presenter;
  }

  @Named("google_sign_in")
  public static void injectGoogleBehavior(SignInActivity instance, SignInBehavior googleBehavior) {
    instance.googleBehavior = googleBehavior;
  }

  /**
   * Paired with SignInModule's facebook_sign_in provider.
   */
  @Named("facebook_sign_in")
  public static void injectFacebookBehavior(SignInActivity instance, SignInBehavior facebookBehavior) {
    instance.facebookBehavior = facebookBehavior;
  }
}
