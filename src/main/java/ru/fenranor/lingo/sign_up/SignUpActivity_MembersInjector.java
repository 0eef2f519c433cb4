/*
 * Dagger members injector that fills SignUpActivity's lateinit fields from four providers.
 * injectMembers reads each provider once per call and writes the fields through static helpers,
 * which can also be called on their own. The Settings field belongs to BaseActivity and is set
 * through BaseActivity's own injector.
 */
package ru.fenranor.lingo.sign_up;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Fills the injected fields: BaseActivity's first, then the ones declared here. */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Two of these providers share the SignInBehavior type; only the component's choice of which
   * goes where keeps Google and Facebook apart.
   */
  private final Provider<Settings> settingsProvider;
  private final Provider<SignUpPresenter> presenterProvider;
  private final Provider<SignInBehavior> googleBehaviorProvider;
  private final Provider<SignInBehavior> facebookBehaviorProvider;

  public SignUpActivity_MembersInjector(
      Provider<Settings> settingsProvider,
      Provider<SignUpPresenter> presenterProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.googleBehaviorProvider = googleBehaviorProvider;
    this.facebookBehaviorProvider = facebookBehaviorProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<Settings> settingsProvider,
      Provider<SignUpPresenter> presenterProvider,
      Provider<SignInBehavior> googleBehaviorProvider,
      Provider<SignInBehavior> facebookBehaviorProvider) {
    return new SignUpActivity_MembersInjector(
      settingsProvider,
      presenterProvider,
      googleBehaviorProvider,
      facebookBehaviorProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Order follows the class hierarchy. If a provider throws, the later fields stay unset, and
    // reading them then throws UninitializedPropertyAccessException.
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGoogleBehavior(instance, googleBehaviorProvider.get());
    injectFacebookBehavior(instance, facebookBehaviorProvider.get());
  }

  public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
    // Writes the Kotlin lateinit property's backing field directly; it has the same visibility as
    // the property's setter.
    instance.presenter = presenter;
  }

  @Named("google_sign_in")
  public static void injectGoogleBehavior(SignUpActivity instance, SignInBehavior googleBehavior) {
    instance.googleBehavior = googleBehavior;
  }

  @Named("facebook_sign_in")
  public static void injectFacebookBehavior(SignUpActivity instance, SignInBehavior facebookBehavior) {
    instance.facebookBehavior = facebookBehavior;
  }
}
