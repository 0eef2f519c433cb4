/*
 * Supplies the Facebook SignInBehavior binding from SignInModule. The constructor and create only
 * keep the module, and get goes through the static provideFacebookSignInBehavior, which calls the
 * module method and checks its result.
 */
package ru.fenranor.lingo.sign_in.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class SignInModule_ProvideFacebookSignInBehaviorFactory implements Factory<SignInBehavior> {
  private final SignInModule module;

  public SignInModule_ProvideFacebookSignInBehaviorFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInBehavior get() {
    return provideFacebookSignInBehavior(module);
  }

  public static SignInModule_ProvideFacebookSignInBehaviorFactory create(SignInModule module) {
    return new SignInModule_ProvideFacebookSignInBehaviorFactory(module);
  }

  public static SignInBehavior provideFacebookSignInBehavior(SignInModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookSignInBehavior());
  }
}
