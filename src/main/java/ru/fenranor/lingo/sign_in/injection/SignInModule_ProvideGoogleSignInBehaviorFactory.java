/*
 * Supplies the Google SignInBehavior binding from SignInModule. The constructor and create only
 * store the module, and get delegates to the static provideGoogleSignInBehavior, which runs the
 * module method and checks what it returns.
 */
package ru.fenranor.lingo.sign_in.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SignInModule_ProvideGoogleSignInBehaviorFactory implements Factory<SignInBehavior> {
  private final SignInModule module;

  public SignInModule_ProvideGoogleSignInBehaviorFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInBehavior get() {
    return provideGoogleSignInBehavior(module);
  }

  public static SignInModule_ProvideGoogleSignInBehaviorFactory create(SignInModule module) {
    return new SignInModule_ProvideGoogleSignInBehaviorFactory(module);
  }

  public static SignInBehavior provideGoogleSignInBehavior(SignInModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // no caller ever receives null from get.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInBehavior());
  }
}
