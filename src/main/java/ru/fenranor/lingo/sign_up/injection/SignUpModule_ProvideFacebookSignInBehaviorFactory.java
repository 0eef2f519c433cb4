/*
 * Dagger factory that wraps SignUpModule.provideFacebookSignInBehavior. get passes the stored
 * module to the static helper, and the helper rejects a null result.
 */
package ru.fenranor.lingo.sign_up.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SignUpModule_ProvideFacebookSignInBehaviorFactory implements Factory<SignInBehavior> {
  private final SignUpModule module;

  public SignUpModule_ProvideFacebookSignInBehaviorFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignInBehavior get() {
    return provideFacebookSignInBehavior(module);
  }

  public static SignUpModule_ProvideFacebookSignInBehaviorFactory create(SignUpModule module) {
    return new SignUpModule_ProvideFacebookSignInBehaviorFactory(module);
  }

  public static SignInBehavior provideFacebookSignInBehavior(SignUpModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // behavior is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookSignInBehavior());
  }
}
