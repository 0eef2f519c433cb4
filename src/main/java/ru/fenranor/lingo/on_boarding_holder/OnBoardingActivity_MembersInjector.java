/*
 * Injects OnBoardingActivity. The Settings field it inherits is set through
 * BaseActivity_MembersInjector, and the two SignInBehavior fields are set through the setters
 * below. Both behaviors have the same type, so only the google_sign_in and facebook_sign_in names
 * keep them apart, and those names must match the Named bindings in OnBoardingModule.
 */
package ru.fenranor.lingo.on_boarding_holder;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Fills the injected fields: BaseActivity's first, then the ones declared here. */
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<Settings> settingsProvider;
  /**
   * Has the same type as facebookBehaviorProvider; only the order of the arguments to create
   * decides which binding goes to which field, so swapping them would swap the two fields without
   * any type error.
   */
  private final Provider<SignInBehavior> googleBehaviorProvider;
  private final Provider<SignInBehavior> facebookBehaviorProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.googleBehaviorProvider = googleBehaviorProvider;
    this.facebookBehaviorProvider = facebookBehaviorProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<Settings> settingsProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    return new OnBoardingActivity_MembersInjector(settingsProvider, googleBehaviorProvider, facebookBehaviorProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Settings is set first, so it is already in place when the sign-in fields are assigned.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectGoogleBehavior(instance, googleBehaviorProvider.get());
    injectFacebookBehavior(instance, facebookBehaviorProvider.get());
  }

  /**
   * Mirrors the qualifier on the field, marking which named binding this setter takes.
   */
  @Named("google_sign_in")
  public static void injectGoogleBehavior(OnBoardingActivity instance, SignInBehavior googleBehavior) {
    instance.googleBehavior = googleBehavior;
  }

  @Named("facebook_sign_in")
  public static void injectFacebookBehavior(OnBoardingActivity instance, SignInBehavior facebookBehavior) {
    instance.facebookBehavior = facebookBehavior;
  }
}
