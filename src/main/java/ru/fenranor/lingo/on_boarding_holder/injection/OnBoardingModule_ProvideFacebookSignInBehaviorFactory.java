/*
 * Turns OnBoardingModule.provideFacebookSignInBehavior into a Factory of SignInBehavior. get
 * forwards to the static method, which builds the behavior through the module and passes it
 * through checkNotNullFromProvides.
 */
package ru.fenranor.lingo.on_boarding_holder.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior;

/** Calls the module method on each get; any caching comes from a DoubleCheck around it. */
public final class OnBoardingModule_ProvideFacebookSignInBehaviorFactory implements Factory<SignInBehavior> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideFacebookSignInBehaviorFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public SignInBehavior get() {
    return provideFacebookSignInBehavior(module);
  }

  public static OnBoardingModule_ProvideFacebookSignInBehaviorFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideFacebookSignInBehaviorFactory(module);
  }

  public static SignInBehavior provideFacebookSignInBehavior(OnBoardingModule instance) {
    // A null behavior throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookSignInBehavior());
  }
}
